package experimental

/**
 * Marks declarations whose use requires an explicit opt-in.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
 annotation class ExperimentalOptIn
