/*
 * Holds one guide article with its locale, optional URL, title and body, and its attachments.
 */
package app.guide

data class GuideArticle(
        val id: Long,
        val locale: String,
        val htmlUrl: String?,
        val title: String?,
        val htmlBody: String?,
        val attachments: List<GuideAttachment>,
)
