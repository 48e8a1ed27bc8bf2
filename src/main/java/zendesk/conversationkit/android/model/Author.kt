/*
 * Serializable message author where any omitted field takes its default, so a missing userId
 * becomes a fresh random UUID each time.
 */
package zendesk.conversationkit.android.model

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class Author(
    val userId: String = UUID.randomUUID().toString(),
    val type: AuthorType = AuthorType.USER,
    val subtypes: List<AuthorSubtype> = emptyList(),
    val displayName: String = "",
    val avatarUrl: String? = null
)
