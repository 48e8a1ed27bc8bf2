package uz.uzum.tezkor.courier.profile_screen.presentation.faq

import app.geo.Outcome
import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow always holds the current FAQ load outcome (the host activity keeps it).
 */
interface FaqFlowProvider {
    val state3: StateFlow<Outcome<FaqContent>>
}
