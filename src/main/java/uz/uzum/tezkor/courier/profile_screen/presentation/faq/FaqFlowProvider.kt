package uz.uzum.tezkor.courier.profile_screen.presentation.faq

import app.geo.Outcome
import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow always holds the current outcome of loading the FAQ.
 */
interface FaqFlowProvider {
    val state3: StateFlow<Outcome<FaqContent>>
}
