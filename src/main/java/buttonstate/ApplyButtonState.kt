package buttonstate

import android.view.View
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import uz.uzum.tezkor.uikit.view.PrimaryButton2.ButtonContent

/**
 * Shows [state] on [button]. Only a button that shows its text takes clicks: while it loads, a
 * click does nothing.
 */
fun applyButtonState(button: PrimaryButton2, state: ButtonContent, onClick: () -> Unit) {
    button.setContent(state)
    button.setOnClickListener(if (state is ButtonContent.Text) View.OnClickListener { onClick() } else null)
}
