/*
 * Defines Message, a serializable conversation message. Its equals, hashCode and toString all
 * delegate to an EssentialMessageData built from the message, so two messages are equal exactly
 * when their essential data is. The companion's create builds a locally composed outgoing message
 * in the Sending state, keyed by a fresh random UUID.
 */
package zendesk.conversationkit.android.model

import app.conversation.EssentialMessageData
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import zendesk.core.android.internal.toEpochMilliseconds

@Serializable
data class Message(
    val id: String,
    val author: Author,
    val status: MessageStatus,
    @Contextual val created: LocalDateTime?,
    @Contextual val received: LocalDateTime,
    val beforeTimestamp: Double,
    val content: MessageContent,
    val metadata: Map<String, @Contextual Any>?,
    val sourceId: String?,
    val localId: String,
    val payload: String?,
) {

    fun getEssentialData() = EssentialMessageData(this)

    /**
     * created is preferred and the non-null received time is the fallback, so this never returns
     * null.
     */
    fun getTimestamp() = created ?: received

    /**
     * A null participant makes this compare against null, so it is true only if author.userId is
     * also null.
     */
    fun isAuthoredBy(participant: Participant?) =
        author.userId == participant?.userId

    override fun equals(other: Any?) =
        other is Message
                && getEssentialData() == other.getEssentialData()

    override fun hashCode() = getEssentialData().hashCode()

    /**
     * Reuses the essential data's text and renames any occurrence of EssentialMessageData in it to
     * Message.
     */
    override fun toString() =
        getEssentialData().toString()
            .replace("EssentialMessageData", "Message")

    companion object {
        fun create(
            content: MessageContent,
            createdTime: LocalDateTime = LocalDateTime.now(),
            metadata: Map<String, Any> = emptyMap(),
            payload: String? = null
        ): Message {
            // The same UUID becomes both id and localId, while sourceId is left null.
            val sourceId = UUID.randomUUID().toString()
            return Message(
                id = sourceId,
                author = Author(),
                status = MessageStatus.Sending(),
                created = createdTime,
                received = createdTime,
                beforeTimestamp = TimeUnit
                    .MILLISECONDS
                    .toSeconds(createdTime.toEpochMilliseconds()).toDouble(),
                content = content,
                metadata = metadata,
                sourceId = null,
                localId = sourceId,
                payload = payload
            )
        }
    }
}
