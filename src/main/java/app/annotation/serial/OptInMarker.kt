/*
 * Opt-in requirement marker: using an API it marks needs explicit opt-in, which is a warning by
 * default.
 */
package app.annotation.serial

@RequiresOptIn
annotation class OptInMarker
