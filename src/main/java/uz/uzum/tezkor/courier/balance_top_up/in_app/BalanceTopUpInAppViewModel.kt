/*
 * Runs the in-app balance top-up screen, from loading the refill conditions to starting the
 * refill. On creation it fetches the refill conditions from the billing API, stores the currency
 * and platform fee in a form state and sets the screen state to loading, success or error. Each
 * entered amount goes through a replaying flow and is converted to sub-units in the form currency.
 * The fee comments for the amount dialog are built from those sub-units. Continue takes the latest
 * amount, validates it and asks the repository to start a refill, which opens a web view on
 * redirect or emits an error dialog. The balance indicator shows loading while that request runs.
 */
package uz.uzum.tezkor.courier.balance_top_up.in_app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.logging.Logger
import app.courier.payment.LogisticsBillingApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import money.currency.Amount
import money.currency.Currency2
import money.currency.MoneyConverter
import money.currency.MoneyFormatter
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigator
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaAmountDialogPresentation
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaCalculator
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaErrorDialogPresentation
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaFeeValues
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaResult
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaStrings
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.RefillConditionsResult
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppV1BalanceInitiateRefillConditionsResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.BalanceInitiateRefillConditions400ErrorDto
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.fold
import uikit.ShiftUiState as BalanceState

/**
 * Fee calculation and money formatting read the form, which holds PlatformFee.empty() until
 * fetchConditions succeeds, so results before then use those empty values.
 */
internal class BalanceTopUpInAppViewModel(
    private val balanceTopUpNavigator: BalanceTopUpNavigator,
    private val belsaRiaRepository: BelsaRiaInitiationRepository,
    private val analyticsReporter: AnalyticsEventSink,
    private val resources: BelsaRiaStrings,
    private val moneyFormatter: MoneyFormatter,
    private val logisticsBillingApi: LogisticsBillingApi,
) : ViewModel() {

    private val logger = Logger.FACTORY.create("BalanceTopUpInAppViewModel")

    /**
     * Starts as loading because init launches the conditions fetch at once, so the first collector
     * sees loading rather than a stale result.
     */
    private val mutableState = MutableStateFlow<PaymentState>(PaymentState.LoadingState)
    val state: StateFlow<PaymentState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, emit returns without delivering when nobody collects, so an error
     * event sent before the UI subscribes is dropped.
     */
    private val mutableEvents = MutableSharedFlow<BalanceEvent>()
    val events: SharedFlow<BalanceEvent> = mutableEvents.asSharedFlow()

    /**
     * Written only by a successful fetchConditions and read through form by every conversion,
     * format and fee calculation.
     */
    private val mutableForm = MutableStateFlow(PlatformFee.empty())
    private val form: StateFlow<PlatformFee> = mutableForm.asStateFlow()

    /**
     * Carries the error dialogs raised by validation and by refill initiation, separately from the
     * screen-level error events.
     */
    private val dialogEvents = MutableEventFlow<BelsaRiaErrorDialogPresentation>()
    val dialogs: EventFlow<BelsaRiaErrorDialogPresentation> = dialogEvents

    /**
     * Set to Loading by executeRefill for the length of a refill request and restored to this
     * default text afterwards.
     */
    private val mutableBalance = MutableStateFlow<BalanceState>(
        BalanceState.Default(resources.balanceText()),
    )
    val balance: Flow<BalanceState> = mutableBalance

    /**
     * Keeps the latest entered amount so that onContinueClick can read it later with
     * latestValue().
     */
    private val amountInput = ReplayValueFlow<Amount>()

    /**
     * The cast holds because onEnteredAmountChanged emits only BaseUnits. The conversion uses the
     * currency present in the form when each value arrives.
     */
    val amountChanges = amountInput.map { amount ->
        val subUnits = MoneyConverter.toSubUnits(
            amount as Amount.BaseUnits,
            form.value.currency.code,
        )
        calculateFees(enteredSubunitAmount = subUnits)
        BelsaRiaAmountDialogPresentation(
            calculateFees(enteredSubunitAmount = subUnits),
        )
    }

    /**
     * Emits from viewModelScope because emit is a suspend call and this handler is called from
     * non-suspending UI code.
     */
    fun onEnteredAmountChanged(enteredAmount: Double) {
        viewModelScope.launch {
            amountInput.emit(Amount.BaseUnits(enteredAmount))
        }
    }

    /**
     * Computed again on each read, so it reflects whatever fee the form holds at that moment.
     */
    val defaultFees
        get() = calculateFees(enteredSubunitAmount = Amount.SubUnits(112_33_21_98_734))

    /**
     * Runs after every property above is initialised, because fetchConditions writes to
     * mutableForm and mutableState.
     */
    init {
        fetchConditions()
    }

    /**
     * Formats in the form currency, so the text reflects whatever currency the form holds when
     * this is called.
     */
    fun formatEnteredAmount(enteredAmount: Double): String =
        moneyFormatter.format(
            amount = Amount.BaseUnits(enteredAmount),
            currency = form.value.currency.code,
        )

    /**
     * Expects an amount already entered through onEnteredAmountChanged; the first call passes true
     * so that one idempotency retry is allowed.
     */
    fun onContinueClick() {
        viewModelScope.launch {
            executeRefill(
                MoneyConverter.toSubUnits(
                    amountInput.latestValue()!!,
                    form.value.currency.code,
                ),
                true,
            )
        }
    }

    fun onBackClick() {
        balanceTopUpNavigator.navigateBack()
    }

    fun retry() {
        // Switches back to loading before refetching so the UI leaves the error state while the
        // request runs.
        mutableState.value = PaymentState.LoadingState
        fetchConditions()
    }

    /**
     * Each call launches an independent fetch, and the last one to finish decides the form and
     * state.
     */
    private fun fetchConditions() {
        viewModelScope.launch {
            when (val result = getInitiateRefillConditions()) {
                is RefillConditionsResult.Success -> {
                    // A null relative fee stays null in the form rather than becoming zero.
                    mutableForm.value = PlatformFee(
                        Currency2(result.dto.currency.value),
                        result.dto.platformFeeRelative?.toDouble(),
                        result.dto.platformFeeDisplayString,
                    )
                    mutableState.value = PaymentState.SuccessState
                }

                is RefillConditionsResult.Error -> {
                    // Sets the state before emitting, so a collector reacting to the event already
                    // sees the error state.
                    mutableState.value = PaymentState.ErrorState
                    mutableEvents.emit(
                        BalanceEvent.ShowError(result.comment),
                    )
                }

                // Reached for responses mapped to Unknown by unknownError, after the throwable has
                // been logged there.
                RefillConditionsResult.Unknown -> {
                    mutableState.value = PaymentState.ErrorState
                    mutableEvents.emit(
                        BalanceEvent.UnknownError,
                    )
                }
            }
        }
    }

    /**
     * Maps a 200 body to Success and a 400 body parsed as the error DTO to Error carrying its
     * comment. Any other outcome becomes Unknown.
     */
    private suspend fun getInitiateRefillConditions(): RefillConditionsResult =
        logisticsBillingApi
            .getBelsaRiaConditions()
            .fold<AppV1BalanceInitiateRefillConditionsResponseDto, RefillConditionsResult>(
                SafeResponseMapper.BodyMapper(400, BalanceInitiateRefillConditions400ErrorDto::class) { dto ->
                    RefillConditionsResult.Error(dto.comment)
                },
                unknownError = { e ->
                    RefillConditionsResult.Unknown.also {
                        // Logged here because RefillConditionsResult.Unknown carries no throwable
                        // for later handling.
                        logger.logThrowable(e)
                    }
                },
                `200` = { dto -> RefillConditionsResult.Success(dto) },
            )

    /**
     * The flag allows exactly one recursive retry after an idempotency error. The nested call sets
     * and resets the balance state itself, and the outer call then resets it once more.
     */
    private suspend fun executeRefill(
        subunitAmount: Amount.SubUnits,
        shouldRetryDueToIdempotency: Boolean,
    ) {
        // Exits through an exception for non-positive amounts, so the balance never enters Loading
        // and no request is sent.
        validateAmount(subunitAmount)

        mutableBalance.emit(BalanceState.Loading)

        // Passes the raw sub-unit count; for example 5000 sub-units reach the repository as 5000.
        when (val result = belsaRiaRepository.initiateRefill(subunitAmount.subUnitAmount)) {
            is BelsaRiaResult.RedirectResult -> {
                balanceTopUpNavigator.openWebView(
                    resources.webViewTitle(),
                    result.url,
                )
            }

            is BelsaRiaResult.RefillErrorResult -> when (val reason = result.reason) {
                is BelsaRiaResult.RefillErrorResult.RefillErrorReason.IdempotencyError -> {
                    // On the first idempotency failure the stored key is cleared, so the repeated
                    // request goes out with a fresh key.
                    if (shouldRetryDueToIdempotency) {
                        belsaRiaRepository.clearIdempotencyKey()
                        // Passing false ensures that a second idempotency failure falls into the
                        // else branch instead of recursing again.
                        executeRefill(
                            subunitAmount,
                            false,
                        )
                    } else {
                        // Reported both to the log and to analytics before the generic error
                        // dialog is shown.
                        val e = SecondIdempotencyAttemptFailed()
                        logger.logThrowable(e)
                        analyticsReporter.reportError(e)
                        dialogEvents.emitData(
                            BelsaRiaErrorDialogPresentation(
                                resources.errorTitle(),
                                resources.unknownErrorMessage(),
                                resources.closeButtonLabel(),
                                BelsaRiaErrorDialogPresentation.Style.NEGATIVE,
                            ),
                        )
                    }
                }

                is BelsaRiaResult.RefillErrorResult.RefillErrorReason.OtherError -> {
                    // Only this branch shows the server's own comment, and it uses the POSITIVE
                    // style.
                    dialogEvents.emitData(
                        BelsaRiaErrorDialogPresentation(
                            resources.errorTitle(),
                            reason.comment,
                            resources.closeButtonLabel(),
                            BelsaRiaErrorDialogPresentation.Style.POSITIVE,
                        ),
                    )
                }

                is BelsaRiaResult.RefillErrorResult.RefillErrorReason.TooBigAmountError -> {
                    dialogEvents.emitData(
                        BelsaRiaErrorDialogPresentation(
                            resources.errorTitle(),
                            resources.tooBigAmountMessage(),
                            resources.closeButtonLabel(),
                            BelsaRiaErrorDialogPresentation.Style.NEGATIVE,
                        ),
                    )
                }

                is BelsaRiaResult.RefillErrorResult.RefillErrorReason.TooSmallAmountError -> {
                    dialogEvents.emitData(
                        BelsaRiaErrorDialogPresentation(
                            resources.errorTitle(),
                            resources.tooSmallAmountMessage(),
                            resources.closeButtonLabel(),
                            BelsaRiaErrorDialogPresentation.Style.NEGATIVE,
                        ),
                    )
                }
            }

            is BelsaRiaResult.ExceptionResult -> {
                logger.logThrowable(result.throwable)
                analyticsReporter.reportError(result.throwable)
                dialogEvents.emitData(
                    BelsaRiaErrorDialogPresentation(
                        resources.errorTitle(),
                        resources.unknownErrorMessage(),
                        resources.closeButtonLabel(),
                        BelsaRiaErrorDialogPresentation.Style.NEGATIVE,
                    ),
                )
            }
        }

        // Runs after every branch above, including redirect and the nested retry, so the indicator
        // leaves Loading.
        mutableBalance.emit(BalanceState.Default(resources.balanceText()))
    }

    /**
     * Zero and negative amounts both fail; for example 0 sub-units shows the invalid-amount
     * dialog.
     */
    private suspend fun validateAmount(subunitAmount: Amount.SubUnits) {
        if (subunitAmount.subUnitAmount <= 0) {
            dialogEvents.emitData(
                BelsaRiaErrorDialogPresentation(
                    resources.errorTitle(),
                    resources.invalidAmountMessage(),
                    resources.closeButtonLabel(),
                    BelsaRiaErrorDialogPresentation.Style.NEGATIVE,
                ),
            )
            // The coroutine machinery treats a CancellationException as cancellation, so the
            // launched job in onContinueClick ends quietly instead of crashing after the dialog is
            // emitted.
            throw CancellationException()
        }
    }

    /**
     * The result depends on both the amount and the fee settings currently in the form.
     */
    private fun calculateFees(enteredSubunitAmount: Amount.SubUnits): BelsaRiaAmountDialogPresentation.Comments =
        BelsaRiaCalculator.calculate(
            enteredSubunitAmount.subUnitAmount,
            form.value,
        ).toUi()

    /**
     * The refund comment is null when the calculator gives no platform fee amount. Total, refund
     * and hint all use the form's currency and fee display string.
     */
    private fun BelsaRiaFeeValues.toUi(): BelsaRiaAmountDialogPresentation.Comments =
        BelsaRiaAmountDialogPresentation.Comments(
            totalPaymentAmountComment = resources.totalPaymentAmountComment(
                formattedTotalPayment = moneyFormatter.formatWithSymbol(
                    amount = totalPaidAmount,
                    currency = form.value.currency.code,
                ),
                feePercent = form.value.platformFeeDisplayString,
            ),
            feeRefundComment = platformFeeAmount?.let { feeRefund ->
                resources.feeRefundComment(
                    formattedFeeRefund = moneyFormatter.formatWithSymbol(
                        amount = feeRefund,
                        currency = form.value.currency.code,
                    ),
                )
            },
            hintText = resources.hintText(
                currencySymbol = moneyFormatter.symbolOf(form.value.currency.code),
                feePercent = form.value.platformFeeDisplayString,
            ),
        )
}
