/*
 * Adapts the orders module's PreferenceSaver to ValueOverrideRegistry, so each save is stored as
 * an override under its owner class and key.
 */
package uz.uzum.tezkor.courier.di.activity

import orders.di.PreferenceSaver
import uz.uzum.tezkor.courier.domain.ValueOverrideRegistry

class ActivityScopeStorageAdapter(
    private val activityScopeStorage: ValueOverrideRegistry,
) : PreferenceSaver {

    override fun save(owner: Class<*>, key: String, value: String) {
        activityScopeStorage.putOverride(owner, key, value)
    }

}
