/*
 * Returns a partial wake lock that is already acquired, or null when no PowerManager is available;
 * the caller must release it.
 */
package uz.uzum.tezkor.courier.keep_app_alive

import android.content.Context
import android.os.PowerManager
import androidx.core.content.ContextCompat

fun WakeLock(context: Context): PowerManager.WakeLock? =
    ContextCompat.getSystemService(context, PowerManager::class.java)
        ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp::KeepAppAlive")
        .also { it?.acquire() }
