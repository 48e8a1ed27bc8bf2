package clock

/** A clock that can be synced with a time server. */
interface TimeService {
    fun currentSnapshot(): TimeSnapshot
    fun sync()
    fun elapsedRealtime(): Long
    fun shutdown()
}
