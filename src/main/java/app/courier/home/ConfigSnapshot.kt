/*
 * A read view of app config: the current AppConfigDto, an optional flow of updates, and typed
 * lookups by key that return null when nothing is found. EmptyConfigSnapshot implements it with no
 * data.
 */
package app.courier.home

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto

public interface ConfigSnapshot {
    public val config: AppConfigDto?
    public val updates: Flow<*>?
    public fun getString(key: String): String?
    public fun getLong(key: String): Long?
    public fun getDouble(key: String): Double?
    public fun getBoolean(key: String): Boolean?
}
