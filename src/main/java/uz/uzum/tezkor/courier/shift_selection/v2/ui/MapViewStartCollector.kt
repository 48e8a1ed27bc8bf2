/*
 * Starts each map view emitted into it: the map library is initialized with the stored context and
 * started, then the view itself is started.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import android.content.Context
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.mapview.MapView
import kotlinx.coroutines.flow.FlowCollector

internal class MapViewStartCollector(
    private val context: Context,
) : FlowCollector<MapView> {
    override suspend fun emit(value: MapView) {
        startMapView(value)
    }

    private fun startMapView(view: MapView) {
        // This runs on every emission, before the library start and the view start.
        MapKitFactory.initialize(context)
        MapKitFactory.getInstance().onStart()
        view.onStart()
    }
}
