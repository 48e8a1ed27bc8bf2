package datadog.upload

/**
 * Accepts Any, so each implementation must check the event type itself.
 */
internal interface EventWriter {
    /**
     * Handles the given event.
     * @param event The event to be handled.
     */
    fun write(event: Any)
}
