package uz.uzum.tezkor.courier.translate

import android.content.Context
import androidx.fragment.app.FragmentManager
import uz.uzum.tezkor.common.ui.MessageDialogFragment

object TranslateErrorDialogHelper {

    /**
     * The same string is used as the fragment tag and as tag the dialog hands back, so one value both finds the
     * fragment and matches its request key.
     */
    fun showErrorDialog(context: Context, manager: FragmentManager) = with(context) {
        MessageDialogFragment.create(
            title = this.getString(R.string.translate_error_title),
            message = this.getString(R.string.translate_error_message),
            negative = this.getString(R.string.translate_error_left_button),
            positive = this.getString(R.string.translate_error_right_button),
            isDestructive = true,
            tag = "translate_dialog_error_fragment",
        ).show(manager, "translate_dialog_error_fragment")
    }
}
