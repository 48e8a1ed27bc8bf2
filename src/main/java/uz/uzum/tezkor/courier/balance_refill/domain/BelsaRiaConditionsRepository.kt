/*
 * Fetches the courier balance refill conditions from the billing API and turns the SafeResponse
 * into a BelsaRiaResult. HTTP responses are matched by status code against one success mapper and
 * a list of error mappers. The body is deserialized and mapped on the Default dispatcher. Network
 * errors and status codes with no mapper both go through unavailable.
 */
package uz.uzum.tezkor.courier.balance_refill.domain

import app.courier.payment.LogisticsBillingApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.courier.logging.Logger
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppV1BalanceInitiateRefillConditionsResponseDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.BalanceInitiateRefillConditions400ErrorDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.SafeResponseMapper
import uz.uzum.tezkor.courier.network.UnmentionedStatusException

/**
 * Maps billing API responses for refill conditions to BelsaRiaResult; apart from
 * cancellation, failures are logged and returned as Unavailable instead of being thrown.
 */
class BelsaRiaConditionsRepository(
    private val logisticsBillingApi: LogisticsBillingApi
) {
    private val logger = Logger.create("BelsaRiaConditionsRepository")

    /**
     * A 200 body is deserialized as the conditions DTO and wrapped as content.
     */
    private val okMapper = SafeResponseMapper.BodyMapper<AppV1BalanceInitiateRefillConditionsResponseDto, BelsaRiaResult>(
        code = 200,
        inputClass = AppV1BalanceInitiateRefillConditionsResponseDto::class,
        func = { BelsaRiaResult.BelsaRiaResultContent(it) }
    )
    /**
     * Only status 400 has a mapper here, and its comment field becomes the error result; any other
     * non-200 code ends as UnmentionedStatusException.
     */
    private val errorMappers = listOf(
        SafeResponseMapper.BodyMapper<BalanceInitiateRefillConditions400ErrorDto, BelsaRiaResult>(
            code = 400,
            inputClass = BalanceInitiateRefillConditions400ErrorDto::class,
            func = { BelsaRiaResult.BelsaRiaResultError(it.comment) }
        )
    )

    // Logs the failure and reports the refill conditions as unavailable.
    private fun unavailable(t: Throwable): BelsaRiaResult {
        logger.logThrowable(t)
        return BelsaRiaResult.BelsaRiaResultUnavailable
    }

    suspend fun getInitiateRefillConditions(): BelsaRiaResult {
        // The API call runs in the caller's context; only the mapping below switches to
        // Dispatchers.Default.
        val response = logisticsBillingApi.getBelsaRiaConditions()
        return withContext(Dispatchers.Default) {
            when (response) {
                is SafeResponse.HttpErrorResponse -> {
                    // Status 200 is also handled through HttpErrorResponse here. For 200 the
                    // mapper is okMapper, otherwise it is the first error mapper with an equal
                    // code, so 404 gives null.
                    val mapper: SafeResponseMapper<BelsaRiaResult>? = if (response.code == 200) okMapper else errorMappers.find { it.code == response.code }
                    when {
                        mapper != null -> {
                            when (mapper) {
                                is SafeResponseMapper.BodyMapper<*, BelsaRiaResult> -> {
                                    try {
                                        // A body mapper without a body throws here, so the catch
                                        // below reports the conditions as unavailable.
                                        val responseBody = response.responseBody ?: throw IllegalArgumentException("No body in response for ${mapper.code} status code")
                                        val deserializer = response.deserializer
                                        val deserializationInput = deserializer.deserialize(responseBody, mapper.inputClass.java)
                                        mapper.map(deserializationInput)
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Throwable) {
                                        unavailable(e)
                                    }
                                }

                                is SafeResponseMapper.EmptyResponseMapper<BelsaRiaResult> -> {
                                    // An empty-response mapper builds its result without reading
                                    // any body.
                                    mapper.func()
                                }
                            }
                        }

                        else -> unavailable(UnmentionedStatusException(response.code))
                    }
                }

                is SafeResponse.NetworkError -> unavailable(response.cause)
            }
        }
    }
}
