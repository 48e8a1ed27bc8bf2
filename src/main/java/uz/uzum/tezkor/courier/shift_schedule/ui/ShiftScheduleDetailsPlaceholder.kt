/*
 * Empty class with no members, constructor parameters or behavior.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

class ShiftScheduleDetailsPlaceholder
