/*
 * Shows a goal's details as a Compose screen built from a GoalDetailsScreenModel set when the
 * fragment is created. The view model is built lazily from dependencies supplied by the host
 * activity and the model's id. The screen renders the view model's uiState and passes its button
 * and retry callbacks back to the view model. The income info sheet is a dialog slot driven by the
 * view model's loading flow.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.device.FragmentArgumentDelegate
import uz.uzum.tezkor.courier.shift_schedule.ShiftScheduleScreenDependenciesProvider
import uz.uzum.tezkor.courier.ui.fragment.ComposeFragment

internal class GoalDetailsFragment : ComposeFragment() {

    /**
     * The view model factory reads screenModel.id, so this must be assigned, as newInstance does,
     * before the view model is first used.
     */
    private var screenModel: GoalDetailsScreenModel by FragmentArgumentDelegate()

    private val viewModel: GoalDetailsViewModel by viewModels {
        // The factory lambda runs only on first access to viewModel. The cast throws
        // ClassCastException if the hosting activity does not implement
        // ShiftScheduleScreenDependenciesProvider.
        val dependencies = (requireActivity() as ShiftScheduleScreenDependenciesProvider).getShiftScheduleDependencies()
        GoalDetailsViewModel.GoalDetailsViewModelFactory(
            api = dependencies.logisticsCouriersApi,
            goalId = screenModel.id,
            navigator = dependencies.shiftScheduleScreenNavigator,
            analytics = dependencies.analyticsReporter
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun renderContent() {
        @Composable
        fun dialog() {
            val showSheet by viewModel.loading.collectAsStateWithLifecycle()
            // The sheet stays composed while loading emits true, so it goes away only after
            // hideLoading leads to false being emitted.
            if (showSheet) {
                IncomeInfo(onDismissRequest = viewModel::hideLoading)
            }
        }

        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The title comes straight from the screen model, while everything else shown comes from
        // state.
        GoalDetailsScreen(
            title = screenModel.title,
            state = state,
            onBackButtonClicked = viewModel::goBack,
            onRetryClicked = viewModel::resetState,
            onIncomeInfoClick = viewModel::showLoading,
            dialog = { dialog() }
        )
    }

    companion object {
        fun newInstance(model: GoalDetailsScreenModel): Fragment {
            return GoalDetailsFragment().apply {
                screenModel = model
            }
        }
    }
}
