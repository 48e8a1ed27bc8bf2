package permissionlistener

/**
 * Told when the permissions screen is done, so that entry routing runs again.
 */
interface PermissionResultListener {
    fun onComplete()
}
