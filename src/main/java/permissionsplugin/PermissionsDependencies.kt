package permissionsplugin

import android.content.Context
import app.courier.home.ConfigSnapshot
import debugconfig.PermissionsDebugConfig

/**
 * What the permissions plugin takes from its host.
 */
interface PermissionsDependencies {
    val context: Context
    val debugConfig: PermissionsDebugConfig

    fun getSessionConfigRepository(): ConfigSnapshot
}
