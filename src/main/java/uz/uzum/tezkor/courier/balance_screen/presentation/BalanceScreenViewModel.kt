/*
 * Drives the courier balance screen by paging balance transactions from the billing API and
 * mapping each paging result to a loading, error or data state, alongside a separate refill button
 * label flow. A Unit sent to the reload trigger resets the paging helper and restarts the state
 * pipeline, which is shared eagerly, so loading starts when the view model is built. A start
 * command from the screen data is consumed on the first data state and turned into a one-time
 * event. After a refill flow has shown content, the next onStart reloads the whole screen.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.component.BalanceTopUpScreen
import app.courier.component.TokenProvider
import app.courier.payment.LogisticsBillingApi
import app.courier.home.ConfigSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.courier.settings.UrlLauncher
import app.courier.logging.Logger
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.balance_screen.BalanceBelsaRiaFlowLauncher
import uz.uzum.tezkor.courier.balance_screen.BalanceBelsaRiaFlowLauncher.BelsaRiaLaunchStatus
import uz.uzum.tezkor.courier.balance_screen.analytics.BalanceScreenAnalytics
import uz.uzum.tezkor.courier.balance_screen.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpFeatureToggle
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpMarker
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppBalanceTransactionDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.GetAppBalanceTransactionsResponseDto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.data_paging.DataPagingHelper
import uz.uzum.tezkor.data_paging.PageResult
import uz.uzum.tezkor.data_paging.PagingItem
import uz.uzum.tezkor.data_paging.PagingLoader
import uz.uzum.tezkor.data_paging.PagingParams
import uz.uzum.tezkor.data_paging.PagingResult

class BalanceScreenViewModel(
    private val analytics: BalanceScreenAnalytics,
    private val balanceNavigator: BalanceTopUpScreen,
    private val belsaRiaFlowLauncher: BalanceBelsaRiaFlowLauncher,
    private val logisticsBillingApi: LogisticsBillingApi,
    private val resources: BalanceResources,
    private val balanceScreenConverter: BalancePresentationMapper,
    private val balanceConfig: TokenProvider,
    private val configRepository: ConfigSnapshot,
    private val screenData: BalanceScreenData,
    private val urlLauncher: UrlLauncher,
    private val getCurrentShiftIdUseCase: GetCurrentShiftIdUseCase
) : ViewModel(), BalanceTopUpMarker {
    private val logger = Logger.create("BalanceScreenViewModel")

    /**
     * The loader, the per-item mapper (which also receives the item's index) and
     * logger::logThrowable are handed to DataPagingHelper. Each page is requested by offset and
     * count.
     */
    private val pagingHelper = DataPagingHelper(
        object : PagingLoader<AppBalanceTransactionDto, AppBalanceDto> {
            override suspend fun getData(params: PagingParams): PageResult<AppBalanceTransactionDto, AppBalanceDto> {
                // On a 200 response, the balance amount is cached as text in currentBalance for
                // analytics, and the balance DTO travels as the page's static data. Any other
                // error is rethrown to the paging helper.
                return logisticsBillingApi.getBalanceTransactions(offset = params.offset, limit = params.count).fold(
                    `200` = { response: GetAppBalanceTransactionsResponseDto ->
                        currentBalance = response.balance.amount.toString()
                        PageResult(response.items, response.total, response.balance)
                    },
                    unknownError = { throw it }
                )
            }
        },
        { transactionDto: AppBalanceTransactionDto, index: Long ->
            balanceScreenConverter.toTransactionPresentation(index, transactionDto)
        },
        logger::logThrowable,
        50L
    )
    /**
     * Falls back to an empty id when the config, its push messages or the id is null. Every
     * analytics call sends this value.
     */
    private val externalCourierId =
        configRepository.config?.pushMessages?.externalCourierID ?: ""

    // Set when the refill flow was shown, so the screen reloads on the next start.
    @Volatile
    private var refillPending = false

    /**
     * Acts only as a reload trigger: each Unit it emits makes flatMapLatest below reset paging and
     * start a fresh data collection.
     */
    private val screenStateFlow = ReplayValueFlow(Unit)
    /**
     * Starts as the refill text. executeRefill swaps it to Loading and then back.
     */
    private val refillStateFlow = ReplayValueFlow<LabelState>(LabelState.Text(resources.refillButtonText()))

    /**
     * getScreenState exposes the refill label flow, not the balance state pipeline.
     */
    private val screenStateFlowPublic: Flow<LabelState> = refillStateFlow

    private var currentBalance = ""

    private var currentAmountText = ""

    /**
     * Stays at its initial text until the use case succeeds. A failure leaves it unchanged, and
     * any analytics sent before then use the initial value.
     */
    init {
        viewModelScope.launch {
            getCurrentShiftIdUseCase.invoke().onSuccess { currentAmountText = it }
        }
    }

    private val eventFlow = MutableEventFlow<Unit>()
    private val events: EventFlow<Unit> = eventFlow

    // Command from the screen data, consumed once balance data is shown.
    @Volatile
    private var presentationState: BalanceScreenCommand? = screenData.openCommand

    /**
     * flatMapLatest cancels the previous paging collection when a new trigger arrives, so only the
     * latest load maps to states.
     */
    private val screenPresentation: Flow<BalanceScreenState> = screenStateFlow
        .flatMapLatest {
            pagingHelper.reset()
            pagingHelper.data
                .map { result ->
                    when (result) {
                        is PagingResult.PagingFailure<*, *> -> BalanceScreenState.BalanceErrorState
                        is PagingResult.PagingIdle<*, *> -> BalanceScreenState.BalanceLoadingState
                        is PagingResult.PageData<BalanceTransactionPresentation, AppBalanceDto> -> {
                            // The third argument is forced to true when the screen was opened with
                            // InitiateBelsaRia. Otherwise it follows the config flag, and a
                            // missing config or balance section gives false.
                            BalanceScreenState.BalanceDataState(
                                balanceScreenConverter.toCurrentBalancePresentation(result.staticData),
                                result,
                                if (screenData.openCommand !is BalanceScreenCommand.InitiateBelsaRia) {
                                    configRepository.config?.balance?.isBelsaRiaAvailable == true
                                } else true
                            )
                        }
                    }
                }
        }
        .onEach { state ->
            when (state) {
                is BalanceScreenState.BalanceLoadingState, is BalanceScreenState.BalanceErrorState -> Unit
                is BalanceScreenState.BalanceDataState -> {
                    // The command is taken only on a data state and cleared straight after. Later
                    // pages or reloads therefore never send the event again.
                    val command = presentationState
                    if (command != null) {
                        when (command) {
                            is BalanceScreenCommand.InitiateBelsaRia -> {
                                // The event is emitted in its own coroutine, so this onEach step
                                // does not wait on its delivery.
                                viewModelScope.launch {
                                    eventFlow.emitData(Unit)
                                }
                                presentationState = null
                            }
                        }
                    }
                }
            }
        }
        .shareIn(
            viewModelScope,
            SharingStarted.Eagerly,
            1
        )

    /**
     * The label shows Loading while the launcher runs and returns to the text for both statuses.
     * Only CONTENT_SHOWN marks a reload for the next onStart.
     */
    fun executeRefill(fragmentManager: FragmentManager) {
        viewModelScope.launch {
            refillStateFlow.emit(LabelState.Loading)
            val status = belsaRiaFlowLauncher.launchBelsaRiaFlowOrShowError(fragmentManager)
            when (status) {
                BelsaRiaLaunchStatus.RETRYABLE_ERROR -> Unit
                BelsaRiaLaunchStatus.CONTENT_SHOWN -> refillPending = true
            }
            refillStateFlow.emit(LabelState.Text(resources.refillButtonText()))
        }
    }

    fun getEvents(): EventFlow<Unit> = events

    fun getScreenState(): Flow<LabelState> = screenStateFlowPublic

    fun onBackClick() {
        balanceNavigator.onTopUpRequested()
    }

    fun getPresentation(): Flow<BalanceScreenState> = screenPresentation

    /**
     * Answers from the top-up feature toggle against the config snapshot. It does not use the
     * config flag that the data state uses.
     */
    fun isBelsaRiaAvailable(): Boolean {
        return BalanceTopUpFeatureToggle.isTopUpEnabled(configRepository)
    }

    fun onResume() {
        analytics.reportTopUpChooseWayClick(externalCourierId, currentAmountText)
        balanceNavigator.navigateToBalanceTopUpInApp()
    }

    /**
     * The URL comes from the token provider. When it returns null, the report is still sent but
     * nothing is opened.
     */
    fun onCashTrainingClick() {
        analytics.reportCashTrainingClick(externalCourierId, currentAmountText)
        viewModelScope.launch {
            balanceConfig.getToken()?.let { urlLauncher.openUrl(it) }
        }
    }

    fun onRefillClick(fragmentManager: FragmentManager) {
        executeRefill(fragmentManager)
    }

    /**
     * The balance text is still its initial value until a page load has succeeded. The pending
     * flag is cleared before reloading, so one refill causes only one reload.
     */
    fun onStart() {
        analytics.reportScreenShow(externalCourierId, currentBalance, currentAmountText)
        if (refillPending) {
            refillPending = false
            reloadWholeScreen()
        }
    }

    /**
     * Retries within the current bounds without resetting the pipeline, unlike reloadWholeScreen.
     */
    fun reloadFailedPage() {
        viewModelScope.launch {
            pagingHelper.reloadDataWithCurrentBounds()
        }
    }

    fun reloadWholeScreen() {
        viewModelScope.launch {
            screenStateFlow.emit(Unit)
        }
    }

    /**
     * Hands the visible range to the paging helper, which decides which pages to load next.
     */
    fun setVisibleItems(firstVisibleItem: PagingItem, lastVisibleItem: PagingItem) {
        viewModelScope.launch {
            pagingHelper.setVisibleItems(firstVisibleItem, lastVisibleItem)
        }
    }
}
