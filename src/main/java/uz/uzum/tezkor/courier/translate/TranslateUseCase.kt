/*
 * Translates Russian text to Uzbek through the translate API and keeps results in a process-wide
 * in-memory cache keyed by the original text. Callers may check the cache only, or ask for a
 * translation that falls back to a request on a miss. Any network error, non-200 status or
 * unreadable body becomes an Outcome.Failure.
 */
package uz.uzum.tezkor.courier.translate

import app.network.translate.TranslateApi
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.geo.Outcome
import uz.uzum.tezkor.courier.data.translate.model.LocaleDto
import uz.uzum.tezkor.courier.data.translate.model.TranslateRequestBodyDto
import uz.uzum.tezkor.courier.data.translate.model.TranslateResponseBodyDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

class TranslateUseCase(private val translateApi: TranslateApi) {

    /**
     * Reads the cache only and never makes a request, so it returns null until a translation has
     * succeeded.
     */
    fun getCachedTranslation(originalText: String): String? = cache[originalText]

    suspend fun translateCached(originalText: String): Outcome<String> =
        cache[originalText]?.let { Outcome.Success(it) } ?: requestTranslation(originalText)

    private suspend fun requestTranslation(originalText: String): Outcome<String> {
        val response = translateApi.translate(
            TranslateRequestBodyDto(originalText, LocaleDto.RU, LocaleDto.UZ)
        )
        return withContext(Dispatchers.IO) {
            when (response) {
                is SafeResponse.NetworkError -> Outcome.Failure(response.cause)
                is SafeResponse.HttpErrorResponse -> when (response.code) {
                    // A 200 code is the only success path; any other code becomes
                    // UnmentionedStatusException.
                    200 -> try {
                        // A missing body throws here, and the catch below turns it into a Failure.
                        val body = response.responseBody
                            ?: throw IllegalArgumentException("No body in response for ${response.code} status code")
                        val bodyDto = response.deserializer.deserialize(
                            body,
                            TranslateResponseBodyDto::class.java
                        ) as TranslateResponseBodyDto
                        // Only successful results are cached, so a failed text is requested again
                        // on the next call.
                        cache[originalText] = bodyDto.text
                        Outcome.Success(bodyDto.text)
                    } catch (e: CancellationException) {
                        // Cancellation must propagate instead of being reported as a failure
                        throw e
                    } catch (e: Throwable) {
                        Outcome.Failure(e)
                    }
                    else -> Outcome.Failure(UnmentionedStatusException(response.code))
                }
            }
        }
    }

    companion object {

        /**
         * Lives in the companion object, so every instance shares it; nothing in this class
         * removes entries.
         */
        private val cache = ConcurrentHashMap<String, String>()
    }
}
