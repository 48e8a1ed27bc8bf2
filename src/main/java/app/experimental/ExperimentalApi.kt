/*
 * Documented opt-in marker kept in binaries; annotated usages require explicit opt-in.
 */
package app.experimental

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@RequiresOptIn
annotation class ExperimentalApi
