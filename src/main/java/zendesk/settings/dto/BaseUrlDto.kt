/*
 * Serializable holder for the string under JSON key "android"; having no default, that key is
 * required.
 */
package zendesk.settings.dto

import kotlinx.serialization.Serializable

@Serializable
data class BaseUrlDto(
    val android: String,
)
