/*
 * Builds the starting point sheet's view model with "sp-2" as the chosen point, Android-backed
 * strings and the courier's API client. It suspends on uiState until the state leaves Loading,
 * then compares the whole Content list. The expected list opens with a null-id "Any starting
 * point" row, then lists the two points. Only sp-2 is marked selected.
 */
package uz.uzum.tezkor.courier.shift_selection

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.presentation.AndroidShiftSelectionStrings
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftStartingPointItemPresentation
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftStartingPointSelectionBottomSheetViewModel
import uz.uzum.tezkor.courier.shift_selection.presentation.StartingPointsState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartingPointsJobTest {

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    @Test
    fun startingPointsComeAfterTheAnyPointRowWithTheChosenOneSelected() = runBlocking {
        val strings = AndroidShiftSelectionStrings(ApplicationProvider.getApplicationContext())
        val viewModel = ShiftStartingPointSelectionBottomSheetViewModel("sp-2", strings, courier.api)

        // first suspends until any non-Loading state arrives; a different state, such as an error,
        // is returned here and fails the equality rather than hanging.
        val state = viewModel.uiState.first { it != StartingPointsState.Loading }

        // The whole list is compared at once, so row order, titles and the selected flag of every
        // row must all match.
        assertEquals(
            StartingPointsState.Content(
                listOf(
                    ShiftStartingPointItemPresentation(null, "Any starting point", false),
                    ShiftStartingPointItemPresentation("sp-1", "Chilonzor hub", false),
                    ShiftStartingPointItemPresentation("sp-2", "Yunusobod hub", true),
                ),
            ),
            state,
        )
    }
}
