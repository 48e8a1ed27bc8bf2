/*
 * Declares an empty class with no members, fields or behaviour.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

class ShiftSelectionMarker
