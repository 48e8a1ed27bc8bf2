package permissionsplugin

import android.content.Context
import app.courier.home.ConfigSnapshot
import app.courier.permissions.PermissionsPluginComponent
import debugconfig.PermissionsDebugConfig
import permissionstracking.PermissionsTracker
import uz.uzum.tezkor.courier.permissions_screen.platform.PermissionManager

/**
 * The permissions feature of one activity: its permission manager and the tracker of the
 * permission state.
 */
abstract class PermissionsActivityPlugin {
    abstract val config: ConfigSnapshot
    abstract val logger: PermissionsDebugConfig
    abstract val permissionManager: PermissionManager
    abstract val context: Context
    abstract val tracker: PermissionsTracker

    companion object {
        fun create(dependencies: PermissionsDependencies): PermissionsActivityPlugin =
            PermissionsPluginComponent(dependencies)
    }
}
