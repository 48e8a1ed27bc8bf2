package zendesk.conversationkit.android.model

import kotlinx.serialization.Serializable

/**
 * Represent an option in select field in a [FormField]
 *
 * See [FormField] and [SelectField]
 *
 * @property [name] The unique identifier for that field option
 * @property [label] The label associated with that field option
 */
@Serializable
data class FieldOption(
    val name: String,
    val label: String,
)
