/*
 * Turns bonus and fine detail DTOs into bottom sheet data through identical steps. Reason and
 * display id are copied; creation time and any shift become today/yesterday-aware text relative to
 * the injected clock; the order id and joined texts come from PayoutStrings. The amount is
 * formatted by MoneyFormatter inside a primary tag for bonuses and an error tag for fines. A null
 * shift, order or comment stays null.
 */
package app.payouts.details

import app.datetime.RelativeDateFormatter
import app.datetime.toZonedLocalDateTime
import app.geo.HtmlMarkup
import app.payout.ShiftPayoutId
import courier.time.Clock
import dto.HtmlDto
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutBonusDetailsDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutBonusOrFineOrderDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutBonusOrFineShiftDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutFineDetailsDto
import uz.uzum.tezkor.courier.payouts.details.bonus.presentation.BottomSheetPresentation
import uz.uzum.tezkor.courier.payouts.details.fine.presentation.PayoutFineDetailsBottomSheetPresentation
import java.time.OffsetDateTime

class PayoutDetailsMapper(
    private val moneyFormatter: MoneyFormatter,
    private val timeFormatter: RelativeDateFormatter,
    private val resources: PayoutStrings,
    private val clock: Clock,
) {

    fun mapBonusDetails(bonusDetailsResponse: AppPayoutBonusDetailsDto): BottomSheetPresentation.BottomSheetPresentationData {
        return BottomSheetPresentation.BottomSheetPresentationData(
            reason = bonusDetailsResponse.reason,
            displayId = bonusDetailsResponse.payoutDisplayId,
            createdAt = formatCreatedAt(bonusDetailsResponse.createdAt),
            shift = bonusDetailsResponse.shift?.let { mapShift(it) },
            order = bonusDetailsResponse.order?.let { mapOrder(it) },
            amount = HtmlMarkup("<primary>${moneyFormatter.format(bonusDetailsResponse.amount)}</primary>"),
            comment = bonusDetailsResponse.commentHtml?.let { HtmlMarkup(it.htmlString) },
        )
    }

    fun mapFineDetails(fineDetailsResponse: AppPayoutFineDetailsDto): PayoutFineDetailsBottomSheetPresentation.Data {
        return PayoutFineDetailsBottomSheetPresentation.Data(
            reason = fineDetailsResponse.reason,
            displayId = fineDetailsResponse.payoutDisplayId,
            createdAt = formatCreatedAt(fineDetailsResponse.createdAt),
            shift = fineDetailsResponse.shift?.let { mapShift(it) },
            order = fineDetailsResponse.order?.let { mapOrder(it) },
            amount = HtmlMarkup("<error>${moneyFormatter.format(fineDetailsResponse.amount)}</error>"),
            comment = fineDetailsResponse.commentHtml?.let { HtmlMarkup(it.htmlString) },
        )
    }

    /**
     * Converts to a zoned local time first; its date becomes a today/yesterday label or a date,
     * compared with clock.now()'s date, then is joined with the short time through formatDateTime.
     */
    private fun formatCreatedAt(createdAt: OffsetDateTime): String {
        val time = createdAt.toZonedLocalDateTime()

        val formattedDate = timeFormatter.formatWithYesterdayLabels(
            resources = resources.shiftLabels,
            currentDate = clock.now().toLocalDate(),
            dateToFormat = time.toLocalDate(),
        )

        return resources.formatDateTime(
            date = formattedDate,
            time = timeFormatter.formatShortTime(time.toLocalTime()),
        )
    }

    private fun mapOrder(order: AppPayoutBonusOrFineOrderDto): OrderInfo {
        return OrderInfo(
            orderId = resources.formatOrderId(
                displayId = order.orderDisplayId,
            ),
        )
    }

    private fun mapShift(shift: AppPayoutBonusOrFineShiftDto): PayoutBonusOrFineShiftPresentation {
        // Shift times use toLocalTime() straight from startAt and endAt, without the zoned
        // conversion applied to createdAt.
        val startTimeText = timeFormatter.formatShortTime(shift.startAt.toLocalTime())
        val endTimeText = timeFormatter.formatShortTime(shift.endAt.toLocalTime())
        val timeRange = resources.formatTimeRange(startTimeText, endTimeText)

        // The day label comes from startAt only, so a shift from 23:00 yesterday to 02:00 today
        // gets the yesterday label plus the start-end range.
        val shiftTimeText = resources.formatDateTime(
            date = timeFormatter.formatWithYesterdayLabels(
                resources = resources.shiftLabels,
                currentDate = clock.now().toLocalDate(),
                dateToFormat = shift.startAt.toLocalDate(),
            ),
            time = timeRange,
        )

        // Final description joins the dated range with the starting point name.
        val description = resources.formatStartingPoint(shiftTimeText, shift.startingPointName)

        // The row is clickable only when the DTO has a shiftPayoutId, wrapped in ShiftPayoutId for
        // navigation.
        return PayoutBonusOrFineShiftPresentation(
            shiftDescription = description,
            clickAction = shift.shiftPayoutId?.let { ShiftPayoutClickAction.NavigateToShiftPayoutDetails(ShiftPayoutId(it)) },
        )
    }
}
