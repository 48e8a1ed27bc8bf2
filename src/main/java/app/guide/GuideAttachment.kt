/*
 * Describes one attachment of a guide article; its size may be null.
 */
package app.guide

data class GuideAttachment(
        val id: Long,
        val size: Long?,
        val fileName: String,
        val contentType: String,
        val contentUrl: String,
)
