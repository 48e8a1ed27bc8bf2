/*
 * Defines an opt-in marker for classes and functions, which callers must explicitly opt into
 * before use.
 */
package experimental

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
 annotation class ExperimentalApi()
