/*
 * Drives the balance refill amount screen. Amounts the user enters go into a replaying flow, and
 * the amount flow turns each one into fee comments through FeeCalculator and the money formatter.
 * onContinueClick takes the latest entered value, converts it to subunits and runs executeRefill.
 * That method validates the amount, switches the state to Loading and asks the repository to start
 * the refill. It then either opens the returned payment page or emits an error dialog through the
 * event flow. An idempotency failure gets one retry after the repository resets idempotency.
 */
package uz.uzum.tezkor.courier.balance_refill.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.logging.Logger
import belsaria.BelsaRiaNavigator
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import money.currency.Amount
import money.currency.MoneyConverter
import money.currency.MoneyFormatter
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaResult
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaResult.RefillError
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaConditions
import uz.uzum.tezkor.courier.balance_refill.domain.BelsaRiaFeeValues
import uz.uzum.tezkor.courier.balance_refill.domain.FeeCalculator
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uikit.ShiftUiState as AmountScreenState
import java.util.concurrent.CancellationException

/**
 * View model for the amount screen.
 */
internal class BelsaRiaAmountViewModel(
    private val navigator: BelsaRiaNavigator,
    private val belsaRiaRepository: BelsaRiaInitiationRepository,
    private val analyticsReporter: AnalyticsEventSink,
    private val resources: BelsaRiaStrings,
    val conditions: BelsaRiaConditions,
    private val moneyFormatter: MoneyFormatter
) : ViewModel() {

    private val logger = Logger.create("BelsaRiaAmountViewModel")

    /**
     * Backing source for getEvents. Every dialog in this class, whether for validation, repository
     * errors or exceptions, goes through this single emitter.
     */
    private val events = MutableEventFlow<BelsaRiaErrorDialogPresentation>()

    /**
     * Error dialogs produced by the refill operation are emitted here.
     */
    val getEvents: EventFlow<BelsaRiaErrorDialogPresentation> = events

    /**
     * Current state of the screen
     */
    private val mutableState =
        MutableStateFlow<AmountScreenState>(AmountScreenState.Default(resources.idleStateText()))
    /**
     * Exposed as a read-only Flow so that only this class can switch between Default and Loading.
     */
    val state: Flow<AmountScreenState> = mutableState

    /**
     * Holds the user's entered values in base units. onContinueClick reads its replay cache, so
     * the latest entered value is what gets submitted.
     */
    private val enteredAmountFlow = ReplayValueFlow<Amount.BaseUnits>()

    /**
     * Flow of comments
     */
    val amount = enteredAmountFlow.map { amount ->
        val enteredAmount = MoneyConverter.toSubUnits(
            amount, conditions.currency.code
        )

        // Rebuilt on every emitted amount, so the fee comments follow each keystroke that reaches
        // onEnteredAmountChanged.
        BelsaRiaAmountDialogPresentation(
            comments = presentAmount(enteredAmount)
        )
    }

    /**
     * Formats the entered amount in the currency of the refill conditions.
     */
    fun formatAmount(enteredAmount: Double) =
        moneyFormatter.format(conditions.currency.code, Amount.BaseUnits(enteredAmount))

    /**
     * Turns calculated fee values into dialog comments. The total is formatted with the currency
     * symbol, and the platform fee text comes from the conditions as is.
     */
    private fun toAmountPresentation(feeValue: BelsaRiaFeeValues) =
        BelsaRiaAmountDialogPresentation.Comments(
            totalPaymentAmountComment = resources.totalPaymentAmountComment(
                belsaRiaAmount = moneyFormatter.formatWithSymbol(
                    currency = conditions.currency.code,
                    amount = feeValue.totalPaidAmount
                ),
                platformFee = conditions.platformFeeDisplayString
            ),
            feeRefundComment = if (feeValue.platformFeeAmount != null) {
                // A refund comment is built only when the calculator produced a platform fee
                // amount.
                resources.feeRefundComment(
                    feeRefundAmount = moneyFormatter.formatWithSymbol(conditions.currency.code, feeValue.platformFeeAmount)
                )
            } else {
                // With no platform fee amount, the refund comment stays null.
                null
            }
        )

    /**
     * Shared by the amount flow and previewComments, so both present fees the same way.
     */
    private fun presentAmount(enteredSubunitAmount: Amount.SubUnits) =
        FeeCalculator.calculateFeeValues(
            amountToRefillBalanceBy = enteredSubunitAmount,
            conditions = conditions
        ).let(::toAmountPresentation)

    private suspend fun validateAmount(subunitAmount: Amount.SubUnits) {
        // A value of 0.0 converts to 0 subunits and fails this check, and any negative amount
        // fails it too. Empty input therefore also lands here.
        if (subunitAmount.subUnitAmount <= 0) {
            events.emitData(
                BelsaRiaErrorDialogPresentation(
                    title = resources.errorDialogTitle(),
                    message = resources.amountRequiredMessage(),
                    closeButtonLabel = resources.closeButtonLabel(),
                    style = BelsaRiaErrorDialogPresentation.Style.NEGATIVE
                )
            )
            // Throwing CancellationException ends the launched coroutine quietly instead of
            // crashing it. This happens before Loading is emitted, so the state stays Default.
            throw CancellationException()
        }
    }

    /**
     * shouldRetryDueToIdempotency is true only on the first call from onContinueClick. The nested
     * retry passes false, so the recursion is at most two levels deep.
     */
    private suspend fun executeRefill(
        subunitAmount: Amount.SubUnits,
        shouldRetryDueToIdempotency: Boolean
    ) {
        validateAmount(subunitAmount)

        // Loading is shown only after validation passes and lasts until the repository result has
        // been handled.
        mutableState.emit(AmountScreenState.Loading)

        val result = belsaRiaRepository.initiateRefill(subunitAmount)
        when (result) {
            is BelsaRiaResult.RefillResponse -> navigator.openWebPage(
                title = resources.paymentPageTitle(),
                url = result.url
            )

            is RefillError -> when (val reason = result.reason) {
                is RefillError.RefillErrorReason.IdempotencyPaymentCannotBeCreated -> {
                    // This is the second idempotency failure, since the retry flag is already
                    // spent. It is logged, reported and shown as a dialog rather than retried.
                    if (!shouldRetryDueToIdempotency) {
                        val exception = SecondIdempotencyAttemptFailed()
                        logger.logThrowable(exception)
                        analyticsReporter.reportError(exception)

                        events.emitData(
                            BelsaRiaErrorDialogPresentation(
                                title = resources.errorDialogTitle(),
                                message = resources.idempotencyErrorMessage(),
                                closeButtonLabel = resources.closeButtonLabel(),
                                style = BelsaRiaErrorDialogPresentation.Style.NEGATIVE
                            )
                        )
                    } else {
                        // Idempotency is reset before the repeat attempt. The nested call then
                        // runs the full validate, load and request sequence again with retry
                        // turned off.
                        belsaRiaRepository.resetIdempotency()
                        executeRefill(subunitAmount, false)
                    }
                }

                is RefillError.RefillErrorReason.TooBigAmount -> {
                    events.emitData(
                        BelsaRiaErrorDialogPresentation(
                            title = resources.errorDialogTitle(),
                            message = resources.tooBigAmountMessage(),
                            closeButtonLabel = resources.closeButtonLabel(),
                            style = BelsaRiaErrorDialogPresentation.Style.NEGATIVE
                        )
                    )
                }

                is RefillError.RefillErrorReason.TooSmallAmount -> {
                    events.emitData(
                        BelsaRiaErrorDialogPresentation(
                            title = resources.errorDialogTitle(),
                            message = resources.tooSmallAmountMessage(),
                            closeButtonLabel = resources.closeButtonLabel(),
                            style = BelsaRiaErrorDialogPresentation.Style.NEGATIVE
                        )
                    )
                }

                is RefillError.RefillErrorReason.Other -> {
                    // Unlike the other errors, this dialog shows the reason's own comment as its
                    // message and uses the POSITIVE style.
                    events.emitData(
                        BelsaRiaErrorDialogPresentation(
                            title = resources.errorDialogTitle(),
                            message = reason.comment,
                            closeButtonLabel = resources.closeButtonLabel(),
                            style = BelsaRiaErrorDialogPresentation.Style.POSITIVE
                        )
                    )
                }
            }

            is BelsaRiaResult.Exception -> {
                // Thrown failures that the repository wraps in a result are logged and reported to
                // analytics before the dialog is shown.
                logger.logThrowable(result.throwable)
                analyticsReporter.reportError(result.throwable)

                events.emitData(
                    BelsaRiaErrorDialogPresentation(
                        title = resources.errorDialogTitle(),
                        message = resources.idempotencyErrorMessage(),
                        closeButtonLabel = resources.closeButtonLabel(),
                        style = BelsaRiaErrorDialogPresentation.Style.NEGATIVE
                    )
                )
            }
        }

        // Reached after every result branch, errors included, so the screen leaves Loading. After
        // a retry, the nested call and then the outer call each emit Default.
        mutableState.emit(AmountScreenState.Default(resources.idleStateText()))
    }

    /**
     * Comments for a fixed sample amount.
     */
    fun previewComments() =
        presentAmount(Amount.SubUnits(112332198734))

    /**
     * Click on the Continue button in the dialog window.
     */
    fun onContinueClick() {
        // Launched in viewModelScope, so the refill stops if the view model is cleared. Repeated
        // taps start separate coroutines.
        viewModelScope.launch {
            // If no amount has been entered, the replay cache is empty and a zero amount is used
            // so that validation shows the amount-required dialog.
            val amountInSubUnits = MoneyConverter.toSubUnits(
                enteredAmountFlow.replayCache.lastOrNull() ?: Amount.BaseUnits(0.0),
                conditions.currency.code,
            )

            executeRefill(amountInSubUnits, true)
        }
    }

    /**
     *  Задаем сумму, введенную пользователем для последующего из получения.
     */
    fun onEnteredAmountChanged(enteredAmount: Double) {
        viewModelScope.launch {
            // Stored in base units, and conversion to subunits happens later with the conditions'
            // currency code.
            enteredAmountFlow.emit(Amount.BaseUnits(enteredAmount))
        }
    }

    fun onCloseClick() {
        // Navigation only. Any refill already running in viewModelScope keeps going.
        navigator.goBack()
    }
}
