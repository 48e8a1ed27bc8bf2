/*
 * Builds the inner flow for a flatMap-style switch: true forwards interval ticks, produced on the
 * provided dispatcher, and false forwards nothing.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn

// flatMapLatest transform: while enabled, emits once per sending period; otherwise emits nothing
internal class LegacyFlatMapTransform(
    private val useCase: SendCourierCoordinateUseCase,
    private val sendingPeriodMillis: Long,
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, enabled: Boolean) {
        val inner = if (enabled) {
            useCase.intervalProvider.intervalFlow(sendingPeriodMillis)
                .flowOn(useCase.dispatcherProvider.dispatcher)
        } else {
            emptyFlow()
        }
        // emitAll suspends until inner completes, so for true this call lasts as long as the
        // interval flow, and for false it returns at once.
        collector.emitAll(inner)
    }
}
