/*
 * Declares an empty internal class with no members or behaviour.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

internal class ShiftsSchedulePlaceholder
