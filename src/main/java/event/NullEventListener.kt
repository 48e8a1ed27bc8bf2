/*
 * Listener whose onEvent ignores every event it receives.
 */
package event

class NullEventListener<T> : EventListener<T> {

    override fun onEvent(event: Any) {
        // do nothing
    }
}
