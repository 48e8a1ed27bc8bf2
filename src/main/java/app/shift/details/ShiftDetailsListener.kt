/*
 * Callback for a details row click, given its title and hint.
 */
package app.shift.details

fun interface ShiftDetailsListener {

    fun onDetailsClick(title: String, hint: String?)
}
