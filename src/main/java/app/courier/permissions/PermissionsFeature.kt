package app.courier.permissions

import permissionsplugin.PermissionsActivityPlugin
import permissionsplugin.PermissionsPluginDependencies
import permissionsplugin.PermissionsRouter
import uz.uzum.tezkor.courier.permissions_screen.domain.PermissionKindChecker
import uz.uzum.tezkor.courier.permissions_screen.domain.PermissionSelector
import uz.uzum.tezkor.courier.permissions_screen.presentation.PermissionsViewModel

/**
 * The view model is built once, at construction, so every getViewModel call returns the same
 * instance.
 */
class PermissionsFeature(
    permissionsActivityPlugin: PermissionsActivityPlugin,
    private val dependencies: PermissionsPluginDependencies,
) {
    private val interactor = PermissionSelector()
    private val router = PermissionKindChecker()
    private val viewModel = PermissionsViewModel(
        permissionManager = permissionsActivityPlugin.permissionManager,
        tracker = dependencies.tracker,
        interactor = interactor,
        router = router,
    )

    /**
     * Returns the router supplied by dependencies, not the one built locally.
     */
    fun getComponent(): PermissionsRouter = dependencies.router

    fun getViewModel(): PermissionsViewModel = viewModel
}
