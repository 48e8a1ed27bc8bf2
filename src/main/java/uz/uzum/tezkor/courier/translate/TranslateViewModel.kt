/*
 * Defines the translate screen's contract: a StateFlow of TranslateState plus actions, with
 * default helpers that build new states from the current value. The helpers only return copies
 * made with copy() and never emit, so the implementer must publish the result to its own state.
 */
package uz.uzum.tezkor.courier.translate

import kotlinx.coroutines.flow.StateFlow

interface TranslateViewModel {
    val state: StateFlow<TranslateState>
    fun retry()
    fun dismiss()
    fun showResult()
    fun translate()

    fun showLoading(): TranslateState {
        return state.value.copy(loading = true)
    }

    fun clearLoading(): TranslateState {
        return state.value.copy(loading = false)
    }

    fun showError(): TranslateState {
        return state.value.copy(translated = true)
    }

    /**
     * Clears loading and sets translated in one copy, so a single emission both ends the spinner
     * and marks the result.
     */
    fun setTranslatedText(translatedText: String): TranslateState {
        return state.value.copy(
            translate = translatedText,
            loading = false,
            translated = true,
        )
    }

    fun getTranslatedText(): String? {
        return state.value.text
    }

    fun resetState(): TranslateState {
        return state.value.copy(translated = false)
    }

    fun translateAgain() {
        translate()
    }
}
