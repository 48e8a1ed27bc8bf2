/*
 * Declares an empty class with no members, parameters or behavior.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

class ShiftSelectionPlaceholder
