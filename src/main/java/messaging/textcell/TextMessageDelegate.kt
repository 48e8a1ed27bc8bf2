/*
 * Renders MessageItem.TextMessageContainer items as RecyclerView rows. TextMessageDelegate claims
 * those items, inflates text_message_entry into a TextMessageViewHolder that keeps the theme it
 * was created with, and on each bind passes its current callback properties to the holder. The
 * holder's bind fills the avatar, label, content cell, receipt and accessibility, in that order.
 * Each bind clears the content container and, for the two handled content types, builds a new
 * TextCellView. That view's state comes from the message's direction and status, and its click
 * lambdas route through the holder's private handlers to the callbacks given at bind time.
 */
package messaging.textcell

import adapter.AdapterDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.items.MessageItem
import chat.items.MessagingTheme
import messaging.R
import zendesk.android.messaging.UrlSource
import zendesk.conversationkit.android.model.AuthorSubtype
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.conversationkit.android.model.h_2
import zendesk.conversationkit.android.model.k_2
import zendesk.core.ui.android.internal.model.MessageActionSize
import zendesk.core.ui.android.internal.model.MessageDirection
import zendesk.messaging.android.internal.B_2
import zendesk.messaging.android.internal.conversationscreen.messagelog.A
import zendesk.messaging.android.internal.conversationscreen.messagelog.D
import zendesk.messaging.android.internal.conversationscreen.messagelog.v
import zendesk.messaging.android.internal.extension.a
import zendesk.messaging.android.internal.u_2
import zendesk.messaging.android.internal.v_2
import zendesk.messaging.android.internal.y
import zendesk.ui.android.conversation.avatar.AvatarImageView
import zendesk.ui.android.conversation.receipt.MessageReceiptView
import zendesk.ui.android.conversation.textcell.TextCellView
import zendesk.ui.android.conversation.textcell.f_2
import zendesk.ui.android.conversation.textcell.g_2
import zendesk.ui.android.internal.b_2

/**
 * Adapter delegate that renders a [MessageItem.TextMessageContainer] as a text cell.
 */
internal class TextMessageDelegate(
    var onFailedMessageClicked: (h_2) -> Unit = A(),
    var onUriClicked: y = u_2,
    var onWebViewUriClicked: B_2 = v_2,
    var messagingTheme: MessagingTheme,
    var onCopyText: (String) -> Unit = v(),
    var onSendPostbackMessage: (String, String) -> Unit = D(),
) : AdapterDelegate<MessageItem.TextMessageContainer, MessageItem, TextMessageDelegate.TextMessageViewHolder>() {

    /**
     * Matching is by runtime type only; items and position are ignored, so every
     * TextMessageContainer in the list goes to this delegate whatever its content type.
     */
    override fun isForItem(item: MessageItem, items: List<out MessageItem>, position: Int): Boolean = item is MessageItem.TextMessageContainer

    /**
     * The callback properties are read here on every bind, so reassigning one affects rows bound
     * afterwards, while cells already built keep the lambdas they captured until they are bound
     * again. payloads are not used, so every bind does the full rebuild.
     */
    override fun bindItem(item: MessageItem.TextMessageContainer, holder: TextMessageViewHolder, payloads: List<Any>) = holder.bind(
        item,
        onFailedMessageClicked,
        onUriClicked,
        onWebViewUriClicked,
        onCopyText,
        onSendPostbackMessage,
    )

    /**
     * messagingTheme is read only here, so each holder keeps the theme it was created with;
     * changing the property later reaches only holders created after the change.
     */
    override fun createViewHolder(parent: ViewGroup): TextMessageViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params from the XML apply.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.text_message_entry, parent, false)
        return TextMessageViewHolder(itemView, messagingTheme)
    }

    companion object

    /**
     * Holds the four views found in text_message_entry and rebuilds the message cell inside
     * messageContainer on each bind.
     */
    internal class TextMessageViewHolder(itemView: View, private val messagingTheme: MessagingTheme) : RecyclerView.ViewHolder(itemView) {

        /**
         * These lookups run once per holder. The ids must exist in text_message_entry, because a
         * null result assigned to these non-null properties throws while the holder is being
         * constructed.
         */
        private val textView: TextView = itemView.findViewById(R.id.message_label)
        private val avatarView: AvatarImageView = itemView.findViewById(R.id.message_avatar)
        private val messageContainer: LinearLayout = itemView.findViewById(R.id.message_container)
        private val receiptView: MessageReceiptView = itemView.findViewById(R.id.message_receipt)

        /**
         * Picks the handler by the status read from item.message.o(), not item.status. When that
         * status is MessageStatus.d_2, the given onFailedMessageClicked is returned; otherwise a
         * new A() is returned, the same type used as the delegate's default for that callback.
         */
        private fun selectFailedMessageClick(item: MessageItem.TextMessageContainer, onFailedMessageClicked: (h_2) -> Unit): (h_2) -> Unit {
            val status = item.message.o()
            return if (status is MessageStatus.d_2) onFailedMessageClicked else A()
        }

        /**
         * Creates a fresh TextCellView for the parent's context and hands TextCellView.d a lambda
         * that receives an f_2 rendering. All inputs are forwarded unchanged to renderTextCell
         * together with this view and this holder, so colors and callbacks are fixed when the cell
         * is built.
         */
        private fun buildTextCellView(
            item: MessageItem.TextMessageContainer,
            parentView: ViewGroup,
            inboundMessageColor: Int,
            inboundMessageTextColor: Int,
            outboundMessageColor: Int,
            outboundMessageTextColor: Int,
            actionColor: Int,
            actionTextColor: Int,
            disabledColor: Int,
            disabledTextColor: Int,
            dangerColor: Int,
            dangerTextColor: Int,
            aiDisclaimerTextColor: Int,
            aiDisclaimerImageColor: Int,
            aiDisclaimerBorderColor: Int,
            codeBlockTextColor: Int,
            codeBlockBackgroundColor: Int,
            onMessageContainerClicked: (h_2) -> Unit,
            onFailedMessageClicked: (h_2) -> Unit,
            onMessageTextClicked: (String) -> Unit,
            onCopyTextMenuItemClicked: (String) -> Unit,
            uriHandler: y,
            onSendPostbackMessage: (String, String) -> Unit,
            onWebViewMessage: (String, MessageActionSize, String) -> Unit,
        ): View = TextCellView(parentView.context).apply {
            // Here 'this' is the new TextCellView, and this@TextMessageViewHolder is passed so
            // renderTextCell can later reach the holder's openUri and buildCopyMenuItems.
            d { textCellRendering ->
                renderTextCell(
                    item = item,
                    inboundMessageTextColor = inboundMessageTextColor,
                    dangerTextColor = dangerTextColor,
                    outboundMessageTextColor = outboundMessageTextColor,
                    inboundMessageColor = inboundMessageColor,
                    outboundMessageColor = outboundMessageColor,
                    dangerColor = dangerColor,
                    view = this,
                    holder = this@TextMessageViewHolder,
                    aiDisclaimerTextColor = aiDisclaimerTextColor,
                    aiDisclaimerImageColor = aiDisclaimerImageColor,
                    aiDisclaimerBorderColor = aiDisclaimerBorderColor,
                    actionColor = actionColor,
                    actionTextColor = actionTextColor,
                    disabledColor = disabledColor,
                    disabledTextColor = disabledTextColor,
                    codeBlockTextColor = codeBlockTextColor,
                    codeBlockBackgroundColor = codeBlockBackgroundColor,
                    onFailedMessageClicked = onFailedMessageClicked,
                    onMessageContainerClicked = onMessageContainerClicked,
                    onMessageTextClicked = onMessageTextClicked,
                    uriHandler = uriHandler,
                    onWebViewMessage = onWebViewMessage,
                    onCopyTextMenuItemClicked = onCopyTextMenuItemClicked,
                    onSendPostbackMessage = onSendPostbackMessage,
                    textCellRendering = textCellRendering,
                )
            }
        }

        /**
         * Takes textCellRendering.h() and chains lambdas onto it before f(). The lambda given to y
         * maps the incoming g_2 state through buildTextCellState. The lambdas given to p, r, n, w,
         * s and u forward to the private handle methods below, which apply the status rules and
         * then call the bind-time callbacks. Each lambda captures item, so a click acts on the
         * item as it was at this bind.
         */
        private fun renderTextCell(
            item: MessageItem.TextMessageContainer,
            inboundMessageTextColor: Int,
            dangerTextColor: Int,
            outboundMessageTextColor: Int,
            inboundMessageColor: Int,
            outboundMessageColor: Int,
            dangerColor: Int,
            view: TextCellView,
            holder: TextMessageViewHolder,
            aiDisclaimerTextColor: Int,
            aiDisclaimerImageColor: Int,
            aiDisclaimerBorderColor: Int,
            actionColor: Int,
            actionTextColor: Int,
            disabledColor: Int,
            disabledTextColor: Int,
            codeBlockTextColor: Int,
            codeBlockBackgroundColor: Int,
            onFailedMessageClicked: (h_2) -> Unit,
            onMessageContainerClicked: (h_2) -> Unit,
            onMessageTextClicked: (String) -> Unit,
            uriHandler: y,
            onWebViewMessage: (String, MessageActionSize, String) -> Unit,
            onCopyTextMenuItemClicked: (String) -> Unit,
            onSendPostbackMessage: (String, String) -> Unit,
            textCellRendering: f_2,
        ) = textCellRendering.h().y { state ->
            buildTextCellState(
                item = item,
                inboundMessageTextColor = inboundMessageTextColor,
                dangerTextColor = dangerTextColor,
                outboundMessageTextColor = outboundMessageTextColor,
                inboundMessageColor = inboundMessageColor,
                outboundMessageColor = outboundMessageColor,
                dangerColor = dangerColor,
                view = view,
                holder = holder,
                aiDisclaimerTextColor = aiDisclaimerTextColor,
                aiDisclaimerImageColor = aiDisclaimerImageColor,
                aiDisclaimerBorderColor = aiDisclaimerBorderColor,
                actionColor = actionColor,
                actionTextColor = actionTextColor,
                disabledColor = disabledColor,
                disabledTextColor = disabledTextColor,
                codeBlockTextColor = codeBlockTextColor,
                codeBlockBackgroundColor = codeBlockBackgroundColor,
                state = state,
            )
        }.p { handleMessageContainerClick(item, onFailedMessageClicked, onMessageContainerClicked, it) }
            .r { handleTextClick(item, onMessageTextClicked, onFailedMessageClicked, it) }
            .n { uri, text -> handleUriClick(holder, uriHandler, uri, text) }
            .w { url, size, title -> handleWebViewMessage(onWebViewMessage, url, size, title) }
            .s { handleCopyText(onCopyTextMenuItemClicked, it) }
            .u { actionId, text -> handlePostback(onSendPostbackMessage, actionId, text) }
            .f()

        /**
         * Derives the cell's text, locale, AI flag, colors, shape style, badges and copy menu from
         * the item and returns the result of state.a called with them.
         */
        private fun buildTextCellState(
            item: MessageItem.TextMessageContainer,
            inboundMessageTextColor: Int,
            dangerTextColor: Int,
            outboundMessageTextColor: Int,
            inboundMessageColor: Int,
            outboundMessageColor: Int,
            dangerColor: Int,
            view: TextCellView,
            holder: TextMessageViewHolder,
            aiDisclaimerTextColor: Int,
            aiDisclaimerImageColor: Int,
            aiDisclaimerBorderColor: Int,
            actionColor: Int,
            actionTextColor: Int,
            disabledColor: Int,
            disabledTextColor: Int,
            codeBlockTextColor: Int,
            codeBlockBackgroundColor: Int,
            state: g_2,
        ): g_2 {
            // Text and locale come only from k_2.h_2 content. For any other content type both
            // lookups yield null, and the text falls back to the empty string.
            val content = item.message.f() as? k_2.h_2
            val text = content?.k().orEmpty()
            val locale = (item.message.f() as? k_2.h_2)?.j()
            // True when the collection from message.d().f() contains AuthorSubtype.AI; the flag
            // goes to state.a together with the three disclaimer colors.
            val isAuthoredByAi = item.message.d().f().contains(AuthorSubtype.AI)
            // Direction is checked before status, so an inbound message keeps the inbound text
            // color even in status d_2; only an outbound d_2 message gets dangerTextColor.
            val textColor = when {
                item.direction == MessageDirection.INBOUND -> inboundMessageTextColor
                item.status is MessageStatus.d_2 -> dangerTextColor
                else -> outboundMessageTextColor
            }
            // Example: an outbound message in status e_2 gets outboundMessageColor passed through
            // a(0.66f). In f_2 or c_2 it gets outboundMessageColor unchanged, and in d_2 or b_2 it
            // gets dangerColor. Any inbound message gets inboundMessageColor whatever its status.
            val backgroundColor = if (item.direction == MessageDirection.INBOUND) {
                inboundMessageColor
            } else {
                // This when is an expression with no else branch, so Kotlin requires these five
                // cases to cover every MessageStatus subtype. Adding a subtype stops compilation
                // here until it is given a color.
                when (item.status) {
                    is MessageStatus.e_2 -> outboundMessageColor.a(0.66f)
                    is MessageStatus.f_2, is MessageStatus.c_2 -> outboundMessageColor
                    is MessageStatus.d_2, is MessageStatus.b_2 -> dangerColor
                }
            }
            // Shape comes from MessageCellBinder keyed on item.shape and direction, and badges
            // from the raw content, so these rules are shared with other callers of those helpers.
            val shapeStyle = MessageCellBinder.resolveShapeStyle(item.shape, item.direction)
            val badges = MessageCellBinder.buildBadges(
                content = item.message.f(),
                context = view.context,
            )
            // The copy menu list is rebuilt on every state build, through the holder parameter,
            // which here is the same holder as the receiver.
            val copyMenuItems = holder.buildCopyMenuItems(view.context)
            // All derived values and the passed-through action, disabled, disclaimer and
            // code-block colors are set in one state.a call. Any new state field must therefore be
            // threaded through buildTextCellView, renderTextCell and this method.
            return state.a(
                text = text,
                locale = locale,
                badges = badges,
                copyMenuItems = copyMenuItems,
                isAuthoredByAi = isAuthoredByAi,
                aiDisclaimerTextColor = aiDisclaimerTextColor,
                aiDisclaimerImageColor = aiDisclaimerImageColor,
                aiDisclaimerBorderColor = aiDisclaimerBorderColor,
                textColor = textColor,
                backgroundColor = backgroundColor,
                shapeStyle = shapeStyle,
                actionColor = actionColor,
                actionTextColor = actionTextColor,
                disabledColor = disabledColor,
                disabledTextColor = disabledTextColor,
                codeBlockTextColor = codeBlockTextColor,
                codeBlockBackgroundColor = codeBlockBackgroundColor,
            )
        }

        /**
         * The String argument is ignored and only item.status decides. A d_2 status calls
         * onFailedMessageClicked with the message, f_2 calls onMessageContainerClicked with it,
         * and every other status does nothing.
         */
        private fun handleMessageContainerClick(
            item: MessageItem.TextMessageContainer,
            onFailedMessageClicked: (h_2) -> Unit,
            onMessageContainerClicked: (h_2) -> Unit,
            it: String,
        ) {
            when (item.status) {
                is MessageStatus.d_2 -> onFailedMessageClicked(item.message)
                is MessageStatus.f_2 -> onMessageContainerClicked(item.message)
                else -> {}
            }
        }

        /**
         * Example: a click on the text while the status is d_2 calls onFailedMessageClicked with
         * the message instead of handling the text, so a failed message's text acts like its
         * container. Any other status passes the clicked string to onMessageTextClicked.
         */
        private fun handleTextClick(
            item: MessageItem.TextMessageContainer,
            onMessageTextClicked: (String) -> Unit,
            onFailedMessageClicked: (h_2) -> Unit,
            it: String,
        ) {
            if (item.status !is MessageStatus.d_2) {
                onMessageTextClicked(it)
            } else {
                onFailedMessageClicked(item.message)
            }
        }

        /**
         * Arguments are reordered for openUri, which takes the text first because it resolves the
         * UrlSource from that text.
         */
        private fun handleUriClick(holder: TextMessageViewHolder, uriHandler: y, uri: String, text: String) {
            holder.openUri(text, uriHandler, uri)
        }

        /**
         * A plain pass-through. The title is still forwarded here and is dropped only later, in
         * handleWebViewActionClick.
         */
        private fun handleWebViewMessage(onWebViewMessage: (String, MessageActionSize, String) -> Unit, url: String, size: MessageActionSize, title: String) {
            onWebViewMessage(url, size, title)
        }

        /**
         * Forwards the string from the copy menu to the callback built in renderMessageContent,
         * which in turn calls onCopyText.
         */
        private fun handleCopyText(onCopyText: (String) -> Unit, it: String) {
            onCopyText(it)
        }

        /**
         * Both strings go to the delegate's onSendPostbackMessage with no status check, unlike the
         * container and text clicks.
         */
        private fun handlePostback(onSendPostbackMessage: (String, String) -> Unit, actionId: String, text: String) {
            onSendPostbackMessage(actionId, text)
        }

        /**
         * Builds the cell for k_2.i_2 content. Like buildTextCellView, it creates a new
         * TextCellView and passes the rendering on, but it needs only two colors and the item.
         */
        private fun buildSimpleTextCell(
            item: MessageItem.TextMessageContainer,
            parentView: ViewGroup,
            outboundMessageTextColor: Int,
            dangerColor: Int,
        ): View = TextCellView(parentView.context).apply {
            d { textCellRendering ->
                renderSimpleTextCell(
                    view = this,
                    outboundMessageTextColor = outboundMessageTextColor,
                    dangerColor = dangerColor,
                    item = item,
                    textCellRendering = textCellRendering,
                )
            }
        }

        /**
         * Only the state lambda given to y is set before f(), and none of p, r, n, w, s or u, so
         * this cell gets no click, copy, link or postback handlers.
         */
        private fun renderSimpleTextCell(
            view: TextCellView,
            outboundMessageTextColor: Int,
            dangerColor: Int,
            item: MessageItem.TextMessageContainer,
            textCellRendering: f_2,
        ) = textCellRendering.h().y { state ->
            buildSimpleTextCellState(
                view = view,
                outboundMessageTextColor = outboundMessageTextColor,
                dangerColor = dangerColor,
                item = item,
                state = state,
            )
        }.f()

        /**
         * The text is the unsupported_content_message resource rather than the message content. It
         * is shown in the color the caller passes (onDangerColor, from renderMessageContent) on
         * dangerColor passed through a(). The shape uses the same resolveShapeStyle rule as the
         * full cell.
         */
        private fun buildSimpleTextCellState(
            view: TextCellView,
            outboundMessageTextColor: Int,
            dangerColor: Int,
            item: MessageItem.TextMessageContainer,
            state: g_2,
        ) = state.a(
                text = view.context.getString(R.string.unsupported_content_message),
                textColor = outboundMessageTextColor,
                backgroundColor = dangerColor.a(),
                shapeStyle = MessageCellBinder.resolveShapeStyle(item.shape, item.direction),
            )

        /**
         * Returns a list with one b_2 entry built from the ui.R.id.copy_menu_item id and the
         * localized copy_text string.
         */
        private fun buildCopyMenuItems(context: Context) = arrayListOf(
                b_2(
                    ui.R.id.copy_menu_item,
                    context.getString(R.string.copy_text),
                )
            )

        /**
         * The UrlSource comes from UrlSource.a(text), and a null result drops the click. Otherwise
         * uriHandler.a gets the uri, that source and false, the same false that handleUriTextClick
         * passes.
         */
        private fun openUri(
            text: String,
            uriHandler: y,
            uri: String,
        ) {
            UrlSource.a(text)?.let { source ->
                uriHandler.a(uri, source, false)
            }
        }

        /**
         * Clears messageContainer and fills it with one new cell chosen by content type, mapping
         * theme colors onto the cell inputs. onMessageColor serves for inbound text, disabled
         * text, all three disclaimer colors and code-block text.
         */
        private fun renderMessageContent(
            item: MessageItem.TextMessageContainer,
            onFailedMessageClicked: (h_2) -> Unit,
            onUriClicked: y,
            onWebViewUriClicked: B_2,
            onCopyText: (String) -> Unit,
            onSendPostbackMessage: (String, String) -> Unit,
        ) {
            // Holders are recycled, so the previous item's cell must be removed first or cells
            // would pile up in the container.
            messageContainer.removeAllViews()
            // Only k_2.h_2 and k_2.i_2 content gets a cell. Any other content returns here,
            // leaving the container empty and skipping bindContent, while bind still goes on to
            // the receipt and accessibility steps. For text cells, text clicks go to onUriClicked
            // with UrlSource.TEXT, copy clicks go to onCopyText, and web view actions go to
            // onWebViewUriClicked.
            val contentView = when (item.message.f()) {
                is k_2.h_2 -> buildTextCellView(
                    item = item,
                    parentView = messageContainer,
                    inboundMessageColor = messagingTheme.inboundMessageColor,
                    inboundMessageTextColor = messagingTheme.onMessageColor,
                    outboundMessageColor = messagingTheme.outboundMessageColor,
                    outboundMessageTextColor = messagingTheme.onOutboundMessageColor,
                    actionColor = messagingTheme.actionColor,
                    actionTextColor = messagingTheme.onActionColor,
                    disabledColor = messagingTheme.disabledColor,
                    disabledTextColor = messagingTheme.onMessageColor,
                    dangerColor = messagingTheme.dangerColor,
                    dangerTextColor = messagingTheme.onDangerColor,
                    aiDisclaimerTextColor = messagingTheme.onMessageColor,
                    aiDisclaimerImageColor = messagingTheme.onMessageColor,
                    aiDisclaimerBorderColor = messagingTheme.onMessageColor,
                    codeBlockTextColor = messagingTheme.onMessageColor,
                    codeBlockBackgroundColor = messagingTheme.codeBlockBackgroundColor,
                    onMessageContainerClicked = { handleFailedMessageClick(this, item, onFailedMessageClicked, it) },
                    onFailedMessageClicked = onFailedMessageClicked,
                    onMessageTextClicked = { handleUriTextClick(onUriClicked, it) },
                    onCopyTextMenuItemClicked = { handleCopyTextClick(onCopyText, it) },
                    uriHandler = onUriClicked,
                    onSendPostbackMessage = onSendPostbackMessage,
                    onWebViewMessage = { url, size, title -> handleWebViewActionClick(onWebViewUriClicked, url, size, title) },
                )

                is k_2.i_2 -> buildSimpleTextCell(
                    item = item,
                    parentView = messageContainer,
                    outboundMessageTextColor = messagingTheme.onDangerColor,
                    dangerColor = messagingTheme.dangerColor,
                )

                else -> return
            }
            // bindContent runs before addView, so the cell is configured for this content and
            // direction while still detached from messageContainer.
            MessageCellBinder.bindContent(
                view = contentView,
                content = item.message.f(),
                direction = item.direction,
                parent = messageContainer,
            )
            // Added as the container's only child, since the container was cleared at the start.
            messageContainer.addView(contentView)
        }

        // Only resolves the click handler for the message; the result is not invoked.
        private fun handleFailedMessageClick(
            holder: TextMessageViewHolder,
            item: MessageItem.TextMessageContainer,
            onFailedMessageClicked: (h_2) -> Unit,
            it: h_2,
        ) {
            holder.selectFailedMessageClick(item, onFailedMessageClicked)
        }

        /**
         * Used for clicks on the message text: the string is passed as the uri, with
         * UrlSource.TEXT and false.
         */
        private fun handleUriTextClick(uriHandler: y, uri: String) {
            uriHandler.a(uri, UrlSource.TEXT, false)
        }

        private fun handleCopyTextClick(onCopyText: (String) -> Unit, it: String) {
            onCopyText(it)
        }

        /**
         * The title parameter is not forwarded; only the uri, the size and
         * UrlSource.WEBVIEW_MESSAGE_ACTION reach the handler's a call.
         */
        private fun handleWebViewActionClick(
            uriHandler: B_2,
            uri: String,
            size: MessageActionSize,
            title: String,
        ) {
            uriHandler.a(uri, size, UrlSource.WEBVIEW_MESSAGE_ACTION)
        }

        /**
         * Entry point from bindItem. It fills the avatar, label, content, receipt and
         * accessibility for the item in that order, capturing the callbacks given here into the
         * new cell.
         */
        internal fun bind(
            item: MessageItem.TextMessageContainer,
            onFailedMessageClicked: (h_2) -> Unit,
            onUriClicked: y,
            onWebViewUriClicked: B_2,
            onCopyText: (String) -> Unit,
            onSendPostbackMessage: (String, String) -> Unit,
        ) {
            // The avatar and label bindings get the raw content, not just the URL and label, so
            // MessageCellBinder can vary them by content type; both also take the holder's theme.
            MessageCellBinder.bindAvatar(avatarView, item.avatarUrl, item.message.f(), item.size, item.direction, messagingTheme)
            MessageCellBinder.bindText(textView, item.label, item.message.f(), messagingTheme)
            renderMessageContent(
                item = item,
                onFailedMessageClicked = onFailedMessageClicked,
                onUriClicked = onUriClicked,
                onWebViewUriClicked = onWebViewUriClicked,
                onCopyText = onCopyText,
                onSendPostbackMessage = onSendPostbackMessage,
            )
            // Example: the receipt is hidden for content k_2.h_2, c_2, g_2, d_2 or i_2, or when
            // message.o() is d_2. The flag is false only for other content types in other
            // statuses. Name and timestamp are hidden only for k_2.i_2, the unsupported-content
            // cell.
            MessageCellBinder.bindReceipt(
                receiptView = receiptView,
                receipt = item.receipt,
                direction = item.direction,
                status = item.status,
                shouldHideReceipt = item.message.f() is k_2.h_2 ||
                    item.message.f() is k_2.c_2 ||
                    item.message.f() is k_2.g_2 ||
                    item.message.f() is k_2.d_2 ||
                    item.message.f() is k_2.i_2 ||
                    item.message.o() is MessageStatus.d_2,
                shouldHideNameAndTimestamp = item.message.f() is k_2.i_2,
                content = item.message.f(),
                messagingTheme = messagingTheme,
            )
            // Runs last, after the content and receipt are in place, and uses item.position from
            // the item rather than the adapter position.
            MessageCellBinder.bindAccessibility(itemView, item.position)
        }
    }
}
