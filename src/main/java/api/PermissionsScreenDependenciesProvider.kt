package api

import permissionsplugin.PermissionsPluginDependencies

/**
 * Implemented by the parent fragment or the activity that hosts the permissions screen.
 */
interface PermissionsScreenDependenciesProvider {
    fun providePermissionsDependencies(): PermissionsPluginDependencies
}
