/*
 * Turns the shifts response into presentation models, each kept paired with its source DTO. Every
 * shift gets a relative date title from the clock's current date, a start–end time range, a
 * formatted minimum payment, tag chips and cancellation info. Text comes from
 * ShiftScheduleResources, and times and money are formatted by the injected formatters.
 */
package uz.uzum.tezkor.courier.shift_schedule.presentation

import courier.time.Clock

import app.datetime.RelativeDateFormatter

import dto.MoneyDto

import money.currency.MoneyFormatter

import java.time.LocalDateTime

import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftCancellationInfoDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftV2Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppShiftsResponseV2Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftLabelTypeDto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType

internal class ShiftScheduleMapper(
    private val resources: ShiftScheduleResources,
    private val clock: Clock,
    private val timeFormatter: RelativeDateFormatter,
    private val moneyFormatter: MoneyFormatter,
) {
    fun mapShifts(
        shiftsResponse: GetAppShiftsResponseV2Dto,
    ): List<ShiftPresentationWithDto> {
        // The result is one entry per response item, in the same order, and each entry keeps its
        // DTO alongside.
        return shiftsResponse.items.map { shiftDto ->
            val shiftPresentation = ShiftPresentation(
                id = shiftDto.id,
                title = shiftDto.formatShiftDate(),
                type = shiftDto.shiftType.toShiftType(),
                timeRange = formatTimeRange(shiftDto),
                subtitle = shiftDto.startingPoint.title,
                minPayment = formatMinPayment(shiftDto.minPayment),
                status = when (shiftDto.status) {
                    AppShiftV2Dto.Status.ACTIVE -> ShiftStatus.ACTIVE
                    AppShiftV2Dto.Status.ASSIGNED -> ShiftStatus.ASSIGNED
                },
                chips = buildShiftTags(shiftDto),
                cancellationInfo = buildCancellationInfo(shiftDto),
            )
            ShiftPresentationWithDto(
                shiftPresentation = shiftPresentation,
                shiftDto = shiftDto,
            )
        }
    }

    /**
     * Keeps only the time of day, so two different dates with the same time give the same text.
     */
    fun formatTime(dateTime: LocalDateTime): String {
        return timeFormatter.formatShortTime(dateTime.toLocalTime())
    }

    /**
     * The three self-service types produce a cancellation dialog, and support-only cancellation
     * produces NoCancellationInfo.
     */
    private fun buildCancellationInfo(shiftDto: AppShiftV2Dto): ShiftPresentation.CancellationInfo {
        return with(shiftDto.cancellationInfo) {
            when (type) {
                // The fine is formatted for every dialog type, including the no-fine ones, so the
                // dialog always receives a fine string.
                AppShiftCancellationInfoDto.Type.CANCEL_NO_FINE,
                AppShiftCancellationInfoDto.Type.CANCEL_WITH_FINE,
                AppShiftCancellationInfoDto.Type.LAST_CANCEL_NO_FINE_THIS_MONTH,
                ->
                    ShiftPresentation.CancellationInfo.CancellationDialog(
                        shiftId = shiftDto.id,
                        shiftStartAt = shiftDto.startAt,
                        shiftTimeRange = formatTimeRange(shiftDto),
                        startingPoint = shiftDto.startingPoint.title,
                        hoursPriorToShiftStartWhenNoFine = hoursPriorToShiftStartWhenNoFine
                            .toInt(),
                        cancellationFine = moneyFormatter.format(shiftCancellationFine),
                        type = when (type) {
                            AppShiftCancellationInfoDto.Type.CANCEL_NO_FINE ->
                                ShiftPresentation
                                    .CancellationInfo
                                    .CancellationDialog
                                    .Type
                                    .CANCEL_NO_FINE
                            AppShiftCancellationInfoDto.Type.CANCEL_WITH_FINE ->
                                ShiftPresentation
                                    .CancellationInfo
                                    .CancellationDialog
                                    .Type
                                    .CANCEL_WITH_FINE
                            AppShiftCancellationInfoDto.Type.LAST_CANCEL_NO_FINE_THIS_MONTH ->
                                ShiftPresentation
                                    .CancellationInfo
                                    .CancellationDialog
                                    .Type
                                    .LAST_CANCEL_NO_FINE_THIS_MONTH
                            // Handled above
                            AppShiftCancellationInfoDto.Type.CANCEL_ONLY_THROUGH_SUPPORT -> throw IllegalStateException()
                        },
                        shiftType = shiftDto.shiftType.toShiftType(),
                    )
                AppShiftCancellationInfoDto.Type.CANCEL_ONLY_THROUGH_SUPPORT ->
                    ShiftPresentation.CancellationInfo.NoCancellationInfo
            }
        }
    }

    /**
     * Tags are added in a fixed order: Flexible, then Hot, then Bonus. For example, a FLEXIBLE
     * shift with labels [HOT_SHIFT, …] and bonusIDs [b1, b2] yields [Flexible, Hot, Bonus(b1)].
     */
    private fun buildShiftTags(shiftDto: AppShiftV2Dto): List<ShiftBonus> {
        return buildList {
            if (shiftDto.shiftType == ShiftTypeDto.FLEXIBLE) {
                add(ShiftBonus.Flexible)
            }

            val labels = shiftDto.labels
            // Only the first label is checked, so a HOT_SHIFT label in second place adds no Hot
            // tag; null or empty labels add nothing.
            if (labels?.firstOrNull()?.labelType == ShiftLabelTypeDto.HOT_SHIFT) {
                add(ShiftBonus.Hot)
            }

            // Only the first bonus ID becomes a chip, and a null or empty list adds none.
            shiftDto.bonusIDs?.firstOrNull()?.let { bonusId ->
                add(ShiftBonus.Bonus(bonusId))
            }
        }
    }

    private fun formatMinPayment(minPaymentDto: MoneyDto?): String? {
        // A missing minimum payment stays null instead of being formatted.
        return minPaymentDto?.let(moneyFormatter::format)
    }

    /**
     * Each end is reduced to its time of day before formatting, so a shift ending after midnight
     * shows only its clock times; a shift from 09:00 to 18:00 passes the start text first and the
     * end text second.
     */
    private fun formatTimeRange(shiftDto: AppShiftV2Dto): String {
        val startTime = timeFormatter.formatShortTime(shiftDto.startAt.toLocalTime())
        val endTime = timeFormatter.formatShortTime(shiftDto.endAt.toLocalTime())
        return resources.formatTimeRange(startTime, endTime)
    }

    /**
     * The current date from the clock and the shift's start date go to the formatter with the
     * today/tomorrow labels, so the title depends on the day the mapping runs.
     */
    private fun AppShiftV2Dto.formatShiftDate(): String {
        return timeFormatter.formatWithLabels(
            resources = resources.getDayLabels(),
            currentDate = clock.now().toLocalDate(),
            dateToFormat = startAt.toLocalDate(),
        )
    }

    /**
     * Every type other than FLEXIBLE maps to HIGH_RATE.
     */
    private fun ShiftTypeDto.toShiftType(): ShiftType {
        return when (this) {
            ShiftTypeDto.FLEXIBLE -> ShiftType.FLEXIBLE
            else -> ShiftType.HIGH_RATE
        }
    }
}
