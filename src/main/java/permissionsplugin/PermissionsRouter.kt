package permissionsplugin

/**
 * What the permissions screen reads from its host: the app name shown in the do-not-disturb hint.
 */
interface PermissionsRouter {
    fun appName(): String
}
