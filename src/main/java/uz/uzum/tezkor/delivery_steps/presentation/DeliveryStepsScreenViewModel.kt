/*
 * Loads a courier's delivery steps from the orders API and exposes them as a flow of Loading,
 * mapped steps or Error. A replaying retry flow drives it: its initial value starts the first
 * request, and each reload pushes another value that fetches again and maps the response off the
 * main thread. A separate collection in init keeps the first finished result's steps for the
 * screen-shown analytics event.
 */
package uz.uzum.tezkor.delivery_steps.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.courier.api.CourierOrdersApi
import app.courier.home.ConfigSnapshot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.courier.logging.Logger
import app.di.DeliveryStepsNavigator
import uz.uzum.tezkor.common.flow.ReplayValueFlow
import uz.uzum.tezkor.courier.data.logistics_orders.model.DeliveryStepsDto
import uz.uzum.tezkor.courier.network.SafeResponse
import uz.uzum.tezkor.courier.network.UnmentionedStatusException
import uz.uzum.tezkor.delivery_steps.analytics.DeliveryStepsScreenAnalytics

class DeliveryStepsScreenViewModel(
    configRepository: ConfigSnapshot,
    private val analytics: DeliveryStepsScreenAnalytics,
    private val navigator: DeliveryStepsNavigator,
    private val logisticsOrdersApi: CourierOrdersApi,
    private val deliveryStepsConverter: DeliveryStepsStateMapper
) : ViewModel() {

    private val logger = Logger.FACTORY.create("DeliveryStepsScreenViewModel")

    private val retryFlow: ReplayValueFlow<Unit> = ReplayValueFlow(Unit)

    // Every value of retryFlow, the initial one included, loads the steps again
    val state = retryFlow.transform<Unit, DeliveryStepsState> {
        emit(DeliveryStepsState.Loading)
        val response = logisticsOrdersApi.getDeliverySteps()
        emit(withContext(Dispatchers.Default) { mapResponse(response) })
    }

    /**
     * Falls back to an empty string when the config or its push-message settings are absent.
     */
    private val externalCourierId = configRepository.config?.pushMessages?.externalCourierID ?: ""

    /**
     * Stays null until the init collector sees a finished load, and stays null if that load ended
     * in Error.
     */
    private var steps : List<DeliveryStep>? = null

    init {
        viewModelScope.launch {
            // state is cold, so this collection makes its own request. first stops collecting at
            // the first non-Loading value, so later reloads never update steps.
            steps = (state.first { it !is DeliveryStepsState.Loading } as? DeliveryStepsState.DeliverySteps)?.steps
        }
    }

    fun logScreenShown() {
        analytics.reportScreenShown(externalCourierId, steps)
    }

    fun navigateBack() {
        navigator.navigateBack()
    }

    fun reload() {
        viewModelScope.launch {
            retryFlow.emit(Unit)
        }
    }

    private suspend fun mapResponse(httpResponse: SafeResponse<DeliveryStepsDto>): DeliveryStepsState {
        return when (httpResponse) {
            is SafeResponse.HttpErrorResponse -> {
                val code = httpResponse.code
                when (code) {
                    // A 200 that arrives as HttpErrorResponse is treated as success, and its raw
                    // body is deserialized here. A missing body, a failed parse or a failed
                    // mapping becomes Error.
                    200 -> {
                        try {
                            val body = httpResponse.responseBody
                                ?: throw IllegalArgumentException("No body in response for 200 status code")
                            val dto = httpResponse.deserializer.deserialize(body, DeliveryStepsDto::class.java) as DeliveryStepsDto
                            deliveryStepsConverter.mapSteps(dto)
                        } catch (th: Throwable) {
                            // Rethrown so that coroutine cancellation propagates instead of
                            // becoming an Error state.
                            if (th is CancellationException)
                                throw th
                            logger.logThrowable(th)
                            DeliveryStepsState.Error
                        }
                    }
                    else -> {
                        // Any other code, for example 404, is logged as an unmentioned status and
                        // yields Error.
                        logger.logThrowable(UnmentionedStatusException(code))
                        DeliveryStepsState.Error
                    }
                }
            }

            is SafeResponse.NetworkError -> {
                logger.logThrowable(httpResponse.cause)
                DeliveryStepsState.Error
            }
        }
    }
}
