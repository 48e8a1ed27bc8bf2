/*
 * Handler that ignores accept and reject and never yields a batch.
 */
package app.batch

internal class NoOpBatchHandler: BatchHandler {
    override fun accept(data: Batch) {}

    override fun reject(data: Batch) {}

    override fun nextBatch(): Batch? {
        return null
    }
}
