package uz.uzum.tezkor.courier.orders.lannoza

import app.map.MapController
import shift.ShiftActivationDependencies

/**
 * The fragment that hosts the shift start screen (LannoZaScreenFragment): it hands over the
 * screen's dependencies and the map the screen draws on, and is told whether the courier's shift
 * is active (the screen shows nothing then).
 */
interface LannoZaScreenParent {
    fun lannoZaCoordinator(): ShiftActivationDependencies

    fun mapController(): MapController

    fun setShiftActive(isActive: Boolean)
}
