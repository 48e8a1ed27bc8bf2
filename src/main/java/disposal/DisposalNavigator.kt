package disposal

import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData

/**
 * The screens the order-disposal flow opens (DisposalNavigatorAdapter routes them).
 */
interface DisposalNavigator {
    fun openDisposal(screenData: DisposalScreenData)
    fun goBack()
    fun openDisposalInstructions()
    fun openWebPage(title: String, url: String, fileChooserType: String)
}
