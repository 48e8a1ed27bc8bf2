package uz.uzum.tezkor.uikit.compose.component

import androidx.annotation.StringRes

/** What a PrimaryButton shows: a spinner, one label (text or string resource) or two labels. */
sealed class LabelState {
    abstract val isEnabled: Boolean

    data object Loading : LabelState() {
        override val isEnabled: Boolean get() = false
    }

    data class Text(val text: String, override val isEnabled: Boolean = true) : LabelState()

    data class TextRes(@StringRes val text: Int, override val isEnabled: Boolean = true) : LabelState()

    data class DoubleText(
        val textStart: String,
        val textEnd: String,
        override val isEnabled: Boolean = true,
    ) : LabelState()
}
