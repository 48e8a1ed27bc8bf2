/*
 * Pairs a base URL with the channel id for guide access.
 */
package app.guide

data class GuideKitSettings(
        val baseUrl: String,
        val channelId: String,
)
