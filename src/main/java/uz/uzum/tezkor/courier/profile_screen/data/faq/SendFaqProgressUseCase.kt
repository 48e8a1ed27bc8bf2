/*
 * Sends FAQ progress for an id and reduces the outcome to a Boolean. invoke calls the API, then
 * branches on the SafeResponse variant on the Default dispatcher: a network error is logged and
 * yields false, and an HTTP error response goes to handleHttpError, which picks a mapper by status
 * code. Status 200 uses a mapper whose callback logs and returns true, and an unmatched code is
 * logged as an unmentioned status and yields false.
 */
package uz.uzum.tezkor.courier.profile_screen.data.faq

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.courier.logging.Logger
import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.courier.network.successMapper

class SendFaqProgressUseCase(
    private val logisticsCouriersApi: LogisticsCouriersApi,
) {

    private val logger = Logger.create("SendFaqProgressUseCase")

    suspend operator fun invoke(id: String): Boolean {
        val response = logisticsCouriersApi.postContentProgress(id)
        return withContext(Dispatchers.Default) {
            when (response) {
                is SafeResponse.HttpErrorResponse -> {
                    handleHttpError(response, id)
                }

                is SafeResponse.NetworkError -> {
                    logError(response.cause, id)
                }
            }
        }
    }

    private suspend fun handleHttpError(response: SafeResponse.HttpErrorResponse<Unit>, id: String): Boolean {
        // The array is empty, so any code other than 200 finds no mapper and falls to the null
        // branch; for example, 404 yields false.
        val mappers = emptyArray<SafeResponseMapper<Boolean>>()
        // Status 200 always goes to the success handler; other codes are looked up among the mappers
        val mapper = if (response.code != 200) {
            mappers.firstOrNull { it.code == response.code }
        } else {
            successMapper(200) {
                logSuccess(id = id)
            }
        }
        return when (mapper) {
            is SafeResponseMapper.BodyMapper<*, Boolean> -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val castedMapper = mapper as SafeResponseMapper.BodyMapper<Any, Boolean>
                    // A missing body throws here, and the catch below turns it into a logged
                    // false.
                    val body = response.responseBody
                        ?: throw IllegalArgumentException("No body in response for ${castedMapper.code} status code")

                    val value: Any? = response.deserializer.deserialize(
                        body,
                        castedMapper.inputClass.java
                    )
                    castedMapper.map(value)
                } catch (t: CancellationException) {
                    throw t
                } catch (t: Throwable) {
                    logError(t, id)
                }
            }

            is SafeResponseMapper.EmptyResponseMapper<Boolean> -> {
                @Suppress("UNCHECKED_CAST")
                val castedMapper = mapper as SafeResponseMapper.EmptyResponseMapper<Boolean>
                castedMapper.func()
            }

            null -> {
                logError(UnmentionedStatusException(response.code), id)
            }
        }
    }

    private fun logSuccess(id: String): Boolean {
        Log.i("SendFaqProgressUseCase", "Post FAQ progress success, id=$id")
        return true
    }

    /**
     * Returns false so each failure branch can use the call directly as its result.
     */
    private fun logError(throwable: Throwable, id: String): Boolean {
        logger.log("Can't send FAQ progress, id=$id", throwable)
        return false
    }
}
