package systembars

/**
 * Told whether the system bars should show: the on-way-to-vendor stage hides them while its
 * in-app route covers the screen.
 */
interface SystemBarsVisibilityHandler {
    suspend fun onSystemBarsVisibilityChange(isVisible: Boolean)
}
