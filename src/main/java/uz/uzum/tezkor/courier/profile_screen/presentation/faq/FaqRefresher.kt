/*
 * Declares requests to reload the FAQ, with an optional delay, and to select an item by id.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation.faq

interface FaqRefresher {
    fun updateFaq(delay: Long = 0L)
    fun selectFaq(id: String)
}
