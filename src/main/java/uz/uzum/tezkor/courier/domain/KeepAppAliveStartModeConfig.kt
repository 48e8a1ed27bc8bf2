/*
 * Maps the "foreground_service_start_mode" config string to a KeepAppAliveStartMode. Both boolean
 * checks read the snapshot again on every call, so a changed value takes effect on the next call.
 */
package uz.uzum.tezkor.courier.domain

import app.courier.home.ConfigSnapshot

class KeepAppAliveStartModeConfig(
    private val configRepository: ConfigSnapshot
) {
    private fun resolveStartMode(): KeepAppAliveStartMode {
        return when (val rawMode = configRepository.getString("foreground_service_start_mode")) {
            "Immediate" -> KeepAppAliveStartMode.Immediate
            "ActiveShift" -> KeepAppAliveStartMode.ActiveShift
            // A missing value and an unknown value, including "immediate" in lowercase, both fall
            // back to Immediate, so isActiveShift is true only for the exact string "ActiveShift".
            null -> KeepAppAliveStartMode.Immediate
            else -> KeepAppAliveStartMode.Immediate
        }
    }

    fun isImmediate(): Boolean {
        return resolveStartMode() == KeepAppAliveStartMode.Immediate
    }

    fun isActiveShift(): Boolean {
        return resolveStartMode() == KeepAppAliveStartMode.ActiveShift
    }
}
