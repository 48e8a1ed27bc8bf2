/*
 * Drives the v2 shift selection view model, built by its factory from a dependencies object over
 * the courier's API client. The map test opens the filters and the map picker and keeps
 * logisticGroupsUiState collected until groups load. It then taps far away and at Chilonzor hub,
 * selects and applies the regions, and expects the list to equal the backend's shifts for
 * group-sp-1. The back test swaps in callbacks wrapping a reflective NavigationManager proxy that
 * records method names, and expects a single navigateBack.
 */
package uz.uzum.tezkor.courier.shift_selection.v2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import app.geo.Coordinate
import app.courier.home.EmptyConfigSnapshot
import di.ShiftSelectionV2ScreenDependencies
import di.ShiftSelectionV2ViewModelFactory
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.di.activity.ShiftSelectionNavigationAdapter
import uz.uzum.tezkor.courier.navigation.NavigationManager
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionCallbacks
import uz.uzum.tezkor.courier.shift_selection.v2.presentation.ShiftSelectionV2ViewModel
import uz.uzum.tezkor.courier.shift_selection.v2.ui.LogisticGroupsState
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Screen
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2State

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftSelectionV2JobTest {

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    /**
     * A new view model on each call, so no state carries from one test into another.
     */
    private fun viewModel(): ShiftSelectionV2ViewModel =
        ShiftSelectionV2ViewModelFactory(shiftSelectionDependencies(courier.api), ApplicationProvider.getApplicationContext()).create()

    /**
     * Null until the content is Data, so waits built on it keep running the looper until shifts
     * are listed.
     */
    private fun ShiftSelectionV2ViewModel.listed() = (state.value.content as? ShiftSelectionV2State.Content.Data)?.shifts

    /**
     * Asks the backend directly for today's offered shift ids, in its order, with query appended
     * as extra URL parameters.
     */
    private fun availableToday(query: String = "") =
        courier.call("GET", "app/v3/available-shifts?desiredDate=${LocalDate.now()}&limit=100&offset=0$query")!!
            .getAsJsonArray("items").map { it.asJsonObject.get("id").asString }

    @Test
    fun aTapOnTheMapInsideARegionChoosesItAndApplyingListsOnlyItsShifts() {
        val viewModel = viewModel()
        // The first list must arrive before the filters are opened.
        awaitOnMainLooper { viewModel.listed() != null }
        viewModel.onFiltersButtonClick()
        viewModel.onPickOnMapClick()
        val regionsLoaded = { (viewModel.logisticGroupsUiState.value as? LogisticGroupsState.LoadedState)?.logisticGroups?.isNotEmpty() == true }
        // An empty collector in the view model's own scope keeps logisticGroupsUiState subscribed
        // for the rest of the test; regionsLoaded reads its current value.
        viewModel.viewModelScope.launch { viewModel.logisticGroupsUiState.collect {} }
        awaitOnMainLooper(regionsLoaded)

        // Chilonzor hub's region is a square around it: a tap at the hub lies inside, one far away in none.
        viewModel.onMapClick(Coordinate(0.0, 0.0))
        // The tap at (0, 0) lies in no region, while this one falls inside Chilonzor hub's square,
        // so only group-sp-1 should end up selected, as the next wait checks.
        viewModel.onMapClick(Coordinate(41.2856, 69.2034))
        viewModel.onLogisticGroupsSelectRegionsButtonClick()
        awaitOnMainLooper { viewModel.filtersState.value.selectedLogisticGroups.map { it.id } == listOf("group-sp-1") }
        viewModel.onApplyFiltersButtonClick()

        // The expected ids use the same group parameter; the list comparison below makes order
        // matter too.
        val inRegion = availableToday("&logisticGroupIDs=group-sp-1")
        awaitOnMainLooper { viewModel.listed()?.map { it.shiftDto.id } == inRegion }
        // After applying, the screen is back on the shift list rather than the map or the filters.
        assertEquals(ShiftSelectionV2Screen.SHIFT_LIST, viewModel.screenState.value)
    }

    @Test
    fun backOnTheShiftListLeavesTheScreen() {
        val calls = mutableListOf<String>()
        // Each call on the proxy appends the method's name and returns null, so calls holds the
        // navigation in order.
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavigationManager::class.java)) { _, method, _ ->
            calls += method.name
            null
        } as NavigationManager
        // Delegates every member to the shared dependencies and overrides only callbacks, routing
        // them through ShiftSelectionNavigationAdapter to the proxy.
        val dependencies = object : ShiftSelectionV2ScreenDependencies by shiftSelectionDependencies(courier.api) {
            override val callbacks = ShiftSelectionNavigationAdapter(navigation)
        }
        val viewModel = ShiftSelectionV2ViewModelFactory(dependencies, ApplicationProvider.getApplicationContext()).create()

        viewModel.onBackClick()
        // Exactly one call, made directly by onBackClick without the looper running.
        assertEquals(listOf("navigateBack"), calls)
    }
}

/** The v2 screen's dependencies as the activity hands them, over [api]. */
private fun shiftSelectionDependencies(api: LogisticsCouriersApi): ShiftSelectionV2ScreenDependencies = object : ShiftSelectionV2ScreenDependencies {
    override val settings = EmptyConfigSnapshot()
    override val analyticsReporter: AnalyticsEventSink = RecordingAnalyticsSink()
    override val couriersApi = api
    // Callbacks that do nothing, for tests that check state rather than navigation.
    override val callbacks = object : ShiftSelectionCallbacks {
        override fun onClose() {}
        override fun onRetry() {}
        override fun onContinue() {}
        override fun onBonusSelected(bonusId: String) {}
    }
}
