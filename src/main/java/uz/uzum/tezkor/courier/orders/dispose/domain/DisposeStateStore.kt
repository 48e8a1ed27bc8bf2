/*
 * Persists four independent boolean flags of the disposal flow in SharedPreferences, with a read,
 * a mark (set true) and a clear (set false) method for each, behind the DisposeOrderStorage
 * interface. Every read defaults to false when its key was never written, so fresh or wiped
 * preferences look as if no disposal step is active. Writes use apply(), which updates the
 * in-memory preferences at once and saves to disk asynchronously, so a read right after a mark in
 * the same process already sees true. The store enforces no order or dependency between the flags;
 * callers decide which to set or clear.
 */
package uz.uzum.tezkor.courier.orders.dispose.domain

import android.content.SharedPreferences

class DisposeStateStore(
    private val sharedPreferences: SharedPreferences,
) : DisposeOrderStorage {

    override fun isDisposeAction(): Boolean = sharedPreferences.getBoolean(DISPOSE_ACTION, false)

    override fun markDisposeAction() {
        sharedPreferences.edit().putBoolean(DISPOSE_ACTION, true).apply()
    }

    override fun clearDisposeAction() {
        sharedPreferences.edit().putBoolean(DISPOSE_ACTION, false).apply()
    }

    override fun isDisposeOrderStarted(): Boolean =
        sharedPreferences.getBoolean(IS_DISPOSE_ORDER_STARTED, false)

    override fun markDisposeOrderStarted() {
        sharedPreferences.edit().putBoolean(IS_DISPOSE_ORDER_STARTED, true).apply()
    }

    override fun clearDisposeOrderStarted() {
        sharedPreferences.edit().putBoolean(IS_DISPOSE_ORDER_STARTED, false).apply()
    }

    override fun isOnWayToDisposePoint(): Boolean =
        sharedPreferences.getBoolean(ON_WAY_TO_DISPOSE_POINT, false)

    override fun markOnWayToDisposePoint() {
        sharedPreferences.edit().putBoolean(ON_WAY_TO_DISPOSE_POINT, true).apply()
    }

    override fun clearOnWayToDisposePoint() {
        sharedPreferences.edit().putBoolean(ON_WAY_TO_DISPOSE_POINT, false).apply()
    }

    override fun isVideoCreated(): Boolean = sharedPreferences.getBoolean(IS_VIDEO_CREATED, false)

    override fun markVideoCreated() {
        sharedPreferences.edit().putBoolean(IS_VIDEO_CREATED, true).apply()
    }

    override fun clearVideoCreated() {
        sharedPreferences.edit().putBoolean(IS_VIDEO_CREATED, false).apply()
    }

    companion object {
        /**
         * These strings are the stored key names, so renaming one makes any value already saved
         * under the old name unreachable.
         */
        private const val DISPOSE_ACTION = "DISPOSE_ACTION"
        private const val IS_DISPOSE_ORDER_STARTED = "IS_DISPOSE_ORDER_STARTED"
        private const val ON_WAY_TO_DISPOSE_POINT = "ON_WAY_TO_DISPOSE_POINT"
        private const val IS_VIDEO_CREATED = "IS_VIDEO_CREATED"
    }
}
