package button

import uikit.ShiftUiState
import uz.uzum.tezkor.uikit.view.PrimaryButton2

/** Shows the loader in place of the text; the button takes no click meanwhile. */
fun PrimaryButton2.showLoading() {
    setOnClickListener(null)
    setContent(PrimaryButton2.ButtonContent.Loader)
}

/**
 * Loading shows the loader and takes no click; Default shows its title and runs [onClick] on a
 * click.
 */
fun PrimaryButton2.bindState(state: ShiftUiState, onClick: () -> Unit) {
    when (state) {
        ShiftUiState.Loading -> showLoading()
        is ShiftUiState.Default -> {
            setContent(PrimaryButton2.ButtonContent.Text(state.title))
            setOnClickListener { onClick() }
        }
    }
}
