/*
 * Builds a Thread that runs block, applies only the options given, and by default starts it.
 */
package threads

fun newThread(
    start: Boolean = true,
    isDaemon: Boolean = false,
    contextClassLoader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    return object : Thread() {
        override fun run() {
            block()
        }
    }.apply {
        if (isDaemon)
            this.isDaemon = true
        // The default of -1, or any value of zero or below, keeps the inherited priority; values
        // above 10 make setPriority throw.
        if (priority > 0)
            this.priority = priority
        if (name != null)
            this.name = name
        if (contextClassLoader != null)
            this.contextClassLoader = contextClassLoader
        // Starting last matters, because setting daemon status after start throws
        // IllegalThreadStateException.
        if (start)
            this.start()
    }
}
