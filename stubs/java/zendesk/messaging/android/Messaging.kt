// Stand-in for the Zendesk messaging SDK's Messaging (the SDK is not served): only the members
// that the app's support chat code calls. The conversation keeps its messages in memory, and
// showMessaging opens a plain dialog that lists them and sends new ones.
package zendesk.messaging.android

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class Messaging internal constructor() {

    /** One message of the conversation; messages from support stay unread until the chat is shown. */
    data class ChatMessage(val text: String, val fromSupport: Boolean, val read: Boolean)

    private val mutableMessages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val messages: StateFlow<List<ChatMessage>> = mutableMessages

    var conversationTags: List<String> = emptyList()
        private set
    var conversationFields: Map<String, Any> = emptyMap()
        private set

    fun setConversationTags(tags: List<String>) {
        conversationTags = tags.toList()
    }

    fun setConversationFields(fields: Map<String, Any>) {
        conversationFields = fields.toMap()
    }

    fun clearConversationTags() {
        conversationTags = emptyList()
    }

    fun clearConversationFields() {
        conversationFields = emptyMap()
    }

    fun getUnreadMessageCount(): Int = mutableMessages.value.count { it.fromSupport && !it.read }

    fun sendMessage(text: String) {
        if (text.isBlank()) return
        mutableMessages.update { it + ChatMessage(text.trim(), fromSupport = false, read = true) }
    }

    /** A message from support, as a push delivers it. */
    fun receiveMessage(text: String) {
        mutableMessages.update { it + ChatMessage(text, fromSupport = true, read = false) }
    }

    internal fun clearConversation() {
        mutableMessages.value = emptyList()
    }

    fun markAllRead() {
        mutableMessages.update { list -> list.map { it.copy(read = true) } }
    }

    /** Shows the conversation; what it shows counts as read. */
    fun showMessaging(context: Context) {
        markAllRead()
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        fun render() {
            list.removeAllViews()
            mutableMessages.value.forEach { message ->
                list.addView(TextView(context).apply {
                    text = if (message.fromSupport) "Support: ${message.text}" else message.text
                    textAlignment = if (message.fromSupport) TextView.TEXT_ALIGNMENT_VIEW_START else TextView.TEXT_ALIGNMENT_VIEW_END
                })
            }
        }
        render()
        val input = EditText(context)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(-1, -2))
            addView(input)
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle("Support chat")
            .setView(content)
            .setPositiveButton("Send", null)
            .setNegativeButton("Close", null)
            .show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            sendMessage(input.text.toString())
            input.text.clear()
            render()
        }
    }
}

/** Makes the Messaging that Zendesk.initialize hands out. */
class DefaultMessagingFactory {
    fun create(context: Context): Messaging = Messaging()
}
