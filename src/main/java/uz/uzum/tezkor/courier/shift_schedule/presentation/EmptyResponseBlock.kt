package uz.uzum.tezkor.courier.shift_schedule.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.GetCourierGoalsResponseDto

/**
 * Responses without a body go to the same handler used for status 200.
 */
internal class EmptyResponseBlock(private val handler200: suspend (GetCourierGoalsResponseDto?) -> Unit) {
    // A body-less response hands null to the typed handler
    suspend operator fun invoke() = handler200(null)
}
