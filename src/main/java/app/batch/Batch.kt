/*
 * Holds one batch: a string id paired with its raw payload bytes.
 */
package app.batch

data class Batch(
    val id: String,
    val data: ByteArray,
)
