/*
 * Checks that the at-ATM top-up screen for ATM_PAYNET loads its commission conditions from the
 * test server and hands a Paynet search to the map. BalanceTopUpAtAtmComponent builds its view
 * model from the screen data and from a BalanceTopUpDependencies object. That object's API fields
 * point at the CourierOnShift fixture, and its map launcher records each query. The test waits on
 * the main looper twice: first for the state to leave Loading, then for a query to arrive.
 */
package uz.uzum.tezkor.courier.balance_top_up

import app.courier.home.EmptyConfigSnapshot
import app.courier.payment.LogisticsBillingApi
import app.courier.settings.LaunchResult
import app.courier.settings.MapLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.balance_top_up.at_atm.BalanceTopUpAtAtmComponent
import uz.uzum.tezkor.courier.balance_top_up.at_atm.BalanceTopUpAtAtmScreenData
import uz.uzum.tezkor.courier.balance_top_up.at_atm.UiState
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TopUpAtAtmTest {
    private val server = CourierOnShift(pickShift = false)

    @After
    fun stop() = server.close()

    @Test
    fun paynetConditionsLoadAndTheMapIsSearchedForPaynetAtms() {
        val queries = mutableListOf<String>()
        val dependencies = object : BalanceTopUpDependencies {
            override val configRepository = EmptyConfigSnapshot()
            override val analyticsReporter = RecordingAnalyticsSink()
            override val logisticsCouriersApi: LogisticsCouriersApi = server.api
            override val navigator = object : BalanceTopUpNavigator {
                override fun navigateBack() = Unit
                override fun openWebView(title: String, url: String) = Unit
                override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) = Unit
                override fun navigateToBalanceTopUpInApp() = Unit
                override fun navigateToChooseTypeTopUp() = Unit
            }
            // The field named dispatchers is typed as the billing API and is given the fixture's
            // billing API.
            override val dispatchers: LogisticsBillingApi = server.billingApi
            override val permissionChecker = object : MapLauncher {
                override suspend fun launchMapForCoordinate(coordinate: app.geo.Coordinate) = LaunchResult.Success
                // Queries are recorded and reported as launched, so the test needs no map app.
                override suspend fun launchMapForQuery(query: String): LaunchResult {
                    queries += query
                    return LaunchResult.Success
                }
            }
        }
        val viewModel = BalanceTopUpAtAtmComponent(BalanceTopUpAtAtmScreenData(TypeTopUp.ATM_PAYNET), dependencies).viewModel
        // Loading ends asynchronously, and the cast below throws if it ends in anything but
        // Success.
        awaitOnMainLooper { viewModel.uiStateFlow.value !is UiState.Loading }
        val state = viewModel.uiStateFlow.value as UiState.Success
        assertEquals(listOf("0.5%", "0%", "Courier logistics"), listOf(state.commissionTotal, state.commissionRefund, state.logisticOperatorTitle))

        viewModel.openAtmsMap("ATMs")
        awaitOnMainLooper { queries.isNotEmpty() }
        // The recorded query is not the title passed to openAtmsMap, so that argument is not used
        // verbatim as the search text.
        assertEquals(listOf("банкомат Paynet"), queries)
    }
}
