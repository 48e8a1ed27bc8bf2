package app.batch

import marker.EventMarker

/**
 * Generic consumer contract for elements.
 * @param T element type
 */
@EventMarker
interface ElementConsumer<T : Any> {
    /**
     * T is bounded by Any, so element is never null.
     */
    fun accept(element: T)
}
