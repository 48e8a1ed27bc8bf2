/*
 * Declares an empty class: no members, no constructor parameters, no supertype.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

class ShiftSelectionMarkerTwo
