/*
 * Supplies the support chat text by reading a string resource through the held Android context.
 */
package uz.uzum.tezkor.support_chat.presentation

import android.content.Context
import supportchatresources.R

internal class ContextTextProvider(private val context: Context) : TextProvider {
    override fun getText(): String {
        return context.getString(R.string.support_chat_text)
    }
}
