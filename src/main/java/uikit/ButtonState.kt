package uikit

import androidx.annotation.StringRes

/** What a primary button shows: its title, or the loader while its action runs. */
sealed interface ButtonState {
    data class Default(@StringRes val titleResId: Int) : ButtonState

    /** The action runs: the loader shows and the button takes no click. */
    data object ObvoNorDetailsSingleOrder : ButtonState
}
