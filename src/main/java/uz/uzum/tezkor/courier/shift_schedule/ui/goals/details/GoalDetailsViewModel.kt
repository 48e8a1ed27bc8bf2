/*
 * Loads one courier goal's details by id and exposes them as screen state. Fetching starts on
 * construction and again on retry; a successful response is mapped into content and an analytics
 * view event is sent, while any other outcome is logged and becomes an error state. A separate
 * loading flag is switched only by outside callers. The nested factory supplies the api, goal id,
 * navigator and analytics sink.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui.goals.details

import app.courier.logging.Logger
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import shiftschedule.Navigator
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetCourierGoalDetailsResponseDto
import uz.uzum.tezkor.courier.network.fold

class GoalDetailsViewModel(
    private val api: LogisticsCouriersApi,
    private val goalId: String,
    private val navigator: Navigator,
    private val analytics: AnalyticsEventSink
) : ViewModel() {

    private val logger = Logger.create("GoalDetailsViewModel")

    /**
     * Starts at InitialState and becomes Content or Error only through load; resetState is the
     * only way back to InitialState.
     */
    private val mutableUiState =
        MutableStateFlow<GoalDetailsState>(GoalDetailsState.InitialState)
    val uiState: StateFlow<GoalDetailsState> = mutableUiState.asStateFlow()

    /**
     * Independent of uiState: load never touches it, so only showLoading and hideLoading change
     * it.
     */
    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * The fetch starts as soon as the view model is built, so the screen needs no explicit call.
     */
    init {
        load()
    }

    private fun load() {
        // Each call starts a new coroutine in viewModelScope, cancelled when the view model is
        // cleared; the viewed event is sent on every successful load, retries included.
        viewModelScope.launch {
            // Network errors and unmentioned status codes fall back to the unknown-error handler
            api.getCourierGoalDetails(goalId)
                .fold(
                    `200` = { goalDetailsResponse: GetCourierGoalDetailsResponseDto ->
                        sendViewedEvent()

                        mutableUiState.value = GoalDetailsMapper.toUiState(dto = goalDetailsResponse)
                            .let(GoalDetailsState::Content)
                    },
                    unknownError = { throwable ->
                        logger.logThrowable(throwable)
                        mutableUiState.value = GoalDetailsState.Error
                    }
                )
        }
    }

    private fun sendViewedEvent() {
        analytics.reportScreenEvent("my_shifts.personal_goal_details.viewed", null, null)
    }

    fun goBack() = navigator.popBackStack()

    fun showLoading() {
        mutableLoading.value = true
    }

    fun hideLoading() {
        mutableLoading.value = false
    }

    /**
     * The retry: puts the state back to InitialState (the progress) and fetches the goal again.
     */
    fun resetState() {
        mutableUiState.value = GoalDetailsState.InitialState
        load()
    }

    class GoalDetailsViewModelFactory(
        private val api: LogisticsCouriersApi,
        private val goalId: String,
        private val navigator: Navigator,
        private val analytics: AnalyticsEventSink
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This check is what makes the unchecked cast below hold.
            if (modelClass.isAssignableFrom(GoalDetailsViewModel::class.java)) {
                return GoalDetailsViewModel(
                    api = api,
                    goalId = goalId,
                    navigator = navigator,
                    analytics = analytics
                ) as T
            } else {
                // Only GoalDetailsViewModel can be built; any other requested class throws.
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

}
