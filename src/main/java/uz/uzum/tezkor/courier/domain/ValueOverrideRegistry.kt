/*
 * Stores string overrides keyed by owner class name and key. A second put for the same pair
 * replaces the earlier value.
 */
package uz.uzum.tezkor.courier.domain

import uz.uzum.tezkor.courier.di.activity.ActivityScope

@ActivityScope
class ValueOverrideRegistry {
    private val overrides: MutableMap<ValueKey, String> = mutableMapOf()

    fun putOverride(owner: Class<*>, key: String, value: String) {
        // A blank key throws IllegalStateException before anything is stored.
        check(!key.isBlank()) { "<key> must not be blank" }
        overrides[ValueKey(owner = owner.name, key = key)] = value
    }
}
