/*
 * Builds the balance screen's objects by hand from a CourierComponent, the screen's input data and
 * an Android Context. Helpers become fields in declaration order and feed
 * BalancePresentationMapper, and both feed BalanceScreenViewModel, the only public member. The
 * home state from dependencies goes to both the mapper and the view model.
 */
package app.balancescreen

import android.content.Context
import app.courier.component.CourierComponent
import app.datetime.RelativeDateFormatter
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.balance_screen.analytics.BalanceScreenAnalytics
import uz.uzum.tezkor.courier.balance_screen.domain.GetCurrentShiftIdUseCase
import uz.uzum.tezkor.courier.balance_screen.domain.SystemDateProvider
import uz.uzum.tezkor.courier.balance_screen.presentation.BalancePresentationMapper
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceScreenData
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceScreenViewModel
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceStringProvider

class BalanceScreenComponent(
    dependencies: CourierComponent,
    screenData: BalanceScreenData,
    context: Context,
) {
    /**
     * The tracker is fetched on first read, and that read happens during construction, when
     * viewModel is built below.
     */
    private val analytics: BalanceScreenAnalytics by lazy { BalanceScreenAnalytics(dependencies.getAnalyticsTracker()) }
    private val resourceProvider = BalanceStringProvider(context)
    private val balanceRepository = SystemDateProvider()
    private val timeFormatter = RelativeDateFormatter()
    private val caldaVelSource = MoneyFormatter(CurrencyResources.create(context))
    private val getCurrentShiftIdUseCase =
        GetCurrentShiftIdUseCase(dependencies.getLogisticsCouriersApi())
    /**
     * Property initializers run top to bottom, so every field this mapper receives is declared
     * above it.
     */
    private val balanceInteractor = BalancePresentationMapper(
        resourceProvider,
        timeFormatter,
        balanceRepository,
        caldaVelSource,
        dependencies.getHomeState(),
    )

    /**
     * Built last; resourceProvider serves both as mapper input and as resources here.
     */
    val viewModel: BalanceScreenViewModel = BalanceScreenViewModel(
        analytics = analytics,
        balanceNavigator = dependencies.getBalanceTopUp(),
        belsaRiaFlowLauncher = dependencies.getBelsaRiaFlowLauncher(),
        logisticsBillingApi = dependencies.getPaymentRouter(),
        resources = resourceProvider,
        balanceScreenConverter = balanceInteractor,
        balanceConfig = dependencies.getTokenProvider(),
        configRepository = dependencies.getHomeState(),
        screenData = screenData,
        urlLauncher = dependencies.getSettingsStore(),
        getCurrentShiftIdUseCase = getCurrentShiftIdUseCase,
    )
}
