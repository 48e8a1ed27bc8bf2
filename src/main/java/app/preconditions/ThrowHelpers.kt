/*
 * Helpers that each build and throw a standard exception carrying the given message. The
 * Nothing-returning fail variants end the code path for the compiler, e.g. val x = y ?:
 * failIllegalState("missing").
 */
package app.preconditions

/**
 * Declared as Unit, so flow analysis does not see the call as ending the path; callers still need
 * a return or throw after it.
 */
internal fun throwIllegalArgument(message: String): Unit {
    val exception: Throwable = IllegalArgumentException(message)
    throw exception
}

internal fun failIllegalArgument(message: String): Nothing {
    val exception: Throwable = IllegalArgumentException(message)
    throw exception
}

internal fun throwIllegalState(message: String): Unit {
    val exception: Throwable = IllegalStateException(message)
    throw exception
}

internal fun failIllegalState(message: String): Nothing {
    val exception: Throwable = IllegalStateException(message)
    throw exception
}

internal fun throwIndexOutOfBounds(message: String): Unit {
    val exception: Throwable = IndexOutOfBoundsException(message)
    throw exception
}

internal fun throwUnsupported(message: String): Unit {
    val exception: Throwable = UnsupportedOperationException(message)
    throw exception
}
