package filelock

import functions.BlockFunction
import actions.ClickAction
import java.util.concurrent.locks.ReentrantLock

/**
 * Lock shared by all instances for the same file name within the process and, when
 * `useFileLock` is set, across processes through a lock file.
 */
class CrossProcessLock(filename: String, useFileLock: Boolean) {
    companion object {
        /**
         * There is one ReentrantLock per file name and entries are never removed, so all instances
         * for a name share it.
         */
        private val lockRegistry = LinkedHashMap<String, ReentrantLock>()

        private fun newFileLock(key: String) = LockFile(key)

        private fun getThreadLock(key: String) = synchronized(this) {
            lockRegistry.getOrPut(key) { ReentrantLock() }
        }
    }
    private val threadLock: ReentrantLock = getThreadLock(filename)
    private val fileLock: LockFile? = if (useFileLock) newFileLock(filename) else null

    /**
     * Runs [onLocked] while holding the locks. A failure to get the file lock goes to [onLockError];
     * failures of [onLocked] are rethrown.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> withLock(onLocked: ClickAction, onLockError: BlockFunction<Nothing>): T {
        // The thread lock comes first, so threads in this process queue here before reaching the
        // file lock.
        threadLock.lock()
        var isLocked = false
        try {
            fileLock?.acquire()
            // isLocked separates lock failures, which go to onLockError, from failures of
            // onLocked, which are rethrown.
            isLocked = true
            try {
                return onLocked() as T
            } finally {
                // The file lock is released before the thread lock, so no other local thread can
                // find it still held.
                fileLock?.release()
            }
        } catch (throwable: Throwable) {
            if (isLocked) {
                throw throwable
            }
            onLockError(throwable)
        } finally {
            threadLock.unlock()
        }
    }
}
