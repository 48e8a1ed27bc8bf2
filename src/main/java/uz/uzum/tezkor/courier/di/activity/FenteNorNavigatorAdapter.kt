package uz.uzum.tezkor.courier.di.activity

import fentenor.FenteNorNavigator
import uz.uzum.tezkor.courier.navigation.NavigationManager

/**
 * Forwards photo-control navigation to NavigationManager.
 */
class FenteNorNavigatorAdapter(
    private val navigationManager: NavigationManager
) : FenteNorNavigator {
    /** A passed photo control of a shift leads on to the active shift, where it is started. */
    override fun openCamera() {
        navigationManager.openActiveShiftTab()
    }

    /**
     * Opens the support from the given screen, with its photo control entry hidden (true), as the
     * photo control is where the courier comes from.
     */
    override fun openPreview(from: String) {
        navigationManager.openSupport(from, true)
    }

    override fun goBack() {
        navigationManager.goBack()
    }
}
