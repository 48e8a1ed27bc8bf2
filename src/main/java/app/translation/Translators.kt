/*
 * Holds a list of translators whose element type is left unchecked.
 */
package app.translation

class Translators(val translators: List<*>)
