package experimental

/**
 * This qualifier marks an experimental preview status of an API element.
 *
 * Preview features are opt-in.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
 annotation class ExperimentalPreview
