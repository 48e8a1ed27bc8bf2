/*
 * Declares a marker; code annotated with it requires callers to opt in explicitly.
 */
package app.geo

@RequiresOptIn
annotation class ExperimentalMarker
