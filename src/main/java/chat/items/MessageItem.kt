/*
 * Defines the closed set of rows a message list can hold: message containers for several content
 * kinds, dividers, a load-more row, quick replies and a typing indicator. Because the hierarchy is
 * sealed, a when over MessageItem can be exhaustive. Each case is a data class, so equality,
 * hashing and copy come from its constructor values.
 */
package chat.items

import java.util.UUID
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.conversationkit.android.model.h_2
import zendesk.core.ui.android.internal.model.MessageDirection
import zendesk.core.ui.android.internal.model.MessagePosition
import zendesk.core.ui.android.internal.model.MessageShape
import zendesk.messaging.android.internal.model.LoadMoreStatus
import zendesk.messaging.android.internal.model.MessageLogType
import zendesk.messaging.android.internal.model.MessageSize

/**
 * Every case overrides id with a non-null String, but the declared type here stays String?, so
 * code holding a plain MessageItem must still handle null.
 */
internal sealed class MessageItem(open val id: String?) {
    /**
     * Has no defaults, so callers must give position, shape, size, label, avatar and receipt
     * explicitly, unlike the form, file and text containers.
     */
    internal data class MessageContainer(
        override val id: String,
        val label: String?,
        val avatarUrl: String?,
        val direction: MessageDirection,
        val position: MessagePosition,
        val shape: MessageShape,
        val size: MessageSize,
        val status: MessageStatus,
        val message: h_2,
        val receipt: MessageReceipt?
    ) : MessageItem(id)

    /**
     * Defaults describe a lone normal-sized message: position and shape STANDALONE, size NORMAL,
     * and no label, avatar or receipt.
     */
    internal data class FormMessageContainer(
        override val id: String,
        val label: String? = null,
        val avatarUrl: String? = null,
        val direction: MessageDirection,
        val position: MessagePosition = MessagePosition.STANDALONE,
        val shape: MessageShape = MessageShape.STANDALONE,
        val size: MessageSize = MessageSize.NORMAL,
        val status: MessageStatus,
        val message: h_2,
        val receipt: MessageReceipt? = null
    ) : MessageItem(id)

    internal data class FileMessageContainer(
        override val id: String,
        val label: String? = null,
        val avatarUrl: String? = null,
        val direction: MessageDirection,
        val position: MessagePosition = MessagePosition.STANDALONE,
        val shape: MessageShape = MessageShape.STANDALONE,
        val size: MessageSize = MessageSize.NORMAL,
        val status: MessageStatus,
        val message: h_2,
        val receipt: MessageReceipt? = null
    ) : MessageItem(id)

    /**
     * Unlike the other message containers it has no size field, and it carries an
     * authorizationToken next to the message.
     */
    internal data class ImageMessageContainer(
        override val id: String,
        val label: String?,
        val avatarUrl: String?,
        val direction: MessageDirection,
        val position: MessagePosition,
        val shape: MessageShape,
        val status: MessageStatus,
        val message: h_2,
        val receipt: MessageReceipt?,
        val authorizationToken: String?
    ) : MessageItem(id)

    /**
     * type is a var, so it can change in place, and equality and hashCode then follow the new
     * value.
     */
    internal data class MessagesDivider(
        override val id: String,
        val text: String,
        var type: MessageLogType
    ) : MessageItem(id)

    /**
     * The default id is a fresh random UUID per construction, so two rows built with the same
     * status are unequal unless an id is passed, while copy keeps the existing id.
     */
    internal data class LoadMore(
        override val id: String = UUID.randomUUID().toString(),
        val failedRetryText: String? = null,
        val status: LoadMoreStatus
    ) : MessageItem(id)

    // Dividers keep their own id, so the base id stays null.
    internal sealed class MessageDivider : MessageItem(null) {
        // id and timestamp are both var and both take part in equality, as in the time divider
        // below.
        internal data class MessageDayDivider(
            override var id: String,
            var timestamp: String
        ) : MessageDivider()

        internal data class MessageTimeDivider(
            override var id: String,
            var timestamp: String
        ) : MessageDivider()
    }

    internal data class QuickReply(
        override val id: String,
        val replies: List<String>
    ) : MessageItem(id)

    /**
     * avatarUrl is non-null here, unlike the nullable avatar of the message containers.
     */
    internal data class TypingIndicatorContainer(
        override val id: String,
        val avatarUrl: String
    ) : MessageItem(id)

    internal data class CarouselContainer(
        override val id: String,
        val label: String?,
        val avatarUrl: String?,
        val direction: MessageDirection,
        val position: MessagePosition,
        val shape: MessageShape,
        val size: MessageSize,
        val status: MessageStatus,
        val message: h_2,
        val receipt: MessageReceipt?
    ) : MessageItem(id)

    /**
     * Shares the defaults of the form and file containers, so only id, direction, status and
     * message are required.
     */
    internal data class TextMessageContainer(
        override val id: String,
        val label: String? = null,
        val avatarUrl: String? = null,
        val direction: MessageDirection,
        val position: MessagePosition = MessagePosition.STANDALONE,
        val shape: MessageShape = MessageShape.STANDALONE,
        val size: MessageSize = MessageSize.NORMAL,
        val status: MessageStatus,
        val message: h_2,
        val receipt: MessageReceipt? = null
    ) : MessageItem(id)
}
