package orderevents.plugin

/** The address of the order disposal guide, read from the orders config on every call. */
interface OrdersConfigSource {
    fun getConfigValue(): String
}
