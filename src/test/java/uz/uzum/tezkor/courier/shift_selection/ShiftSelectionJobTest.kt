package uz.uzum.tezkor.courier.shift_selection

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.courier.home.ConfigSnapshot
import app.datetime.RelativeDateFormatter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import money.currency.AndroidCurrencyResources
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppShiftsResponseV2Dto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsFiltersUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.SystemTimeProvider
import uz.uzum.tezkor.courier.shift_selection.presentation.AndroidShiftSelectionStrings
import uz.uzum.tezkor.courier.shift_selection.presentation.AvailableShiftsConverter
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionViewModel
import uz.uzum.tezkor.data_paging.PagingResult

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftSelectionJobTest {

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun theCourierPicksAnAvailableShiftAndItBecomesHis() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val strings = AndroidShiftSelectionStrings(context)
        val analytics = RecordingAnalyticsSink()
        val config = object : ConfigSnapshot {
            override val config = null
            override val updates = null
            override fun getString(key: String): String? = null
            override fun getLong(key: String): Long? = null
            override fun getDouble(key: String): Double? = null
            override fun getBoolean(key: String): Boolean? = null
        }
        val host = object : ShiftSelectionCallbacks {
            override fun onClose() {}
            override fun onRetry() {}
            override fun onContinue() {}
            override fun onBonusSelected(bonusId: String) {}
        }
        val viewModel = ShiftSelectionViewModel(
            host,
            strings,
            courier.api,
            AvailableShiftsConverter(
                RelativeDateFormatter(), MoneyFormatter(AndroidCurrencyResources(context)), strings, SystemTimeProvider(), config,
            ),
            analytics,
            GetAvailableShiftsFiltersUseCase(courier.api),
            config,
            ShiftInfoAnalyticsHandler(analytics),
        )

        val page = runBlocking { viewModel.getShiftsFlow().first { it is PagingResult.PageData } }
        val shift = (page as PagingResult.PageData<*, *>).items.first() as ShiftPresentationWithDto
        var picked = 0
        viewModel.viewModelScope.launch { viewModel.getShiftPickedEvent().collect { picked++ } }

        viewModel.onSelectShiftClick(
            SelectShiftDialogData(
                shift.shiftDto.id,
                shift.shiftDto.tariffId,
                shift.shiftPresentation.title,
                shift.shiftPresentation.subtitle,
                shift.shiftPresentation.type,
            ),
        )
        awaitOnMainLooper { picked > 0 }

        val mine = runBlocking {
            courier.api.getAppShiftsV2().fold(
                `200` = { dto: GetAppShiftsResponseV2Dto? -> dto!!.items.map { it.id } },
                unknownError = { e -> throw e },
            )
        }
        assertEquals(listOf(shift.shiftDto.id), mine)
    }
}
