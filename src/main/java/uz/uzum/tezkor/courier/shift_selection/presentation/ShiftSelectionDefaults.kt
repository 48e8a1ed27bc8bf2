/*
 * Declares a class with no members, properties or behavior of its own.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

class ShiftSelectionDefaults
