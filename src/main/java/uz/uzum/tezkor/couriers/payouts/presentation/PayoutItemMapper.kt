/*
 * Turns one payout record from the billing API into a display row with a title, a date-based
 * subtitle, an optional comment and a formatted amount. map switches on the record's type and
 * calls one of three builders, each of which needs the matching details object. Every builder
 * shares buildAmount for the money text and its style. The subtitles format dates against the
 * injected clock's current date, so relative labels follow that clock rather than the device time.
 * All localized text comes from PayoutResources.
 */
package uz.uzum.tezkor.couriers.payouts.presentation

import app.datetime.RelativeDateFormatter
import money.currency.MoneyFormatter
import time.clock.Clock
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutResponseV2BonusDetailsDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutResponseV2Dto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutResponseV2FineDetailsDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutResponseV2ShiftDetailsDto

class PayoutItemMapper(
    private val resources: PayoutResources,
    private val moneyFormatter: MoneyFormatter,
    private val timeFormatter: RelativeDateFormatter,
    private val clock: Clock,
) {

    /**
     * Because this when is used as an expression, it must cover every Type value, so adding a
     * payout type means adding a branch here. absoluteIndex is copied into the result unchanged.
     */
    fun map(absoluteIndex: Long, itemDto: PayoutResponseV2Dto): PayoutItemPresentation {
        return when (itemDto.type) {
            PayoutResponseV2Dto.Type.SHIFT -> {
                // A SHIFT record whose detailsShift is null throws a NullPointerException whose
                // message carries the item id; the BONUS and FINE branches apply the same rule to
                // their own details.
                val shift = itemDto.detailsShift ?: throw NullPointerException("Item id = <${itemDto.id}>")
                shiftItem(
                    absoluteIndex = absoluteIndex,
                    payoutDto = itemDto,
                    details = shift,
                )
            }

            PayoutResponseV2Dto.Type.BONUS -> {
                val bonus = itemDto.detailsBonus ?: throw NullPointerException("Item id = <${itemDto.id}>")
                bonusItem(
                    absoluteIndex = absoluteIndex,
                    payoutDto = itemDto,
                    details = bonus,
                )
            }

            PayoutResponseV2Dto.Type.FINE -> {
                val fine = itemDto.detailsFine ?: throw NullPointerException("Item id = <${itemDto.id}>")
                fineItem(
                    absoluteIndex = absoluteIndex,
                    payoutDto = itemDto,
                    details = fine,
                )
            }
        }
    }

    /**
     * The style depends only on the sign of the amount in sub-units: -1500 gives NEGATIVE, while 0
     * or 2000 gives NEUTRAL, so zero counts as neutral and no positive style exists.
     */
    private fun buildAmount(payoutDto: PayoutResponseV2Dto): PayoutItemPresentation.Amount {
        return PayoutItemPresentation.Amount(
            moneyAmountString = moneyFormatter.format(payoutDto.amount),
            style = if (payoutDto.amount.value.longSubUnitAmount < 0L) {
                PayoutItemPresentation.Amount.Style.NEGATIVE
            } else {
                PayoutItemPresentation.Amount.Style.NEUTRAL
            }
        )
    }

    // region Mappers

    private fun shiftItem(
        absoluteIndex: Long,
        payoutDto: PayoutResponseV2Dto,
        details: PayoutResponseV2ShiftDetailsDto,
    ): PayoutItemPresentation {
        // Shift rows never carry a comment, and like every row they keep the full source dto
        // beside the mapped fields.
        return PayoutItemPresentation(
            id = payoutDto.id,
            absoluteIndex = absoluteIndex,
            title = resources.shiftTitle(),
            subtitle = shiftDescription(details),
            comment = null,
            amount = buildAmount(payoutDto),
            type = payoutDto.type,
            dto = payoutDto,
        )
    }

    private fun shiftDescription(details: PayoutResponseV2ShiftDetailsDto): String {
        // The shift's date comes only from startAt, checked against the clock's current date,
        // while endAt adds just its time of day. A shift that crosses midnight therefore shows
        // only its start date.
        val date = timeFormatter.formatWithYesterdayLabels(
            resources = resources.dateLabels(),
            currentDate = clock.now().toLocalDate(),
            dateToFormat = details.startAt.toLocalDate()
        )
        // Both ends are reduced to times of day before the range is formatted, so the dates of
        // startAt and endAt play no part in this text.
        val timeRange = resources.formatTimeRange(
            startTime = timeFormatter.formatShortTime(details.startAt.toLocalTime()),
            endTime = timeFormatter.formatShortTime(details.endAt.toLocalTime())
        )
        return resources.formatShiftSummary(date, timeRange, details.startingPointName)
    }

    private fun bonusItem(
        absoluteIndex: Long,
        payoutDto: PayoutResponseV2Dto,
        details: PayoutResponseV2BonusDetailsDto,
    ): PayoutItemPresentation {
        // A bonus row shows the details' reason as its comment, unlike shift rows.
        return PayoutItemPresentation(
            id = payoutDto.id,
            absoluteIndex = absoluteIndex,
            title = resources.bonusTitle(),
            subtitle = bonusDescription(details),
            comment = details.reason,
            amount = buildAmount(payoutDto),
            type = payoutDto.type,
            dto = payoutDto,
        )
    }

    private fun bonusDescription(details: PayoutResponseV2BonusDetailsDto): String {
        // The bonus subtitle combines the relative date and the short time of createdAt through
        // the date_time format.
        val date = timeFormatter.formatWithYesterdayLabels(
            resources = resources.dateLabels(),
            currentDate = clock.now().toLocalDate(),
            dateToFormat = details.createdAt.toLocalDate()
        )
        val time = timeFormatter.formatShortTime(details.createdAt.toLocalTime())
        return resources.formatDateTime(date, time)
    }

    private fun fineItem(
        absoluteIndex: Long,
        payoutDto: PayoutResponseV2Dto,
        details: PayoutResponseV2FineDetailsDto,
    ): PayoutItemPresentation {
        return PayoutItemPresentation(
            id = payoutDto.id,
            absoluteIndex = absoluteIndex,
            title = resources.fineTitle(),
            subtitle = fineDescription(details),
            comment = details.reason,
            amount = buildAmount(payoutDto),
            type = payoutDto.type,
            dto = payoutDto,
        )
    }

    private fun fineDescription(details: PayoutResponseV2FineDetailsDto): String {
        // Fines build their subtitle exactly as bonuses do, from createdAt's relative date and
        // short time.
        val date = timeFormatter.formatWithYesterdayLabels(
            resources = resources.dateLabels(),
            currentDate = clock.now().toLocalDate(),
            dateToFormat = details.createdAt.toLocalDate()
        )
        val time = timeFormatter.formatShortTime(details.createdAt.toLocalTime())
        return resources.formatDateTime(date, time)
    }

    // endregion
}
