/*
 * Opt-in marker; using annotated APIs without opting in fails compilation.
 */
package app.map

@RequiresOptIn
annotation class ExperimentalMapApi
