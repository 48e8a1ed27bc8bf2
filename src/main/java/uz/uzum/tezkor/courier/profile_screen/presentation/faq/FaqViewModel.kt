/*
 * Drives the FAQ screen by folding loaded outcomes into one FaqUiState. Item clicks open that
 * item's details, and back presses step from details to the menu before leaving the screen. State
 * starts as loading and changes only when outside code calls onFaqLoaded or a user action arrives.
 * Once success is reached, later failure or loading outcomes leave it as is, while new success
 * data replaces only the items. The content id of each opened item is also published through
 * events.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation.faq

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import profile.ProfileNavigator
import app.geo.Outcome
import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.profile_screen.analytics.ProfileAnalytics

class FaqViewModel(
    private val profileNavigator: ProfileNavigator,
    private val profileAnalytics: ProfileAnalytics
) : ViewModel() {

    private val mutableUiState =
        MutableStateFlow<FaqUiState>(value = FaqUiState.LoadingState)
    val uiState = mutableUiState
        .asStateFlow()

    // Emits the content id of every FAQ item the user opens
    private val selectedContentIds = MutableSharedFlow<String>()
    val events = selectedContentIds.asSharedFlow()

    /**
     * Loading and error states are rebuilt from the outcome, but a success state only takes in new
     * items and keeps its screen mode. For example, a failure that arrives while details are open
     * leaves the details on screen.
     */
    private fun reduceFaq(
        uiState: FaqUiState,
        faq: Outcome<FaqContent>
    ) = when (uiState) {
        FaqUiState.ErrorState,
        FaqUiState.LoadingState -> faq.toUiState()

        is FaqUiState.SuccessState -> uiState.updateSuccessState(faq)
    }

    /**
     * Any Outcome subtype other than the three named ones is shown as an error.
     */
    private fun Outcome<FaqContent>.toUiState() = when (this) {
        is Outcome.Failure -> {
            FaqUiState.ErrorState
        }

        is Outcome.Loading -> {
            FaqUiState.LoadingState
        }

        is Outcome.Success -> {
            // A first success always opens on the menu.
            FaqUiState.SuccessState(
                screenMode = FaqUiState.SuccessState.ScreenMode.MenuMode,
                items = this.data.items
            )
        }

        else -> FaqUiState.ErrorState
    }

    private fun FaqUiState.SuccessState.updateSuccessState(
        faq: Outcome<FaqContent>
    ) = if (faq is Outcome.Success) {
        copy(items = faq.data.items)
    } else {
        this
    }

    fun onFaqItemClick(item: FaqContent.FaqItem) {
        profileAnalytics.reportFaqItemClick(item.contentId)
        // The shared flow has no replay or buffer, so emit can suspend until collectors receive
        // the id, which is why it runs in a coroutine. With no collector, the id is dropped.
        viewModelScope.launch { selectedContentIds.emit(item.contentId) }
        // If the current state is not success, details open with an empty item list, so going back
        // shows an empty menu.
        mutableUiState.value = FaqUiState.SuccessState(
            screenMode = FaqUiState.SuccessState.ScreenMode.DetailsMode(item),
            items = (uiState.value as? FaqUiState.SuccessState)?.items.orEmpty()
        )
    }

    fun onFaqLoaded(faq: Outcome<FaqContent>) {
        mutableUiState.value = reduceFaq(uiState.value, faq)
    }

    /**
     * Every branch returns CONSUMED. Only details mode keeps the screen open, switching back to
     * the menu with the same items.
     */
    fun onBackPressed() = when (val currentState = uiState.value) {
        is FaqUiState.SuccessState -> when (currentState.screenMode) {
            is FaqUiState.SuccessState.ScreenMode.DetailsMode -> {
                mutableUiState.value = currentState.copy(
                    screenMode = FaqUiState.SuccessState.ScreenMode.MenuMode
                )
                BackPressHandler.BackPressResult.CONSUMED
            }

            is FaqUiState.SuccessState.ScreenMode.MenuMode -> {
                profileNavigator.navigateBack()
                BackPressHandler.BackPressResult.CONSUMED
            }
        }

        else -> {
            profileNavigator.navigateBack()
            BackPressHandler.BackPressResult.CONSUMED
        }
    }

    /**
     * Does nothing unless details are shown and the article has a link. The article's question
     * becomes the title of the link screen.
     */
    fun onExternalLinkClick() {
        when (val currentState = uiState.value) {
            is FaqUiState.SuccessState -> when (val screenMode = currentState.screenMode) {
                is FaqUiState.SuccessState.ScreenMode.DetailsMode ->
                    screenMode.item.article.externalLink?.let { link ->
                        profileAnalytics.reportFaqNotionClick(link)
                        profileNavigator.showLink(
                            actionTitle = screenMode.item.article.question,
                            link = link
                        )
                    }

                is FaqUiState.SuccessState.ScreenMode.MenuMode -> Unit
            }

            else -> Unit
        }
    }
}
