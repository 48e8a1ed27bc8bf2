/*
 * Counts active holders of a gate: tryBlock adds one unless the gate is closed, and unblock
 * removes one. Both run under the instance monitor, so the closed check and the count change
 * happen together.
 */
package filelock

import actions.ClickAction
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts active blockers; [tryBlock] fails once the gate is closed.
 */
class BlockingGate(private val closeAction: ClickAction) {

    private val closed = AtomicBoolean(false)
    private val blockCount = AtomicInteger(0)

    private val isClosed: Boolean
        get() = closed.get()

    fun tryBlock(): Boolean {
        synchronized(this) {
            return if (isClosed) false else {
                blockCount.incrementAndGet()
                true
            }
        }
    }

    fun unblock() = synchronized(this) {
        blockCount.decrementAndGet()
        // The count drops first, so an unmatched call leaves it negative and then throws.
        if (blockCount.get() < 0) {
            throw IllegalStateException("Unbalanced call to unblock() detected.")
        }
    }
}
