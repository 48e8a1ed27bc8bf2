package threads

import java.util.TimerTask

/**
 * Runs a replaceable action, passing the task itself so the action can cancel it.
 */
internal class ActionTimerTask : TimerTask() {
    /**
     * Must be set before the task runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var action: (ActionTimerTask) -> Unit
    override fun run() {
        action(this)
    }
}
