/*
 * Helpers that always throw the named exception with the message.
 */
package app.util.checks

fun throwIllegalArgument(message: String) {
    throw IllegalArgumentException(message)
}

fun throwIllegalState(message: String) {
    throw IllegalStateException(message)
}
