/*
 * Fetches the FAQ content from the couriers API and returns it as an Outcome holding FaqContent.
 * The request runs on the caller's context. Parsing and mapping then move to Dispatchers.Default,
 * where fetchFaq deserializes a 200 body with the response's own deserializer and toFaqContent
 * keeps only items that carry an article.
 */
package uz.uzum.tezkor.courier.profile_screen.data.faq

import app.geo.Outcome
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetAppV1ContentResponseDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent
import java.util.concurrent.CancellationException

class GetFaqUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi
) {
    suspend fun fetchFaq(): Outcome<FaqContent> {
        val response = logisticsCouriersApi.getAppV1Content(LogisticsCouriersApi.ContentPlace_getAppV1Content.FAQ)
        // The request has already finished here, so only deserialization and mapping run on
        // Default.
        return withContext(Dispatchers.Default) {
            when (response) {
                // Only status 200 is mapped; every other status is reported as unmentioned
                is SafeResponse.HttpErrorResponse -> if (response.code == 200) {
                    try {
                        // A 200 with no body throws, and the Throwable catch turns that into a
                        // Failure instead of letting it escape.
                        val body = response.responseBody
                            ?: throw IllegalArgumentException("No body in response for 200 status code")
                        val dto = response.deserializer.deserialize(body, GetAppV1ContentResponseDto::class.java) as GetAppV1ContentResponseDto
                        Outcome.Success(toFaqContent(dto))
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops rather than being
                        // wrapped as a Failure by the catch-all below.
                        throw e
                    } catch (e: Throwable) {
                        Outcome.Failure(e)
                    }
                } else {
                    // A 404, for example, becomes Failure(UnmentionedStatusException(404)).
                    Outcome.Failure(UnmentionedStatusException(response.code))
                }
                is SafeResponse.NetworkError -> Outcome.Failure(response.cause)
            }
        }
    }

    /**
     * hasVisited passes through unchanged. Items whose faqArticle is null are dropped, so three
     * items with one lacking an article yield two FaqItems in their original order.
     */
    private fun toFaqContent(dto: GetAppV1ContentResponseDto) = FaqContent(dto.hasVisited,
        dto.contentItems.mapNotNull { item ->
            item.faqArticle?.let {
                // The id comes from the content item, and the answer, question and link come from
                // its non-null article.
                FaqContent.FaqItem(
                    item.contentId,
                    article = FaqContent.FaqItem.FaqArticle(
                        answer = it.answer,
                        externalLink = it.externalLink,
                        question = it.question
                    )
                )
            }
        })
}
