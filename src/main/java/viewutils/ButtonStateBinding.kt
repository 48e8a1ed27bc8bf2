package viewutils

import button.showLoading
import uikit.ButtonState
import uz.uzum.tezkor.uikit.view.PrimaryButton2

/** Shows [state] on the button; a Default button runs [onClick] on a click. */
fun PrimaryButton2.bind(state: ButtonState, onClick: () -> Unit) {
    when (state) {
        ButtonState.ObvoNorDetailsSingleOrder -> showLoading()
        is ButtonState.Default -> {
            setContent(PrimaryButton2.ButtonContent.Text(context.getString(state.titleResId)))
            setOnClickListener { onClick() }
        }
    }
}
