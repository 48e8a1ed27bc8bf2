/*
 * Closes a nullable resource. When a cause is given, a failure during close is attached to that
 * cause as suppressed instead of being thrown.
 */
package resource

import util.CloseHelper

fun AutoCloseable?.closeWithCause(cause: Throwable?) {
    this ?: return
    if (cause == null) {
        CloseHelper.close(this)
    } else {
        try {
            CloseHelper.close(this)
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}
