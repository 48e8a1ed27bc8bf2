/*
 * Consumer that discards every element it receives and does nothing.
 */
package app.batch

internal class NoOpElementConsumer<T : Any>: ElementConsumer<T> {
    override fun accept(element: T) {}
}
