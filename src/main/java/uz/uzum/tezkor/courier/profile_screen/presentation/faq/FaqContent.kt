/*
 * Holds a loaded FAQ as a list of items, each pairing a content id with an article of question,
 * answer and optional external link.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation.faq

class FaqContent(
    private val hasVisited: Boolean,
    val items: List<FaqItem>
) {
    class FaqItem(val contentId: String, val article: FaqArticle) {
        class FaqArticle(
            val answer: String,
            val externalLink: String?,
            val question: String
        )
    }

    /**
     * Computed once at construction as the inverse of the private hasVisited flag.
     */
    val notVisited: Boolean = !hasVisited
}
