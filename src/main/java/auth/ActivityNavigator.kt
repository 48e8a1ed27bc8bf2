package auth

/** The activity's navigation as the login uses it (EntryPointScreenAdapter). */
interface ActivityNavigator {
    /** Routes the activity to its entry screen again (after a log-in or log-out). */
    fun resetEntryPoint()

    /** Leaves the login's current screen. */
    fun openNextScreen()
}
