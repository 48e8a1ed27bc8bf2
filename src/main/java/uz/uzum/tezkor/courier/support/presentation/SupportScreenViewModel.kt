/*
 * Drives the support screen. It exposes the support items as a shared flow, records analytics, and
 * passes user actions to the navigator, the dialer or the URL launcher. A destination from the
 * screen arguments is held until afterSubscribeToAllData consumes it. That call should come after
 * the UI collects events, so a chat request is not emitted before anyone listens.
 */
package uz.uzum.tezkor.courier.support.presentation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import app.courier.settings.DialerLauncher
import app.courier.settings.UrlLauncher
import courier.analytics.CourierSettings
import courier.analytics.ShiftActions
import uz.uzum.tezkor.common.flow.onFirst
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.support.analytics.SupportAnalyticsTracker
import uz.uzum.tezkor.courier.support.presentation.SupportItemPresentation.SupportItemClickAction

/**
 * Хранит состояние экрана, управляет действиями пользователя и тригерит эвенты.
 */
internal class SupportScreenViewModel(
    getSupportItemsUsecase: ObserveSupportItemsUsecase,
    private val supportScreenNavigator: ShiftActions,
    private val supportAnalytics: SupportAnalyticsTracker,
    private val screenData: SupportScreenArgs,
    private val config: CourierSettings,
    private val urlLauncher: UrlLauncher,
    private val dialerLauncher: DialerLauncher,
) : ViewModel() {

    /**
     * Null means nothing is pending, either because no destination was passed or because it has
     * already been handled.
     */
    @Volatile
    private var pendingDestination: SupportDestination? = screenData.destination

    /**
     * Eager sharing with replay 1 loads the list as soon as the view model exists and hands the
     * latest list to late subscribers. onFirst sits upstream of shareIn, so the screen-open event
     * is tracked once, not once per collector.
     */
    val supportItems = getSupportItemsUsecase.observeSupportItems(screenData.shouldHideLaunchFenteNor)
        .onFirst {
            supportAnalytics.trackScreenOpen(
                originScreen = screenData.originScreenName,
            )
        }
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    private val mutableEvents = MutableEventFlow<Unit>()
    val events: EventFlow<Unit> = mutableEvents

    fun afterSubscribeToAllData() {
        viewModelScope.launch {
            val destination = pendingDestination ?: return@launch
            // Cleared before handling, so a repeat call, for example after the UI subscribes
            // again, does not reopen the chat.
            pendingDestination = null

            // SupportScreen needs nothing because it is already showing. SupportChat sends the
            // same event as the chat button.
            when (destination) {
                is SupportDestination.SupportScreen -> Unit
                is SupportDestination.SupportChat -> mutableEvents.emitData(Unit)
            }
        }
    }

    fun goBack() {
        supportScreenNavigator.start()
    }

    fun returnToMain() {
        supportScreenNavigator.selectShift(null)
    }

    fun onOpenSupportChatClick() {
        viewModelScope.launch { mutableEvents.emitData(Unit) }
    }

    /**
     * Only records analytics and does not perform the click action.
     */
    fun onItemClick(itemPresentation: SupportItemPresentation) {
        supportAnalytics.trackItemClick(
            itemClickEventName = itemPresentation.clickActionAnalyticsEventName,
            clickAction = itemPresentation.clickAction,
        )
    }

    fun openDialer(clickAction: SupportItemClickAction.OpenDialer) {
        viewModelScope.launch {
            dialerLauncher.launchPhoneCall(clickAction.phoneNumber)
        }
    }

    /**
     * The config flag picks the chat route. When it is off, config.name is treated as a URL and
     * opened instead.
     */
    fun openSupportChat(activity: FragmentActivity) {
        if (config.isEnabled) {
            supportScreenNavigator.bindActivity(activity)
        } else {
            viewModelScope.launch {
                urlLauncher.openUrl(config.name)
            }
        }
    }

    fun openUrl(clickAction: SupportItemClickAction.OpenUrl) {
        viewModelScope.launch {
            urlLauncher.openUrl(clickAction.url)
        }
    }

}
