/*
 * Unsynchronized lazy for single-thread use, plus a non-null assertion helper.
 */
package uz.uzum.tezkor.common.extensions

internal fun <T> lazyNone(
    initializer: () -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

internal fun <T : Any> T?.assertNotNull(): T = this!!
