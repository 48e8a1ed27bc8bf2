package button

import android.content.Context
import androidx.annotation.StringRes
import uz.uzum.tezkor.uikit.view.PrimaryButton2

/** A button's label: a string resource, read when the button is set up. */
sealed interface UiText {
    fun asString(context: Context): String

    data class Resource(@StringRes val id: Int) : UiText {
        override fun asString(context: Context): String = context.getString(id)
    }
}

/** Shows [text] on the button and runs [action] on each click. */
fun PrimaryButton2.onClick(text: UiText, action: () -> Unit) {
    setContent(PrimaryButton2.ButtonContent.Text(text.asString(context)))
    setOnClickListener { action() }
}
