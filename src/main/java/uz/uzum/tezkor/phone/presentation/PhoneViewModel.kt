/*
 * Contract between the phone screen and its view model. The screen reports country picks, phone
 * edits and the continue tap, and observes the mask and view-state flows. It may reset a shown
 * input state back to idle.
 */
package uz.uzum.tezkor.phone.presentation

import app.codes.model.CodeEntry
import kotlinx.coroutines.flow.StateFlow
import uz.uzum.tezkor.phone.di.PhoneConfigs

interface PhoneViewModel {
    fun onCountrySelected(id: String)

    val maskState: StateFlow<CodeEntry>

    val config: PhoneConfigs.HeaderConfig
    fun compareAndSetState(state: PhoneViewState.PhoneInputState): Boolean

    val viewState: StateFlow<PhoneViewState>

    fun onContinueClicked()

    fun onPhoneChanged(
        unformattedPhone: String,
        formattedPhone: String
    )
}
