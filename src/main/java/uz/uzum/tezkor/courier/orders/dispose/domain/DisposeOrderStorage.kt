package uz.uzum.tezkor.courier.orders.dispose.domain

/** Where the disposal of an order stands, kept across restarts of the app. */
interface DisposeOrderStorage {
    fun isDisposeAction(): Boolean
    fun markDisposeAction()
    fun clearDisposeAction()

    fun isDisposeOrderStarted(): Boolean
    fun markDisposeOrderStarted()
    fun clearDisposeOrderStarted()

    fun isOnWayToDisposePoint(): Boolean
    fun markOnWayToDisposePoint()
    fun clearOnWayToDisposePoint()

    fun isVideoCreated(): Boolean
    fun markVideoCreated()
    fun clearVideoCreated()
}
