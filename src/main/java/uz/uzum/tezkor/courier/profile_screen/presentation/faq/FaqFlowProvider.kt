package uz.uzum.tezkor.courier.profile_screen.presentation.faq

import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow always holds a current FAQ screen state.
 */
interface FaqFlowProvider {
    val state3: StateFlow<FaqUiState>
}
