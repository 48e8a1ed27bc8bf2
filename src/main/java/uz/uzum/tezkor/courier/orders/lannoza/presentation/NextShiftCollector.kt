/*
 * On each Unit trigger, asks the couriers API for the next shift and emits the result downstream:
 * the parsed shift on success, or null for the 204 branch.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import io.ktor.client.call.body
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.FlowCollector
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto
import uz.uzum.tezkor.courier.network.fold
import uz.uzum.tezkor.courier.network.to

class NextShiftCollector(
    private val collector: FlowCollector<AppNextShiftDto?>,
    private val viewModel: LannoZaScreenViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Any other response body is decoded as ErrorResponseDto and thrown as MessageException,
        // with an empty message when msg is null; the throw ends collection of the trigger flow.
        collector.emit(
            viewModel.logisticsCouriersApi.getAppNextShift().fold(
                204 to {
                    // A 204 response carries no shift, so null is emitted and downstream code
                    // shows the no-shift state.
                    null
                },
                onSuccess = {
                    it.body<AppNextShiftDto>()
                },
                defaultFold = {
                    val err =
                        viewModel.json.decodeFromString(ErrorResponseDto.serializer(), it.bodyAsText())
                    throw MessageException(err.msg.orEmpty())
                },
            ),
        )
    }

}
