/*
 * Builds the courier profile screen's state and reacts to its taps. A replayed trigger starts a
 * profile request, and each load publishes null and then the response into an eagerly started
 * StateFlow. That response is combined with the unread-support-message text and mapped to Loading,
 * Error or Data; the Data mapping is driven by remote config flags. Click handlers forward
 * navigation, URL opening and analytics to injected collaborators. One-shot signals leave through
 * two flows: a Unit event for the movement-type tap and a screen tag for the language tap.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import profile.ProfileApplicationInfo
import app.balance.screen.BalanceFlowProvider
import app.balance.screen.BalanceTopUpView
import app.balance.screen.ScreenTextProvider
import app.balance.screen.SourceTracker
import app.courier.home.ConfigSnapshot
import app.courier.language.TagConfig
import app.courier.logging.Logger
import app.courier.settings.UrlLauncher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import money.currency.MoneyFormatter
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.common.flow.combine
import uz.uzum.tezkor.common.flow.onFirst
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.MutableEventFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics

class ProfileScreenViewModel(
    private val api: LogisticsCouriersApi,
    private val authDelegate: SourceTracker,
    private val profileNavigator: BalanceTopUpView,
    profileApplicationInfo: ProfileApplicationInfo,
    private val profileAnalytics: ProfileAnalytics,
    private val profileConfig: ScreenTextProvider,
    private val configRepository: ConfigSnapshot,
    private val moneyFormatter: MoneyFormatter,
    private val resources: ResourceProvider,
    private val urlLauncher: UrlLauncher,
    supportRepository: BalanceFlowProvider,
) : ViewModel() {

    private val logger = Logger.create("ProfileScreenViewModel")

    /**
     * Starts holding Unit, so the first profile load begins as soon as profileResponses collects
     * it, with no reloadData call needed.
     */
    private val reloadTrigger = ReplayValueFlow<Unit>(initialValue = Unit)
    /**
     * Eager sharing in viewModelScope fires the request when the view model is built, before any
     * UI collects state, and keeps only the latest response.
     */
    private val profileResponses: StateFlow<SafeResponse<ProfileV2Dto?>?> = flow {
        reloadTrigger
            .collect {
                // Emitting null first makes state show Loading for the whole time each request is
                // in flight.
                emit(null)
                emit(api.getProfileV2())
            }
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = null)

    /**
     * A change on either source remaps the latest pair, so a new unread count reconverts the
     * cached response, deserializing it again. The page-load analytics event is sent only on the
     * first mapped value.
     */
    val state: Flow<ProfileState> = combine(profileResponses, supportRepository.observeSupportUnreadMessages())
        .map { (response, unreadMessages) ->
            if (response == null) {
                ProfileState.Loading
            } else {
                convertToPresentation(response, unreadMessages)
            }
        }
        .onFirst { profileAnalytics.reportPageLoad() }

    /**
     * Emits the version name once and completes.
     */
    val appInfo: Flow<String> = flowOf(profileApplicationInfo.getVersionName())

    private val eventFlow = MutableEventFlow<Unit>()
    val events: EventFlow<Unit> = eventFlow

    /**
     * No replay or buffer is configured, so a tag emitted while nothing collects is dropped.
     */
    private val screenTags = MutableSharedFlow<ScreenTag>()
    val screenTagFlow = screenTags.asSharedFlow()

    private suspend fun convertToPresentation(
        response: SafeResponse<ProfileV2Dto?>,
        unreadMessages: String
    ): ProfileState {
        // Read before switching dispatcher; an absent flag counts as false, which hides cash info.
        val isCashInfoShown = configRepository.getBoolean("is_cash_info_shown") ?: false
        // Deserialization and mapping run on the Default dispatcher rather than the caller's
        // thread.
        return withContext(Dispatchers.Default) {
            try {
                when (response) {
                    is SafeResponse.NetworkError -> {
                        logger.logThrowable(response.cause)
                        ProfileState.Error
                    }

                    is SafeResponse.HttpErrorResponse -> when (response.code) {
                        // Only status 200 is treated as success and decoded into ProfileV2Dto.
                        200 -> {
                            // A 200 with no body throws IllegalArgumentException here, which the
                            // Throwable catch below turns into Error.
                            val body = requireNotNull(response.responseBody) {
                                "No body in response for 200 status code"
                            }

                            // If the deserializer yields some other type, the cast throws
                            // ClassCastException, which also ends as Error.
                            val createdProfile =
                                (response.deserializer.deserialize(body, ProfileV2Dto::class.java) as ProfileV2Dto).toPresentation(
                                    isCashInfoShown,
                                    unreadMessages
                                )

                            createdProfile
                        }

                        else -> {
                            // Every non-200 code is logged as this exception, carrying the code,
                            // and shown as Error.
                            val newStatusException =
                                UnmentionedStatusException(code = response.code)
                            logger.logThrowable(newStatusException)
                            ProfileState.Error
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the collecting coroutine ends it instead of being logged
                // and shown as Error.
                throw e
            } catch (t: Throwable) {
                logger.logThrowable(t)
                ProfileState.Error
            }
        }
    }

    /**
     * Reads the balance flag on each call, so a config change takes effect on the next response or
     * unread-count update.
     */
    private fun ProfileV2Dto.toPresentation(isCashInfoShown: Boolean, unreadMessages: String): ProfileState {
        val isProfileBalanceShown =
            configRepository.getBoolean("is_profile_balance_shown") ?: false

        // Exhaustive over the five movement types; a new enum constant will not compile until it
        // gets a branch here.
        val movementIcon = when (this.movementType) {
            ProfileV2Dto.MovementType.FOOT -> resources.getTitleRes()
            ProfileV2Dto.MovementType.CAR -> resources.getSubtitleRes()
            ProfileV2Dto.MovementType.BIKE -> resources.getActionRes()
            ProfileV2Dto.MovementType.SCOOTER -> resources.getIconRes()
            ProfileV2Dto.MovementType.MOPED -> resources.getHintRes()
        }

        // If the balance flag is false, the result is NoBalance whatever isCashInfoShown is. If
        // the balance flag is true and isCashInfoShown is false, the result is a Balance whose
        // cashInfo is null.
        val balanceState = if (isProfileBalanceShown) {
            BalanceState.Balance(
                balance = moneyFormatter.format(balance.amount),
                cashInfo = if (isCashInfoShown) {
                    // The message follows canWorkWithCash. The refill button appears only when the
                    // config, its balance section and isBelsaRiaAvailable are all present and
                    // true.
                    BalanceState.Balance.CashInfo(
                        canWorkWithCash = balance.canWorkWithCash,
                        message = if (balance.canWorkWithCash) resources.getLabelRes() else resources.getErrorRes(),
                        comment = balance.workWithCashInfo,
                        isRefillBalanceButtonVisible = configRepository.config?.balance?.isBelsaRiaAvailable
                            ?: false,
                    )
                } else {
                    null
                },
            )
        } else {
            BalanceState.NoBalance
        }

        return ProfileState.Data(
            name,
            movementType = movementType,
            movementTypeName = movementIcon,
            balance = balanceState,
            unreadMessagesBadge = unreadMessages,
        )
    }

    fun onBalanceClick() {
        profileNavigator.openRefill()
        profileAnalytics.reportBalanceClick()
    }

    fun onCashTrainingClicked() {
        // The URL is captured synchronously, so the launch and the analytics call use the same
        // value.
        val url = profileConfig.title
        viewModelScope.launch {
            urlLauncher.openUrl(url)
        }
        profileAnalytics.reportCashTrainingClick()
    }

    fun onFaqClicked() {
        profileAnalytics.reportFaqClick()
        profileNavigator.showLoading()
    }

    fun onLanguageClick() {
        viewModelScope.launch {
            // Emitted from a coroutine because emit on the shared flow suspends.
            screenTags.emit(ScreenTag(TagConfig.TranslationKey))
        }
    }

    fun onLogoutClicked() {
        profileAnalytics.reportLogoutClick()
    }

    fun onLogOutConfirmationClicked() {
        viewModelScope.launch {
            // Launched because trackSource is called from a coroutine. The confirm analytics below
            // is sent without waiting for it.
            authDelegate.trackSource("ProfileScreen")
        }
        profileAnalytics.reportLogoutConfirmClick()
    }

    fun onLogOutDismissClicked() {
        profileAnalytics.reportLogoutDismissClick()
    }

    fun onLogOutConfirmationViewed() {
        profileAnalytics.reportLogoutConfirmationView()
    }

    fun onMovementTypeClicked() {
        viewModelScope.launch {
            // The movement-type tap only signals collectors of events; it carries no data.
            eventFlow.emitData(Unit)
        }
    }

    fun onBackClicked() {
        profileNavigator.hideLoading()
    }

    fun onPayoutsClicked() {
        profileNavigator.closeScreen()
        profileAnalytics.reportPayoutsClick()
    }

    fun onPrivacyPolicyClicked() {
        val url = profileConfig.subtitle
        viewModelScope.launch {
            urlLauncher.openUrl(url)
        }
        // The analytics event records the same URL that was opened.
        profileAnalytics.reportPrivacyPolicyClick(privacyPolicyUrl = url)
    }

    fun onSupportClicked() {
        profileNavigator.hideLoading()
        profileAnalytics.reportSupportClick()
    }

    fun onTermsOfUseClicked() {
        val url = profileConfig.buttonText
        viewModelScope.launch {
            urlLauncher.openUrl(url)
        }
        profileAnalytics.reportTermsClick(
            termsOfUseUrl = url
        )
    }

    fun onTrainingClicked() {
        viewModelScope.launch {
            // Opens a fixed address rather than one from profileConfig.
            urlLauncher.openUrl("https://courier-training.example/guide")
        }
        profileAnalytics.reportTrainingClick()
    }

    /**
     * @param delay time in milliseconds before network request
     */
    fun reloadData(delay: Long = 0) {
        // With delay 0 the request is triggered at once. Otherwise the wait runs on the Default
        // dispatcher before the trigger emits, which sends profileResponses through null again and
        // then a fresh response.
        viewModelScope.launch {
            if (delay != 0L) withContext(Dispatchers.Default) { delay(delay) }
            reloadTrigger.emit(Unit)
        }
    }
}
