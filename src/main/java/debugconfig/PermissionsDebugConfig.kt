package debugconfig

/**
 * Lets a debug or UI-test setup count Android permissions as granted; null when it has no say.
 */
interface PermissionsDebugConfig {
    fun isOverridden(permissions: List<String>): Boolean?
}
