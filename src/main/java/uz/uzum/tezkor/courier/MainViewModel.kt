/*
 * Exposes FAQ content and hint texts as state flows that start in Loading and are filled once the
 * courier is logged in, either at once or after a later login is observed. It reacts to config
 * updates by giving the entry-point handler a null intent while it is not ready. It forwards new
 * intents to the start handlers and emits reset and refresh events. Hint entries are removed from
 * local state after a progress call, whatever the result, and FAQ data is refetched after progress
 * is sent or after a delayed reload.
 */
package uz.uzum.tezkor.courier

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import app.courier.home.ConfigSnapshot
import app.resources4.IntentHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.geo.Outcome
import storage.MapKeyRemover
import uitest.UiTestNavigator
import uz.uzum.tezkor.courier.analytics.TabBarTracker
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1TipsResponseDto
import uz.uzum.tezkor.courier.di.activity.ActivityScope
import uz.uzum.tezkor.courier.di.activity.ActivityStartHandlers
import uz.uzum.tezkor.courier.domain.CourierEventFlows
import uz.uzum.tezkor.courier.navigation.NavigationTabBarTab
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.profile_screen.data.faq.GetFaqUseCase
import uz.uzum.tezkor.courier.profile_screen.data.faq.SendFaqProgressUseCase
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent

@ActivityScope
internal class MainViewModel(
    private val authRepository: AuthRepository,
    private val entryPointScreenInteractor: IntentHandler,
    private val tabBarAnalytics: TabBarTracker,
    private val startHandlers: ActivityStartHandlers,
    private val uiTestNavigator: UiTestNavigator,
    private val appRepository: CourierEventFlows,
    private val getFaqUseCase: GetFaqUseCase,
    private val sendFaqProgressUseCase: SendFaqProgressUseCase,
    private val logisticsCouriersApi: LogisticsCouriersApi,
    private val configRepository: ConfigSnapshot
) : ViewModel() {

    /**
     * Holds Loading until the first fetchFaq call completes; updateFaq sets it back to Loading
     * before reloading.
     */
    private val faqMutableState = MutableStateFlow<Outcome<FaqContent>>(Outcome.Loading())
    val faqState = faqMutableState.asStateFlow()

    /**
     * Maps each tip key to its hint text; stays Loading until the tips call returns.
     */
    private val hintsMutableState = MutableStateFlow<Outcome<Map<String, String>>>(Outcome.Loading())
    val hintsState = hintsMutableState.asStateFlow()

    init {
        if (authRepository.isLoggedIn()) {
            fetchFaq()
            fetchHints()
        } else {
            viewModelScope.launch {
                authRepository.observeIsLoggedIn().collect { isLoggedIn ->
                    if (isLoggedIn) {
                        // join runs the two fetches one after the other and waits for both before
                        // collection stops.
                        fetchFaq().join()
                        fetchHints().join()
                        // Stop observing once the data has been loaded after login
                        cancel()
                    }
                }
            }
        }
        viewModelScope.launch {
            // If updates is null, this coroutine ends at once; collectLatest drops the previous
            // handler run when a new config arrives.
            configRepository.updates?.collectLatest {
                if (!entryPointScreenInteractor.isReady) {
                    entryPointScreenInteractor.handleIntent(null)
                }
            }
        }
    }

    private fun fetchFaq() :Job = viewModelScope.launch {
        faqMutableState.value = getFaqUseCase.fetchFaq()
    }

    private fun fetchHints() : Job = viewModelScope.launch {
        logisticsCouriersApi.getTips().fold<GetAppV1TipsResponseDto, Unit>(
            `200` = { dto ->
                val hints = dto.tipItem.associate { it.tipKey to it.hint.text }
                hintsMutableState.value = Outcome.Success(hints)
            },
            unknownError = { hintsMutableState.value = Outcome.Failure(it) }
        )
    }

    /**
     * A null key is ignored and no request is sent.
     */
    fun notifyHintShown(key: String?) {
        if (key == null) return
        viewModelScope.launch {
            fun removeHint() {
                val value = hintsMutableState.value
                // Removal happens only when hints are in Success; in Loading or Failure the state
                // is left as it is.
                if (value is Outcome.Success) {
                    hintsMutableState.value = MapKeyRemover.removeKey(key, value)
                }
            }
            // Both the success and the error branch remove the hint, so it is dropped locally even
            // if the server call fails.
            logisticsCouriersApi.postContentProgress(key).fold<Unit, Unit>(
                `200` = { removeHint() },
                unknownError = { removeHint() }
            )
        }
    }

    fun handleEntryPointIntent(intent: Intent?) {
        // When the handler reports it can handle the intent, nothing else is done; otherwise it
        // falls back to handleIntent(null).
        if (intent != null && entryPointScreenInteractor.canHandle(intent)) {
            return
        }
        entryPointScreenInteractor.handleIntent(null)
    }

    fun onAppStarted() {
        viewModelScope.launch {
            appRepository.emitReset()
        }
    }

    fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            viewModelScope.launch {
                // Every handler whose canHandle is true runs, in list order.
                val handlers = startHandlers.createHandlers(uiTestNavigator)
                    .filter { handler ->
                        handler.canHandle(intent)
                    }
                handlers.forEach { handler ->
                    handler.handle(intent)
                }
            }
        }
        // The refresh is emitted even for a null intent, in its own coroutine, separate from the
        // handler coroutine.
        viewModelScope.launch {
            appRepository.emitRefresh()
        }
    }

    fun onTabClicked(clickedTab: NavigationTabBarTab, currentScreen: String, currentTab: NavigationTabBarTab) {
        tabBarAnalytics.trackTabClick(clickedTab, currentScreen, currentTab)
    }

    fun sendFaqProgress(id: String) {
        viewModelScope.launch {
            // A refetch happens only when sending succeeds and the current FAQ is Success with
            // notVisited set.
            if (sendFaqProgressUseCase(id)) {
                faqState.value.let {
                    if (it is Outcome.Success && it.data.notVisited) fetchFaq()
                }
            }
        }
    }

    fun updateFaq(delay: Long) {
        faqMutableState.value = Outcome.Loading()
        // A zero delay fetches at once; for example updateFaq(500) shows Loading, then fetches
        // after 500 ms.
        if (delay == 0L) {
            fetchFaq()
            return
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(delay)
            }
            fetchFaq()
        }
    }

}
