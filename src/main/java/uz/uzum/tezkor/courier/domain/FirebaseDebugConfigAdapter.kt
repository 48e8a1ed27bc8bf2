package uz.uzum.tezkor.courier.domain

import app.courier.home.ConfigTimestamp
import debug.DebugFirebaseConfig

/**
 * Passes the debug config timestamp through unchanged, null included.
 */
class FirebaseDebugConfigAdapter(private val debugFirebaseConfig: DebugFirebaseConfig) :
    ConfigTimestamp {
    override fun getTimestamp(): Long? = debugFirebaseConfig.getTimestamp()
}
