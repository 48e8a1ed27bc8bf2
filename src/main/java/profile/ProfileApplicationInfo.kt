package profile

/** The app's own version, as the profile screen shows it. */
interface ProfileApplicationInfo {
    fun getVersionName(): String
}
