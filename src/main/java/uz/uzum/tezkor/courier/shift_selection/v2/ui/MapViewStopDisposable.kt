/*
 * Stops the map when its effect is disposed. The state is read at dispose time, so a missing view
 * is skipped while the library still stops.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.mapview.MapView

class MapViewStopDisposable(private val mapViewState: State<MapView?>): DisposableEffectResult {
    override fun dispose() {
        mapViewState.value?.onStop()
        MapKitFactory.getInstance().onStop()
    }

}
