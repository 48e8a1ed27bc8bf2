/*
 * Decides whether balance top-up is offered. It is on only when the remote boolean flag and the
 * config's cashInRefillAvailable are both not false; a missing value on either side counts as
 * enabled.
 */
package uz.uzum.tezkor.courier.balance_top_up

import android.util.Log
import app.courier.home.ConfigSnapshot

object BalanceTopUpFeatureToggle {

    fun isTopUpEnabled(configRepository: ConfigSnapshot): Boolean {
        return (configRepository.getBoolean("fod_11722_top_up_upay_enabled") ?: true)
            .and(configRepository.config?.balance?.cashInRefillAvailable ?: true)
            .also { enabled ->
                if (!enabled) {
                    Log.d(
                        "BalanceTopUpFeatureToggle",
                        "fod_11722_top_up_upay_enabled is disabled"
                    )
                }
            }
    }
}
