/*
 * Wires the permissions screen. At construction it builds one PermissionsViewModel from the
 * activity plugin's permission manager, the entry-point callback in dependencies and two freshly
 * created domain helpers. It exposes that view model alongside the router taken from dependencies.
 */
package app.courier.permissions

import permissionsplugin.PermissionsActivityPlugin
import permissionsplugin.PermissionsPluginDependencies
import permissionsplugin.PermissionsRouter
import uz.uzum.tezkor.courier.permissions_screen.domain.PermissionKindChecker
import uz.uzum.tezkor.courier.permissions_screen.domain.PermissionSelector
import uz.uzum.tezkor.courier.permissions_screen.presentation.PermissionsViewModel

internal class PermissionsFeature(
    permissionsActivityPlugin: PermissionsActivityPlugin,
    private val dependencies: PermissionsPluginDependencies,
) {
    private val interactor = PermissionSelector()
    private val router = PermissionKindChecker()
    /**
     * Built eagerly, so the plugin's permissionManager is resolved as soon as the feature is
     * constructed; getViewModel returns this same instance every time.
     */
    private val viewModel = PermissionsViewModel(
        permissionManager = permissionsActivityPlugin.permissionManager,
        permissionResultListener = dependencies.entryPointCallback,
        getNextPermissionUsecase = interactor,
        permissionAutoRequestLogic = router,
    )

    /**
     * Returns the router held by dependencies; nothing here builds it.
     */
    fun getComponent(): PermissionsRouter = dependencies.permissionsRouter

    fun getViewModel(): PermissionsViewModel = viewModel
}
