/*
 * Exposes the debug Firebase config's timestamp as a ConfigTimestamp, reading it again on every
 * access.
 */
package uz.uzum.tezkor.courier.domain

import app.courier.home.ConfigTimestamp
import debug.DebugFirebaseConfig

class FirebaseDebugConfigAdapter(private val debugFirebaseConfig: DebugFirebaseConfig) :
    ConfigTimestamp {
    override val timestamp: Long? get() = debugFirebaseConfig.getTimestamp()
}
