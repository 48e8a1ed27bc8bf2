package permissionsplugin

import permissionlistener.PermissionResultListener

/**
 * What the permissions screen gets from its host: the plugin, the router and the listener told
 * when every permission is granted.
 */
interface PermissionsPluginDependencies {
    val permissionsRouter: PermissionsRouter
    val entryPointCallback: PermissionResultListener
    val permissionsActivityPlugin: PermissionsActivityPlugin
}
