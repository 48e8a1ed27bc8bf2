/*
 * Builds a stack frame named after a trace, keeping the file and line of the throwable's top
 * frame.
 */
package _COROUTINE

private val tag = "_COROUTINE"

fun createTraceElement(t: Throwable, coroutineTraceName: String): StackTraceElement {
    return buildTraceElement(t, coroutineTraceName)
}

private fun buildTraceElement(t: Throwable, coroutineTraceName: String): StackTraceElement {
    // An empty stack trace throws here.
    val original = t.stackTrace[0]
    return StackTraceElement(
        "$tag.$coroutineTraceName",
        "_",
        original.fileName,
        original.lineNumber
    )
}
