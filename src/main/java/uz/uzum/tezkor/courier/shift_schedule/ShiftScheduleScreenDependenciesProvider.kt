package uz.uzum.tezkor.courier.shift_schedule

import shiftschedule.ShiftScheduleDependencies

/** The activity that hosts the shift schedule tab and its goal screens. */
interface ShiftScheduleScreenDependenciesProvider {
    fun getShiftScheduleDependencies(): ShiftScheduleDependencies
}
