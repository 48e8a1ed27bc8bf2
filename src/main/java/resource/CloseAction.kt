/*
 * AutoCloseable that runs its assigned click action on close, and closing it before assignment
 * throws.
 */
package resource

import actions.ClickAction

class CloseAction : AutoCloseable {

    lateinit var action: ClickAction

    override fun close() {
        action.invoke()
    }
}
