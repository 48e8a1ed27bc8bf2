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
        navigationManager.openCamera()
    }

    /**
     * Passes the source screen through and always sends true as the second argument.
     */
    override fun openPreview(from: String) {
        navigationManager.openPreview(from, true)
    }

    override fun goBack() {
        navigationManager.goBack()
    }
}
