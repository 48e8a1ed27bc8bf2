/*
 * Builds the V2 shift selection screen state from the week's dates, the main filters, the loaded
 * shifts result and the active filters. toState maps the load result into a Content variant and
 * lays the dates out as seven-day rows marked selected, default or disabled. It keeps only the
 * visible shift-type filters and counts active duration and group filters into activeFiltersCount.
 * The mapper holds no state, so each call is independent.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionState
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionState.Shifts.ShiftsPriority.ShiftsArePrioritized
import uz.uzum.tezkor.courier.shift_selection.resources.ShiftSelectionResources
import uz.uzum.tezkor.courier.shift_selection.resources.ShiftTypeIcons
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2State.Content
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2State.ShiftTypeFilterItem

class ShiftSelectionV2StateMapper {

    fun toState(
        weekDates: List<LocalDate>,
        mainFilters: ShiftSelectionMainFilters,
        shiftsPresentation: ShiftSelectionState,
        activeFilters: ShiftSelectionV2Filters
    ): ShiftSelectionV2State {
        // Shifts becomes Data, Loading and Error map directly, and EmptyList becomes Empty
        // carrying whether activeFilters has any filter set.
        val content = when (shiftsPresentation) {
            is ShiftSelectionState.Shifts -> {
                // Priority is on only for ShiftsArePrioritized; any other priority value maps to
                // false.
                val isPrioritized = shiftsPresentation.shiftsPriority == ShiftsArePrioritized
                // Only items of type ShiftPresentationWithDto reach the content; any other item
                // kind in the list is dropped.
                Content.Data(
                    shifts = shiftsPresentation.shifts.items.filterIsInstance<ShiftPresentationWithDto>(),
                    isShiftPriority = isPrioritized
                )
            }

            is ShiftSelectionState.Loading -> Content.Loading
            is ShiftSelectionState.Error -> Content.Error
            is ShiftSelectionState.EmptyList -> Content.Empty(
                isFiltersActive = activeFilters.hasFilters(),
            )
        }
        val dates = buildWeeks(
            weekDates,
            mainFilters.date
        )
        // Hidden shift types come back as null from toFilterItem and are removed here, keeping the
        // order of mainFilters.shiftTypes.
        val shiftTypeFilters = mainFilters.shiftTypes
            .mapNotNull { it.toFilterItem() }
        // The count covers duration filters and logistic group ids only; shift-type chips are not
        // included. For 2 durations and 1 group it is 3.
        val activeTypeFilters = activeFilters.shiftDurations.size +
                activeFilters.logisticGroupIds.size
        // activeFiltersCount is null when nothing is active, never 0.
        return ShiftSelectionV2State(
            weekDatesList = dates,
            filters = shiftTypeFilters,
            content = content,
            activeFiltersCount = if (activeTypeFilters > 0) activeTypeFilters else null,
        )
    }

    /**
     * chunked(7) leaves the last row shorter when the list size is not a multiple of seven; for
     * example, 10 dates give rows of 7 and 3.
     */
    private fun buildWeeks(
        dates: List<LocalDate>,
        selectedDate: LocalDate,
    ): List<List<ShiftSelectionV2Date>> {
        val locale = Locale.getDefault()
        // Pattern E gives the short day-of-week name in the default locale, which is then
        // capitalized with the same locale.
        val dtf = DateTimeFormatter.ofPattern("E", locale)
        // Groups the dates into rows of seven days.
        return dates.chunked(7).map { week ->
            week.map { date ->
                ShiftSelectionV2Date(
                    inScreenId = date.dayOfWeek.let(dtf::format).capitalize(locale),
                    inScreenDate = date.dayOfMonth,
                    state = when {
                        // Selection is checked first, so a selected date in the past still shows
                        // as Selected.
                        selectedDate == date -> ShiftSelectionV2Date.State.Selected
                        // Today and later dates stay enabled. LocalDate.now() uses the system
                        // default time zone and is evaluated again for each date.
                        date >= LocalDate.now() -> ShiftSelectionV2Date.State.Default
                        else -> ShiftSelectionV2Date.State.Disabled
                    },
                    value = date
                )
            }
        }
    }

    /**
     * Returns null for invisible filters; otherwise pairs the id with its title and icon resources
     * and keeps the selection flag.
     */
    private fun ShiftSelectionV2ShiftTypeFilterState.toFilterItem(): ShiftTypeFilterItem? {
        if (!isVisible) return null
        // Used as an expression with no else, this when compiles only while it covers every filter
        // id, so a new id needs its own branch here.
        return when (filterId) {
            ShiftSelectionV2ShiftTypeId.FLEXIBLE -> ShiftTypeFilterItem(
                id = filterId,
                titleRes = ShiftSelectionResources.flexibleTitle,
                iconRes = ShiftTypeIcons.flexibleIcon,
                isSelected = isSelected
            )

            ShiftSelectionV2ShiftTypeId.HIGH_RATE -> ShiftTypeFilterItem(
                id = filterId,
                titleRes = ShiftSelectionResources.highRateTitle,
                iconRes = ShiftTypeIcons.highRateIcon,
                isSelected = isSelected
            )

            ShiftSelectionV2ShiftTypeId.MORE_ORDERS -> ShiftTypeFilterItem(
                id = filterId,
                titleRes = ShiftSelectionResources.moreOrdersTitle,
                iconRes = ShiftTypeIcons.moreOrdersIcon,
                isSelected = isSelected
            )

            ShiftSelectionV2ShiftTypeId.WITH_BONUSES -> ShiftTypeFilterItem(
                id = filterId,
                titleRes = ShiftSelectionResources.withBonusesTitle,
                iconRes = ShiftTypeIcons.withBonusesIcon,
                isSelected = isSelected
            )
        }
    }
}
