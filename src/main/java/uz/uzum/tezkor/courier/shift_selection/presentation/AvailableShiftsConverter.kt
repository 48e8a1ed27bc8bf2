/*
 * Turns paging results and available-shift DTOs into the shift selection screen's state and
 * presentation models. toState picks an empty or a populated screen state. It attaches the
 * starting-point filter and, when the remote config flag allows, a priority banner. toPresentation
 * builds one ShiftPresentation per DTO and pairs it with that DTO and a key. Each helper labels
 * dates relative to clock.now(), reading the clock again on every call, and all text comes from
 * ShiftSelectionStrings through the injected time and money formatters.
 */
package uz.uzum.tezkor.courier.shift_selection.presentation

import app.datetime.RelativeDateFormatter
import dto.MoneyDto
import app.geo.HtmlMarkup
import java.time.LocalDateTime
import money.currency.MoneyFormatter
import app.courier.home.ConfigSnapshot
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto.Status.ASSIGNED
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppAvailableShiftV3Dto.Status.UNASSIGNED
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftCancellationInfoDto.Type.CANCEL_NO_FINE
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftCancellationInfoDto.Type.CANCEL_ONLY_THROUGH_SUPPORT
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftCancellationInfoDto.Type.CANCEL_WITH_FINE
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppShiftCancellationInfoDto.Type.LAST_CANCEL_NO_FINE_THIS_MONTH
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftLabelTypeDto.HOT_SHIFT
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto
import uz.uzum.tezkor.courier.shift_selection.domain.CurrentTimeProvider
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.ShiftStatus
import uz.uzum.tezkor.courier.shift_ui.ShiftType
import uz.uzum.tezkor.data_paging.PagingResult

/**
 * Holds only injected collaborators and no mutable fields, so repeated calls do not affect each
 * other.
 */
class AvailableShiftsConverter(
    private val timeFormatter: RelativeDateFormatter,
    private val moneyFormatter: MoneyFormatter,
    private val resources: ShiftSelectionStrings,
    private val clock: CurrentTimeProvider,
    private val config: ConfigSnapshot,
) {
    /**
     * Chooses the state from the page contents alone: an empty items list yields EmptyList with
     * the shiftsLoadingError string, otherwise Shifts carrying the page data unchanged. Both
     * branches build the filter the same way, so a null starting point shows the dismiss label in
     * either case.
     */
    fun toState(
        selectedStartingPoint: SelectedStartingPoint?,
        pagedData: PagingResult.PageData<*, *>,
        isPriorityShifts: Boolean,
    ): ShiftSelectionState =
        if (pagedData.items.isEmpty()) {
            ShiftSelectionState.EmptyList(
                startingPointFiler = startingPointFilter(selectedStartingPoint),
                text = resources.shiftsLoadingError,
            )
        } else {
            ShiftSelectionState.Shifts(
                startingPointFiler = startingPointFilter(selectedStartingPoint),
                shifts = pagedData,
                shiftsPriority = priorityBanner(isPriorityShifts),
            )
        }

    /**
     * Maps one DTO into a presentation and wraps it with the original DTO and absoluteIndex as its
     * key, so the raw DTO travels alongside the formatted fields.
     */
    fun toPresentation(
        shiftDto: AppAvailableShiftV3Dto,
        absoluteIndex: Long,
    ): ShiftPresentationWithDto {
        val presentation =
            ShiftPresentation(
                id = shiftDto.id,
                type = shiftType(shiftDto.shiftType),
                tariffId = shiftDto.tariffId,
                title = timeRangeWithDate(shiftDto),
                shiftStartAt = dateRange(shiftDto),
                timeRange = timeRange(shiftDto),
                subtitle = shiftDto.startingPoint.title,
                minPayment = minPaymentText(shiftDto.minPayment),
                status =
                    when (shiftDto.status) {
                        // This when is an expression over the DTO status with no else branch, so
                        // adding a status value there stops compilation until it is mapped here.
                        ASSIGNED -> ShiftStatus.ASSIGNED
                        UNASSIGNED -> ShiftStatus.UNASSIGNED
                    },
                cancellationInfo = cancellationInfo(shiftDto),
                chips = chips(shiftDto),
            )
        return ShiftPresentationWithDto(
            key = absoluteIndex,
            shiftPresentation = presentation,
            shiftDto = shiftDto,
        )
    }

    /**
     * The date part is labelled relative to today's date taken from the clock, the time part is a
     * short time of day, and the strings resource joins the two.
     */
    fun dateTimeText(dateTime: LocalDateTime): String =
        resources.formatDateTime(
            date = timeFormatter.formatWithLabels(resources.buttonLabels, clock.now().toLocalDate(), dateTime.toLocalDate()),
            time = timeFormatter.formatShortTime(dateTime.toLocalTime()),
        )

    /**
     * Falls back to the dismiss label when no starting point is selected, so the filter still gets
     * a label.
     */
    private fun startingPointFilter(selectedStartingPoint: SelectedStartingPoint?): StartingPointFilter =
        StartingPointFilter(label = selectedStartingPoint?.title ?: resources.dismissLabel)

    /**
     * Only FLEXIBLE maps to FLEXIBLE; every other DTO value, including any added later, becomes
     * HIGH_RATE through the else branch.
     */
    private fun shiftType(dto: ShiftTypeDto): ShiftType =
        when (dto) {
            ShiftTypeDto.FLEXIBLE -> ShiftType.FLEXIBLE
            else -> ShiftType.HIGH_RATE
        }

    /**
     * Builds the card title from the same pieces that dateRange and timeRange produce: the
     * relative label of the start date, plus the start and end times joined by
     * formatShiftTimeRange. Only the time of day of endAt is used, so a shift that ends on the
     * next day still shows the single date label taken from startAt.
     */
    private fun timeRangeWithDate(shiftDto: AppAvailableShiftV3Dto): String {
        val dateLabel =
            timeFormatter.formatWithLabels(
                resources = resources.buttonLabels,
                currentDate = clock.now().toLocalDate(),
                dateToFormat = shiftDto.startAt.toLocalDate(),
            )
        val timeRange =
            resources.formatTimeRange(
                timeFormatter.formatShortTime(shiftDto.startAt.toLocalTime()),
                timeFormatter.formatShortTime(shiftDto.endAt.toLocalTime()),
            )
        return resources.formatShiftTimeRange(dateLabel, timeRange)
    }

    /**
     * Returns only the relative label for the shift's start date, with no times; the cancellation
     * dialogs reuse it as their shiftTitle.
     */
    private fun dateRange(shiftDto: AppAvailableShiftV3Dto): String =
        timeFormatter.formatWithLabels(
            resources = resources.buttonLabels,
            currentDate = clock.now().toLocalDate(),
            dateToFormat = shiftDto.startAt.toLocalDate(),
        )

    /**
     * Passes only the times of day of startAt and endAt to the formatter; the dates of both are
     * dropped.
     */
    private fun timeRange(shiftDto: AppAvailableShiftV3Dto): String =
        resources.formatTimeRange(
            time1 = timeFormatter.formatShortTime(shiftDto.startAt.toLocalTime()),
            time2 = timeFormatter.formatShortTime(shiftDto.endAt.toLocalTime()),
        )

    /**
     * A null minimum payment stays null rather than becoming formatted text.
     */
    private fun minPaymentText(minPaymentDto: MoneyDto?): String? =
        minPaymentDto?.let { moneyFormatter.format(it) }

    /**
     * Adds chips in a fixed order: Flexible, then Hot, then one Bonus. Only the first label and
     * the first bonus ID are checked. For example, a FLEXIBLE shift with labels [HOT_SHIFT, other]
     * and bonusIDs [a, b] yields [Flexible, Hot, Bonus(a)]. Null or empty lists add nothing.
     */
    private fun chips(shiftDto: AppAvailableShiftV3Dto): List<ShiftBonus> =
        buildList {
            if (shiftDto.shiftType == ShiftTypeDto.FLEXIBLE) {
                add(ShiftBonus.Flexible)
            }
            // A HOT_SHIFT label anywhere but first does not produce the Hot chip.
            if (shiftDto.labels?.firstOrNull()?.labelType == HOT_SHIFT) {
                add(ShiftBonus.Hot)
            }
            shiftDto.bonusIDs?.firstOrNull()?.let { add(ShiftBonus.Bonus(it)) }
        }

    /**
     * All three dialog variants share the shift id, type, date label and starting point; they
     * differ in banner text, banner style and body parts. The when has no else branch, so a new
     * cancellation type must be handled here before the code compiles.
     */
    private fun cancellationInfo(shiftDto: AppAvailableShiftV3Dto): ShiftPresentation.CancellationInfo =
        when (shiftDto.cancellationInfo.type) {
            // Free cancellation: a POSITIVE banner with the hours until the shift, a short
            // hours-before-start line as the first body part, and the info label in bold.
            CANCEL_NO_FINE ->
                ShiftPresentation.CancellationInfo.CancellationDialog(
                    shiftId = shiftDto.id,
                    type = shiftType(shiftDto.shiftType),
                    shiftTitle = dateRange(shiftDto),
                    startingPoint = shiftDto.startingPoint.title,
                    timeUntilShiftBanner =
                        ShiftPresentation.CancellationInfo.CancellationDialog.TimeUntilShiftBanner(
                            text =
                                resources.formatHoursUntilShift(
                                    hoursPriorToShiftStartWhenNoFine = shiftDto.cancellationInfo.hoursPriorToShiftStartWhenNoFine.toInt(),
                                ),
                            style = ShiftPresentation.CancellationInfo.CancellationDialog.TimeUntilShiftBanner.Style.POSITIVE,
                        ),
                    bodyPart1 =
                        HtmlMarkup(
                            HtmlMarkup.normalize(
                                resources.formatHoursBeforeShiftStartShort(
                                    shiftDto.cancellationInfo.hoursPriorToShiftStartWhenNoFine.toInt(),
                                ),
                            ),
                        ),
                    bodyPart2 = HtmlMarkup(HtmlMarkup.normalize("<b>${resources.infoButtonLabel}</b>")),
                )
            // Last free cancellation this month: a NEGATIVE banner with the hours-before-start
            // text, and the retry label as the first body part.
            LAST_CANCEL_NO_FINE_THIS_MONTH ->
                ShiftPresentation.CancellationInfo.CancellationDialog(
                    shiftId = shiftDto.id,
                    type = shiftType(shiftDto.shiftType),
                    shiftTitle = dateRange(shiftDto),
                    startingPoint = shiftDto.startingPoint.title,
                    timeUntilShiftBanner =
                        ShiftPresentation.CancellationInfo.CancellationDialog.TimeUntilShiftBanner(
                            text =
                                resources.formatHoursBeforeShiftStart(
                                    hoursPriorToShiftStartWhenNoFine = shiftDto.cancellationInfo.hoursPriorToShiftStartWhenNoFine.toInt(),
                                ),
                            style = ShiftPresentation.CancellationInfo.CancellationDialog.TimeUntilShiftBanner.Style.NEGATIVE,
                        ),
                    bodyPart1 = HtmlMarkup(HtmlMarkup.normalize(resources.retryLabel)),
                    bodyPart2 = HtmlMarkup(HtmlMarkup.normalize("<b>${resources.infoButtonLabel}</b>")),
                )
            // Cancellation with a fine: a NEGATIVE banner, no first body part, and a bold fine
            // message containing the formatted fine amount. That message is wrapped in HtmlMarkup
            // directly, without the normalize step the other branches use.
            CANCEL_WITH_FINE ->
                ShiftPresentation.CancellationInfo.CancellationDialog(
                    shiftId = shiftDto.id,
                    type = shiftType(shiftDto.shiftType),
                    shiftTitle = dateRange(shiftDto),
                    startingPoint = shiftDto.startingPoint.title,
                    timeUntilShiftBanner =
                        ShiftPresentation.CancellationInfo.CancellationDialog.TimeUntilShiftBanner(
                            text =
                                resources.formatHoursBeforeShiftStart(
                                    hoursPriorToShiftStartWhenNoFine = shiftDto.cancellationInfo.hoursPriorToShiftStartWhenNoFine.toInt(),
                                ),
                            style = ShiftPresentation.CancellationInfo.CancellationDialog.TimeUntilShiftBanner.Style.NEGATIVE,
                        ),
                    bodyPart1 = null,
                    bodyPart2 =
                        HtmlMarkup(
                            "<b>${
                                resources.getFineMessage(
                                    fineAmount = moneyFormatter.format(shiftDto.cancellationInfo.shiftCancellationFine),
                                )
                            }</b>",
                        ),
                )
            // Builds no dialog content; the shift can only be cancelled through support.
            CANCEL_ONLY_THROUGH_SUPPORT ->
                ShiftPresentation.CancellationInfo.CanCancelOnlyThroughSupport
        }

    /**
     * Returns null, so no banner is shown, for any config result other than true. Otherwise the
     * banner reflects the priority flag passed in from the page data.
     */
    private fun priorityBanner(isShiftsPrioritizedFromBacked: Boolean): ShiftSelectionState.Shifts.ShiftsPriority? {
        if (config.getBoolean("is_shift_priority_banner_shown") != true) return null
        return if (isShiftsPrioritizedFromBacked) {
            ShiftSelectionState.Shifts.ShiftsPriority.ShiftsArePrioritized
        } else {
            ShiftSelectionState.Shifts.ShiftsPriority.ShiftsNotPrioritized
        }
    }
}
