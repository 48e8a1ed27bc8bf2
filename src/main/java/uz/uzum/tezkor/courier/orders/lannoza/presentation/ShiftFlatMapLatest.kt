/*
 * Feeds the collector with coordinates from a CourierGeoAnalyticsMapFlow driven by an intervalFlow
 * timer built with 60_000L.
 */
package uz.uzum.tezkor.courier.orders.lannoza.presentation

import app.geo.Coordinate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import uz.uzum.tezkor.common.flow.intervalFlow
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto

internal suspend fun LannoZaScreenViewModel.flatMapLatestGeo(
        collector: FlowCollector<Coordinate>,
        dto: AppNextShiftDto
    ) {
        val timer = intervalFlow(60_000L)
        val upstream = CourierGeoAnalyticsMapFlow(timer, this)
        // emitAll suspends this call until that flow completes or collection is cancelled.
        collector.emitAll(upstream)
    }
