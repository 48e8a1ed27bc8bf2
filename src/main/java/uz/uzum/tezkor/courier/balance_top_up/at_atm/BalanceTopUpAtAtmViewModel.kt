/*
 * Loads the cash-in conditions for ATM balance top-up and shows them to a courier, and sends the
 * courier to a list or map of ATMs. The top-up type comes from the screen data and picks which
 * billing endpoint is called; every result ends in a Loading, Error or Success value on one state
 * flow that the screen observes. Raw HTTP responses are checked by status code, deserialized and
 * then validated field by field before Success is published. The current shift id is fetched in
 * the background and is only used to tag analytics events.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.home.ConfigSnapshot
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.courier.logging.LoggerFactory
import app.courier.payment.LogisticsBillingApi
import app.courier.settings.MapLauncher
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpAnalytics
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpNavigator
import uz.uzum.tezkor.courier.balance_top_up.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.data.logistics_billing.model.PaynetTerminalCashInConditionsResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.UpayTerminalCashInConditionsResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

/**
 * State holder for the ATM top-up screen; loading starts as soon as it is constructed, so the
 * screen gets results without having to ask for them.
 */
class BalanceTopUpAtAtmViewModel internal constructor(
    private val analytics: BalanceTopUpAnalytics,
    screenData: BalanceTopUpAtAtmScreenData,
    private val balanceTopUpNavigator: BalanceTopUpNavigator,
    private val logisticsBillingApi: LogisticsBillingApi,
    private val configRepository: ConfigSnapshot,
    private val mapLauncher: MapLauncher,
    loggerFactory: LoggerFactory,
    private val getCurrentShiftIdUseCase: GetCurrentShiftIdUseCase,
) : ViewModel() {
    private val logger = loggerFactory.createLogger("BalanceTopUpAtAtmViewModel")
    /**
     * Read from the config snapshot once, at construction, so later config changes do not reach
     * the analytics events sent from here.
     */
    private val externalCourierId = configRepository.config?.pushMessages?.externalCourierID.orEmpty()
    /**
     * Stays empty until the shift lookup in init succeeds; analytics events sent earlier, or when
     * the lookup fails, carry the empty value.
     */
    private var currentShiftId = ""
    /**
     * Starts as Loading, so the screen shows progress until the first request finishes.
     */
    private val uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiStateFlow = uiState.asStateFlow()

    private val topUpType: TypeTopUp = screenData.typeTopUp

    /**
     * The conditions request and the shift id lookup run as separate coroutines, so neither waits
     * for the other.
     */
    init {
        loadAtmConditions()
        viewModelScope.launch {
            getCurrentShiftIdUseCase()
                .onSuccess { currentShiftId = it }
        }
    }

    private fun loadAtmConditions() {
        viewModelScope.launch {
            // Only ATM_PAYNET uses the Paynet endpoint; every other type, ATM_HUMANS included,
            // goes to the Upay branch below.
            when (getTopUpType()) {
                TypeTopUp.ATM_PAYNET -> {
                    val response = logisticsBillingApi.getPaynetCashInConditions()
                    // Deserializing the body and validating it run on the IO dispatcher, off the
                    // main thread.
                    withContext(Dispatchers.IO) {
                        when (response) {
                            is SafeResponse.HttpErrorResponse -> {
                                // A successful call also arrives as HttpErrorResponse, so the
                                // status code decides the outcome: 200 is parsed, 404 means this
                                // ATM network is not offered, and any other code is a generic
                                // error.
                                when (response.code) {
                                    HttpURLConnection.HTTP_OK -> {
                                        try {
                                            val body = response.responseBody
                                                ?: throw IllegalArgumentException("No body in response for ${HttpURLConnection.HTTP_OK} status code")
                                            val dto = response.deserializer.deserialize(
                                                body,
                                                PaynetTerminalCashInConditionsResponseDto::class.java,
                                            ) as PaynetTerminalCashInConditionsResponseDto
                                            publishConditions(
                                                AtmConditions(
                                                    dto.personalAccountId,
                                                    dto.commissionTotal,
                                                    dto.commissionRefund,
                                                    dto.logisticOperatorTitle,
                                                )
                                            )
                                        } catch (e: CancellationException) {
                                            // Cancellation is rethrown so that clearing the view
                                            // model stops the coroutine, instead of the
                                            // cancellation being caught and shown as an error.
                                            throw e
                                        } catch (e: Throwable) {
                                            showError(e)
                                        }
                                    }
                                    HttpURLConnection.HTTP_NOT_FOUND -> {
                                        showError(
                                            IllegalStateException("Top up at paynet ATM not available!"),
                                            errorType = UiState.Error.Type.NotAvailable,
                                        )
                                    }
                                    else -> showError(UnmentionedStatusException(response.code))
                                }
                            }
                            is SafeResponse.NetworkError -> showError(response.cause)
                        }
                    }
                }
                else -> {
                    // Follows the same status handling as the Paynet branch, with the Upay
                    // response type and its own not-available message.
                    val response = logisticsBillingApi.getUpayCashInConditions()
                    withContext(Dispatchers.IO) {
                        when (response) {
                            is SafeResponse.HttpErrorResponse -> {
                                when (response.code) {
                                    HttpURLConnection.HTTP_OK -> {
                                        try {
                                            val body = response.responseBody
                                                ?: throw IllegalArgumentException("No body in response for ${HttpURLConnection.HTTP_OK} status code")
                                            val dto = response.deserializer.deserialize(
                                                body,
                                                UpayTerminalCashInConditionsResponseDto::class.java,
                                            ) as UpayTerminalCashInConditionsResponseDto
                                            publishConditions(
                                                AtmConditions(
                                                    dto.personalAccountId,
                                                    dto.commissionTotal,
                                                    dto.commissionRefund,
                                                    dto.logisticOperatorTitle,
                                                )
                                            )
                                        } catch (e: CancellationException) {
                                            throw e
                                        } catch (e: Throwable) {
                                            showError(e)
                                        }
                                    }
                                    HttpURLConnection.HTTP_NOT_FOUND -> {
                                        showError(
                                            IllegalStateException("Top up at Upay ATM not available!"),
                                            errorType = UiState.Error.Type.NotAvailable,
                                        )
                                    }
                                    else -> showError(UnmentionedStatusException(response.code))
                                }
                            }
                            is SafeResponse.NetworkError -> showError(response.cause)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each failure path goes through here, so every error is logged before the screen shows it.
     * Callers pass NotAvailable only for a 404; all other cases show Generic.
     */
    private fun showError(throwable: Throwable, errorType: UiState.Error.Type = UiState.Error.Type.Generic) {
        logger.logThrowable(throwable)
        uiState.value = UiState.Error(errorType)
    }

    /**
     * The fields are checked in order. The first null one logs an error naming that field and
     * stops, so Success is only published when all four values are present.
     */
    private fun publishConditions(conditions: AtmConditions) {
        val personalAccountId = conditions.personalAccountId ?: run {
            showError(IllegalStateException("personalAccountId is null"))
            return
        }
        val commissionTotalValue = conditions.commissionTotal ?: run {
            showError(IllegalStateException("commissionTotal is null"))
            return
        }
        // A zero commission is not shown
        val commissionTotal = if (commissionTotalValue.startsWith("0.0") && commissionTotalValue.none { it in '1'..'9' }) null else commissionTotalValue
        val commissionRefund = conditions.commissionRefund ?: run {
            showError(IllegalStateException("commissionRefund is null"))
            return
        }
        val logisticOperatorTitle = conditions.logisticOperatorTitle ?: run {
            showError(IllegalStateException("logisticOperatorTitle is null"))
            return
        }

        uiState.value = UiState.Success(
            personalAccountId,
            commissionTotal,
            commissionRefund,
            logisticOperatorTitle,
        )
    }

    /**
     * Called by the screen, and uses the shift id that is known at the time of the call.
     */
    fun trackTopUpOpened() {
        analytics.trackAtmScreenShown(topUpType.name, externalCourierId, currentShiftId)
    }

    fun getTopUpType(): TypeTopUp = topUpType

    /**
     * Uses a configured web page for ATM_HUMANS or ATM_PAYNET when the config has a link for that
     * type. Without a link it opens the device map app and searches by name.
     */
    fun openAtmsMap(title: String) {
        analytics.trackOnRefillAtAtmClick(topUpType.name, externalCourierId, currentShiftId)
        var mapLink: String? = null
        var mapQueryName = ""
        when (topUpType) {
            TypeTopUp.ATM_HUMANS -> {
                val refillAtAtmsConditions = configRepository.config?.balance?.cashInRefillAvailableInfo?.humans
                mapLink = refillAtAtmsConditions?.mapLink
                mapQueryName = "Humans"
            }
            TypeTopUp.ATM_PAYNET -> {
                val refillAtAtmsConditions = configRepository.config?.balance?.cashInRefillAvailableInfo?.paynet
                mapLink = refillAtAtmsConditions?.mapLink
                mapQueryName = "банкомат Paynet"
            }
            else -> Unit
        }
        if (mapLink != null) {
            balanceTopUpNavigator.openWebView(title, mapLink)
        } else {
            // The map app is launched from a coroutine because launchMapForQuery is called from
            // within viewModelScope.
            viewModelScope.launch {
                mapLauncher.launchMapForQuery(mapQueryName)
            }
        }
    }

    fun goBack() {
        balanceTopUpNavigator.navigateBack()
    }

    /**
     * Sets Loading first so the screen leaves the error state before the request is sent again
     * through the same path as init.
     */
    fun retry() {
        uiState.value = UiState.Loading
        loadAtmConditions()
    }
}
