/*
 * Uses an enabled flag to pick which flow to forward: the view model's location-enabled flow when
 * true, or nothing when false.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class MapObjectsFlatMapLatest(private val viewModel: LannoZaScreenViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, enabled: Boolean) {
        // emitAll suspends until the chosen flow completes, so a false flag returns at once and
        // emits nothing.
        collector.emitAll(
            when (enabled) {
                true -> viewModel.locationEnabledManager.invoke()

                else -> emptyFlow()
            },
        )
    }

}
