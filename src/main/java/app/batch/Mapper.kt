/*
 * Converts a P into an R; the result may be null.
 */
package app.batch

interface Mapper<P, R> {
    fun map(model: P): R?
}
