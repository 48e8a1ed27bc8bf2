/*
 * Runs as a foreground service that keeps an ongoing notification showing the active order count.
 * onStartCommand promotes it to the foreground with a notification that has no count. A coroutine
 * started in onCreate reposts that notification under the same id whenever the order count flow
 * emits. Dependencies are read lazily from the Application, which must implement
 * KeepAppAliveServiceDependenciesProvider. onDestroy cancels the collector and removes the
 * notification.
 */
package uz.uzum.tezkor.courier.keep_app_alive

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class KeepAppAliveService : Service() {
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * The cast throws ClassCastException on first access if the Application does not implement the
     * provider interface.
     */
    private val dependencies: AppDependencies by lazy {
        (application as KeepAppAliveServiceDependenciesProvider).dependencies
    }
    private val assets: NotificationAssets by lazy { dependencies.assets }
    private val notifier: KeepAppAliveNotifier by lazy {
        KeepAppAliveNotifier(applicationContext, assets)
    }
    private val notificationManager: NotificationManager by lazy {
        ContextCompat.getSystemService(applicationContext, NotificationManager::class.java)!!
    }

    override fun onBind(intent: Intent?): IBinder? = null
    override fun onCreate() {
        super.onCreate()
        scope.launch {
            dependencies.activeOrderCounts
                .observeActiveOrderCount()
                .collect { activeOrderCount ->
                    notificationManager.notify(
                        KEEP_ALIVE_NOTIFICATION_ID,
                        notifier.buildNotification(activeOrderCount)
                    )
                }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        KeepAppAliveNotifier.cancelNotification(applicationContext)
        super.onDestroy()
    }

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // On Android Q and later the foreground service type is passed explicitly; 8 is
                // the location type, as the inline note states.
                startForeground(
                    KEEP_ALIVE_NOTIFICATION_ID,
                    notifier.buildNotification(null),
                    8 /*ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION*/
                )
            } catch (e: SecurityException) {
                // The service stops itself, so the system does not wait for a foreground start
                // that cannot come, and the notification is removed.
                Log.e("KeepAppAliveService", "Cannot start service yet")
                KeepAppAliveNotifier.cancelNotification(applicationContext)
                stopSelf()
            }
        } else {
            startForeground(KEEP_ALIVE_NOTIFICATION_ID, notifier.buildNotification(null))
        }

        // If the system kills the service, it is not recreated until it is started again.
        return START_NOT_STICKY
    }
}
