/*
 * Id and title of a chosen starting point; equality covers both fields.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

data class SelectedStartingPoint(
    val id: String,
    val title: String,
)
