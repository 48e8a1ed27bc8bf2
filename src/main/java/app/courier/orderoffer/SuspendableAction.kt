/*
 * A single suspending action with no input and no result; it must be called from a coroutine.
 */
package app.courier.orderoffer

interface SuspendableAction {
    suspend fun execute()
}
