package filelock

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asContextElement as asCoroutineContextElement

/**
 * While the coroutine runs, the thread local holds value on whichever thread resumes it.
 */
fun <T> ThreadLocal<T>.asContextElement(value: T): CoroutineContext.Element =
    asCoroutineContextElement(value)

/**
 * Current thread identifier in JVM is obtained via [Thread.currentThread].getId().
 */
fun currentThreadId(): Long {
    return Thread.currentThread().id
}
