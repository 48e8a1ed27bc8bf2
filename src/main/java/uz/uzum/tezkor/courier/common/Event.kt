package uz.uzum.tezkor.courier.common

/**
 * Wrapper for data that represents an event which should be handled only once.
 */
class Event<T>(private val content: T) {

    @Volatile
    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? = applyIfNotHandled { it }

    /**
     * Performs an action on the content if it hasn't been handled.
     */
    fun <R> applyIfNotHandled(action: (T) -> R): R? {
        // After the first call this always returns null. A null result can also come from an
        // action that returned null.
        if (hasBeenHandled) {
            return null
        }
        // Marked before action runs, so an action that throws still leaves the event handled.
        markHandled()
        return action(content)
    }

    /**
     * Performs an action on the content if it hasn't been handled.
     */
    fun handleIfNotHandled(action: (T) -> Unit) {
        applyIfNotHandled(action)
    }

    /**
     * Marks this event as handled.
     */
    private fun markHandled() {
        hasBeenHandled = true
    }
}
