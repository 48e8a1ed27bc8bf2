/*
 * Runtime-retained opt-in marker: using annotated declarations requires explicit opt-in.
 */
package app.annotations4

@RequiresOptIn
annotation class RuntimeOptInMarker
