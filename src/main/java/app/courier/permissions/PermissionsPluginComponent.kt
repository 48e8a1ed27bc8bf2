/*
 * Supplies the permissions activity plugin from PermissionsDependencies and builds the
 * notification manager, permission manager and tracker lazily, once each. Creating the tracker
 * forces the permission manager, which in turn forces the notification manager. The first access
 * to either tracker or permissionManager therefore builds the whole chain. Config, logger and
 * context are read from dependencies on every access.
 */
package app.courier.permissions

import android.app.NotificationManager
import androidx.core.content.ContextCompat
import app.courier.home.ConfigSnapshot
import permissionsplugin.PermissionsActivityPlugin
import permissionsplugin.PermissionsDependencies
import permissionstracking.PermissionsTracker
import uz.uzum.tezkor.courier.permissions_screen.platform.PermissionManager

class PermissionsPluginComponent(
    private val dependencies: PermissionsDependencies,
) : PermissionsActivityPlugin() {

    override val config: ConfigSnapshot
        get() = dependencies.getSessionConfigRepository()

    override val logger
        get() = dependencies.debugConfig

    override val permissionManager: PermissionManager
        get() = requirePermissionManager()

    override val context
        get() = dependencies.context

    override val tracker: PermissionsTracker
        get() = getTracker2()

    /**
     * Kotlin's default lazy is synchronized, so even concurrent first accesses create only one
     * PermissionManager.
     */
    private val permissionManagerLazy = lazy { createPermissionManager() }

    private fun requirePermissionManager(): PermissionManager = permissionManagerLazy.value

    private val notificationManagerLazy = lazy { createNotificationManager() }

    private fun getNotificationManager(): NotificationManager = notificationManagerLazy.value

    private val trackerLazy = lazy { createTracker() }

    private fun getTracker2(): PermissionsTracker = trackerLazy.value

    /**
     * The !! throws a NullPointerException if the system returns no NotificationManager.
     */
    private fun createNotificationManager(): NotificationManager = ContextCompat.getSystemService(
        dependencies.context,
        NotificationManager::class.java,
    )!!

    /**
     * Reads the session config once, at creation, whereas the config property asks dependencies on
     * every access.
     */
    private fun createPermissionManager() = PermissionManager(
        context = dependencies.context,
        notificationManager = getNotificationManager(),
        debugConfig = dependencies.debugConfig,
        configRepository = dependencies.getSessionConfigRepository(),
    )

    /**
     * Shares the single lazily built PermissionManager with the permissionManager property.
     */
    private fun createTracker(): PermissionsTracker =
        PermissionsTracker(permissionManager = requirePermissionManager())
}
