/*
 * Turns a string resource id and its arguments into text.
 */
package app.device

interface StringResolver {
  fun format(id: Int, vararg args: Any): String
}
