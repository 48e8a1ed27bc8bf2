package experimental

/**
 * This qualifier marks an experimental feature status of an API element.
 *
 * Experimental features are opt-in.
 */
@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
 annotation class ExperimentalFeature
