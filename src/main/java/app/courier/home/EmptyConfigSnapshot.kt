/*
 * A ConfigSnapshot that holds no data: config and every typed getter return null for any key. The
 * class is open, so a subclass can override only the members it needs and keep null for the rest.
 */
package app.courier.home

import kotlinx.coroutines.flow.Flow
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppConfigDto

public open class EmptyConfigSnapshot : ConfigSnapshot {
    override val config: AppConfigDto?
        get() = null
    /**
     * This is non-null although the type allows null, so collectors get a flow that completes
     * without emitting instead of having to handle null.
     */
    override val updates: Flow<*>?
        get() = kotlinx.coroutines.flow.emptyFlow<Unit>()

    override fun getString(key: String): String? {
        return null
    }
    override fun getLong(key: String): Long? {
        return null
    }
    override fun getDouble(key: String): Double? {
        return null
    }
    override fun getBoolean(key: String): Boolean? {
        return null
    }
}
