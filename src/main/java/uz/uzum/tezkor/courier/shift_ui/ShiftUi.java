/*
 * Declares an empty final class; nothing here holds state.
 */
package uz.uzum.tezkor.courier.shift_ui;

public final class ShiftUi {}
