/*
 * Routes the disposal feature's navigation requests to NavigationManager, one call per method, and
 * keeps no state of its own.
 */
package uz.uzum.tezkor.courier.di.activity

import disposal.DisposalNavigator
import uz.uzum.tezkor.courier.navigation.NavigationManager
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData

class DisposalNavigatorAdapter(
    private val navigationManager: NavigationManager
) : DisposalNavigator {
    override fun openDisposal(screenData: DisposalScreenData) {
        navigationManager.openDisposal(screenData)
    }

    override fun goBack() {
        navigationManager.navigateBack()
    }

    /**
     * Instructions open as the support screen keyed by the fixed string DisposalInstructions, with
     * the flag passed as false.
     */
    override fun openDisposalInstructions() {
        navigationManager.openSupport("DisposalInstructions", false)
    }

    override fun openWebPage(title: String, url: String, fileChooserType: String) {
        navigationManager.openWebView(title, url, fileChooserType)
    }
}
