/*
 * Calls the shift selection use cases directly on the courier's API client inside runBlocking. It
 * fetches the logistic groups, keeps the first group's id, then queries tomorrow's shifts and
 * filters for that group. The test asserts counts for an unfiltered and a planned-with-duration
 * query, plus the flags from the filters call.
 */
package uz.uzum.tezkor.courier.shift_selection

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi.ShiftType_getAppV3AvailableShifts
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AvailableShiftDurationFilterDto
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsFiltersUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.GetLogisticGroupsUseCase

class ShiftSelectionDomainTest {

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun listsADaysShiftsOfAGroupAndTheirFilters() = runBlocking {
        val groups = GetLogisticGroupsUseCase(courier.api)().getOrThrow()
        assertTrue(groups.isNotEmpty())
        // The group filter is a list holding just the first group's id, reused by every query
        // below.
        val group = listOf(groups.first().id)
        // Tomorrow by the device's current date, so the expected counts depend on what the backend
        // offers for that day.
        val day = LocalDate.now().plusDays(1)

        // Arguments are day, offset 0, page size 25, no shift type, no duration filters, then the
        // group list.
        val all = GetAvailableShiftsUseCase(courier.api)(day, 0, 25, null, emptyList(), group).getOrThrow()
        assertEquals(2, all.items.size)
        assertTrue(all.items.all { it.startAt.toLocalDate() == day })

        // That day holds a planned and a flexible shift, none of them hot.
        val filters = GetAvailableShiftsFiltersUseCase(courier.api).fetchFilters(date = day, logisticGroupIds = group)
            .getOrThrow()
        assertTrue(filters.hasHighRate && filters.hasFlexible && filters.hasWithBonuses)
        assertFalse(filters.hasMoreOrders)
        // Planned shifts only, with the duration filter AvailableShiftDurationFilterDto(1, 4); of
        // that day's two shifts, one remains.
        val planned = GetAvailableShiftsUseCase(courier.api)(
            day, 0, 25, ShiftType_getAppV3AvailableShifts.PLANNED, listOf(AvailableShiftDurationFilterDto(1, 4)), group,
        ).getOrThrow()
        assertEquals(1, planned.items.size)
    }
}
