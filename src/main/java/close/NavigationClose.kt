package close

/** Closes the current screen, going one step back in the app's navigation. */
interface NavigationClose {
    fun goBack()
}
