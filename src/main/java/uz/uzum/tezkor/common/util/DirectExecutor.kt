package uz.uzum.tezkor.common.util

import java.util.concurrent.Executor

/**
 * [java.util.concurrent.Executor] that directly runs passed [Runnable]
 * directly in calling thread.
 */
object DirectExecutor: Executor {
    override fun execute(command: Runnable) {
        // Runs synchronously, so exceptions from the command reach the caller of execute.
        command.run()
    }
}
