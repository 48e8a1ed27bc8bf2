/*
 * Data-class equality makes two keys with the same owner and key match as a single map entry.
 */
package uz.uzum.tezkor.courier.domain

internal data class ValueKey(
    private val owner: String,
    private val key: String,
)
