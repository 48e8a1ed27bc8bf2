package uz.uzum.tezkor.courier.di.activity

import fentenor.FenteNorNavigator
import uz.uzum.tezkor.courier.navigation.NavigationManager

/**
 * Forwards photo-control navigation to NavigationManager.
 */
class FenteNorNavigatorAdapter(
    private val navigationManager: NavigationManager
) : FenteNorNavigator {
    override fun openCamera() {
        navigationManager.openRoot()
    }

    /**
     * Opens support from the source screen, always hiding its own "launch photo control" entry.
     */
    override fun openPreview(from: String) {
        navigationManager.openSupport(from, true)
    }

    override fun goBack() {
        navigationManager.goBack()
    }
}
