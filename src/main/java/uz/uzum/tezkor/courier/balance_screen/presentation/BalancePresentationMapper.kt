/*
 * Maps billing DTOs into display models for the balance screen, building one transaction list item
 * per call plus the current balance header. Each transaction gets a localized type title and a
 * subtitle that joins a relative date, measured against the injected date provider, with a short
 * time. It also gets a formatted amount and an optional body, disclaimer and status, each chosen
 * from its type and status. For the header, the "is_cash_info_shown" config flag decides both the
 * style and whether a cash information block is built. Every field is a read-only val, so the two
 * methods can be called in any order.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import app.courier.home.ConfigSnapshot
import app.datetime.RelativeDateFormatter
import app.datetime.toZonedLocalDateTime
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.balance_screen.domain.DateProvider
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceTransactionDto

class BalancePresentationMapper(
    private val resources: BalanceResources,
    private val timeFormatter: RelativeDateFormatter,
    private val clock: DateProvider,
    private val moneyFormatter: MoneyFormatter,
    private val config: ConfigSnapshot,
) {
    /**
     * This when has no else branch, so adding a new Type constant stops compilation here and in
     * the disclaimer when below until the constant is mapped.
     */
    private fun AppBalanceTransactionDto.getTypeTitle(): String = when (type) {
        AppBalanceTransactionDto.Type.SHIFT -> resources.shiftTitle()
        AppBalanceTransactionDto.Type.FINE -> resources.fineTitle()
        AppBalanceTransactionDto.Type.BONUS -> resources.bonusTitle()
        AppBalanceTransactionDto.Type.ORDER_CASH -> resources.orderCashTitle()
        AppBalanceTransactionDto.Type.ACCOUNTING_PAID_OFF -> resources.accountingPaidOffTitle()
        AppBalanceTransactionDto.Type.REFILL_BY_COURIER -> resources.refillByCourierTitle()
    }

    /**
     * absoluteIndex is passed through unchanged and becomes the paging key, so callers must give
     * each item a distinct index.
     */
    fun toTransactionPresentation(
        absoluteIndex: Long,
        transactionDto: AppBalanceTransactionDto,
    ): BalanceTransactionPresentation {
        // The date part feeds the relative day label and the time part feeds the short time, so
        // both come from the same zoned value.
        val time = transactionDto.createdAt.toZonedLocalDateTime()
        // The day label is computed relative to clock.currentDate(), not the system clock, so the
        // label changes with whatever date the provider returns.
        val relativeTimeDate = timeFormatter.formatWithYesterdayLabels(
            resources = resources.shortLabels,
            currentDate = clock.currentDate(),
            dateToFormat = time.toLocalDate(),
        )
        val displayTime = timeFormatter.formatShortTime(time.toLocalTime())
        return BalanceTransactionPresentation(
            absoluteIndex = absoluteIndex,
            id = transactionDto.id,
            title = transactionDto.getTypeTitle(),
            subtitle = resources.formatDateTime(relativeTimeDate, displayTime),
            body = transactionDto.displayID?.let {
                BalanceTransactionPresentation.Body(
                    text = resources.getIdLabel(it),
                    clipText = it,
                )
            },
            amount = BalanceTransactionPresentation.Amount(
                text = moneyFormatter.format(transactionDto.amount),
                style = when {
                    // Only strictly negative sub-unit amounts are NEGATIVE; for example -500 is
                    // NEGATIVE while 0 and 1500 are NEUTRAL.
                    transactionDto.amount.value.longSubUnitAmount < 0L -> {
                        BalanceTransactionPresentation.Amount.Style.NEGATIVE
                    }

                    else -> {
                        BalanceTransactionPresentation.Amount.Style.NEUTRAL
                    }
                }
            ),
            disclaimer = when (transactionDto.type) {
                AppBalanceTransactionDto.Type.SHIFT,
                AppBalanceTransactionDto.Type.FINE,
                AppBalanceTransactionDto.Type.BONUS,
                AppBalanceTransactionDto.Type.ORDER_CASH,
                AppBalanceTransactionDto.Type.REFILL_BY_COURIER -> null

                AppBalanceTransactionDto.Type.ACCOUNTING_PAID_OFF -> resources.accountingDisclaimer()
            },
            status = when (transactionDto.status) {
                // A successful transaction gets a status only when it is REFILL_BY_COURIER; any
                // other successful type yields null, so no status is shown.
                AppBalanceTransactionDto.Status.SUCCESS -> {
                    transactionDto.takeIf {
                        it.type == AppBalanceTransactionDto.Type.REFILL_BY_COURIER
                    }?.let {
                        BalanceTransactionPresentation.Status(
                            text = resources.successStatus(),
                            style = BalanceTransactionPresentation.Status.Style.PRIMARY,
                        )
                    }
                }

                // IN_PROGRESS and REVERSED get a SECONDARY status whatever the transaction type.
                AppBalanceTransactionDto.Status.IN_PROGRESS -> {
                    BalanceTransactionPresentation.Status(
                        text = resources.inProgressStatus(),
                        style = BalanceTransactionPresentation.Status.Style.SECONDARY,
                    )
                }

                AppBalanceTransactionDto.Status.REVERSED -> {
                    BalanceTransactionPresentation.Status(
                        text = resources.reversedStatus(),
                        style = BalanceTransactionPresentation.Status.Style.SECONDARY,
                    )
                }
            }
        )
    }

    fun toCurrentBalancePresentation(
        balanceDto: AppBalanceDto,
    ): CurrentBalancePresentation {
        // A missing key returns null, which is treated as false, so cash information stays hidden
        // by default.
        val isCashInfoShown = config.getBoolean(
            key = "is_cash_info_shown",
        ) ?: false
        return CurrentBalancePresentation(
            amount = moneyFormatter.format(balanceDto.amount.currency.code, balanceDto.amount.value.toSubUnits()),
            currency = moneyFormatter.symbolOf(balanceDto.amount.currency.code),
            style = when {
                // NEGATIVE needs both the flag on and cash work disallowed; with the flag off the
                // style stays NEUTRAL even when canWorkWithCash is false.
                isCashInfoShown && !balanceDto.canWorkWithCash -> {
                    CurrentBalancePresentation.Style.NEGATIVE
                }

                else -> {
                    CurrentBalancePresentation.Style.NEUTRAL
                }
            },
            cashInformation = takeIf { isCashInfoShown }?.run {
                CurrentBalancePresentation.CashInformation(
                    text = when {
                        balanceDto.canWorkWithCash -> resources.cashAvailableText()
                        else -> resources.cashUnavailableText()
                    },
                    canWorkWithCash = balanceDto.canWorkWithCash,
                    isRefillBalanceVisible = config.config
                        ?.balance
                        ?.isBelsaRiaAvailable == true,
                    comment = balanceDto.workWithCashInfo,
                )
            },
        )
    }
}
