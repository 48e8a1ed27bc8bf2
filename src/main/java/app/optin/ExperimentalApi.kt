package app.optin

import app.annotations.ExperimentalMarker
import annotations.StableMarker

/**
 * Marks an API that requires an explicit opt-in.
 */
@ExperimentalMarker
@StableMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@RequiresOptIn
annotation class ExperimentalApi
