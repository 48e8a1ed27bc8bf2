package datadog.upload

/**
 * Accepts events to be written in a batch.
 */
interface BatchEventWriter {

    /**
     * Writes an event object to a batch.
     * @param event the event object to be written.
     */
    fun write(event: Any)

    /**
     * Executes the specified callback in a context of write operation.
     * @param forceNewBatch whether to force a new batch.
     * @param callback the code to execute in the context of a write operation.
     */
    fun withWriteContext(forceNewBatch: Boolean = false, callback: (Any?, Any?) -> Unit)
}
