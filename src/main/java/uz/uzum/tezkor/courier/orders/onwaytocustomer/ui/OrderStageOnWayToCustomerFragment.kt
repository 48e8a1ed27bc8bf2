/*
 * Builds the on-way-to-customer view model from the parent fragment's order details dependencies
 * and draws a Compose bottom card whose state comes from the view model's StateFlows. Clicks call
 * view model methods directly. The one-shot event flows observed in observeData become alert
 * dialogs, and the location event is answered straight back to the view model. The client details
 * dialog and the map selection dialog are drawn over the card while their flows are true.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.viewbinding.ViewBinding
import courier.location.OrderStageOnWayToCustomerComponent
import kotlin.reflect.KClass
import orders.details.OrderDetailsDependencies
import orders.di.OrderStageResources
import uz.uzum.tezkor.common.ui.AlertDialogFragment
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.common.observe
import uz.uzum.tezkor.courier.orders.OrderStageBottomCard
import uz.uzum.tezkor.courier.orders.R
import uz.uzum.tezkor.courier.orders.client_details.AddressDetailsField
import uz.uzum.tezkor.courier.orders.client_details.AddressDetailsUI
import uz.uzum.tezkor.courier.orders.client_details.ClientDetailsDialog
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerScreenData
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerViewModel
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.orders.yandex_maps_launcher.MapSelectionDialog
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * The on-way-to-customer stage: the order and the customer to bring it to, the address details
 * and the comment (a tap opens it in full), a call (or the client details, when the config asks
 * for them) and a route, and the slider that says the courier is at the customer. The parent
 * fragment hands the dependencies in through [OrderDetailsDependencies.Provider].
 */
class OrderStageOnWayToCustomerFragment :
    BaseFragment<OrderStageOnWayToCustomerViewModel, ViewBinding, OrderStageOnWayToCustomerScreenData>() {

    override fun getViewModelClass(): KClass<OrderStageOnWayToCustomerViewModel> = OrderStageOnWayToCustomerViewModel::class

    /**
     * The cast throws ClassCastException if the parent fragment does not implement the provider.
     * The component receives the application context, not the activity.
     */
    override fun createViewModel(): OrderStageOnWayToCustomerViewModel = OrderStageOnWayToCustomerComponent(
        (requireParentFragment() as OrderDetailsDependencies.Provider).orderDetailsDependencies,
        requireContext().applicationContext,
        screenData,
    ).viewModel

    /**
     * The binding is just a new ComposeView returned as root; parentView is ignored, so nothing is
     * attached here.
     */
    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): ViewBinding =
        ComposeView(inflater.context).let { view -> ViewBinding { view } }

    /**
     * The cast holds because inflateBinding always returns a ComposeView as the root.
     */
    override fun initializeUi(binding: ViewBinding, savedInstanceState: Bundle?) {
        (binding.root as ComposeView).setFragmentContent {
            val checkingLocation by viewModel.checkingLocationState.collectAsState()
            val clientDetailsVisible by viewModel.dialogVisibleState.collectAsState()
            val translateState by viewModel.state.collectAsState()
            // The mapping runs again on every recomposition, and the same list feeds both the card
            // and the client details dialog.
            val details = viewModel.addressDetails.map { AddressDetailsUI(it.labelId, it.value) }
            OrderStageBottomCard {
                Text(screenData.orderNumber, style = UzumThemeAccessor.typography.title, color = UzumThemeAccessor.palette.base.content)
                Text(screenData.customerName, style = UzumThemeAccessor.typography.title, color = UzumThemeAccessor.palette.base.content)
                Text(screenData.customerFullAddress, style = UzumThemeAccessor.typography.body, color = UzumThemeAccessor.palette.base.content)
                details.forEach { AddressDetailsField(labelId = it.labelId, value = it.value) }
                // The comment row appears only when the order has a comment and is cut to two
                // lines; a tap opens the whole text.
                screenData.orderComment?.let { comment ->
                    Text(
                        text = comment,
                        maxLines = 2,
                        style = UzumThemeAccessor.typography.body,
                        color = UzumThemeAccessor.palette.base.secondary,
                        modifier = Modifier.clickable {
                            // The view model is told about the tap first, and then the
                            // full-comment dialog is shown under the FULL_COMMENT tag.
                            viewModel.onCommentTextClick()
                            FullOrderCommentDialogFragment.show(comment, childFragmentManager, FULL_COMMENT)
                        },
                    )
                }
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    TextButton(onClick = viewModel::onCallClick) { Text(stringResource(R.string.call_to_customer)) }
                    TextButton(onClick = viewModel::onBuildRouteClick) { Text(stringResource(OrderStageResources.Strings.buildRoute)) }
                }
                // The slider shows a loading state while checkingLocationState is true, that is,
                // while the location check runs.
                SliderButton(
                    text = stringResource(R.string.slide_to_customer),
                    onSlided = viewModel::onIAmAtCustomerClick,
                    loading = checkingLocation,
                )
            }
            // The dialog stays while dialogVisibleState is true; its primary button calls
            // onClientDetailsDismiss, and its show-original action opens translateState's
            // displayText in the full-comment dialog.
            if (clientDetailsVisible) {
                ClientDetailsDialog(
                    clientName = screenData.customerName,
                    clientAddress = screenData.customerFullAddress,
                    translateState = translateState,
                    addressDetails = details,
                    onTranslateClick = viewModel::handleTranslateClick,
                    onShowOriginalClick = {
                        FullOrderCommentDialogFragment.show(translateState.displayText, childFragmentManager, FULL_COMMENT)
                    },
                    onSecondaryClick = { viewModel.onCallCustomer() },
                    onPrimaryClick = viewModel::onClientDetailsDismiss,
                )
            }
            // Both flows are collected inline during composition: routeBuildingState decides
            // whether the dialog is shown, and yandexPrompt sets whether it is compact.
            if (viewModel.routeBuildingState.collectAsState().value) {
                MapSelectionDialog(
                    onDismiss = viewModel::dismissRouteBuilding,
                    compact = viewModel.yandexPrompt.collectAsState().value,
                    onConfirm = { viewModel.onYandexClick() },
                    onCancel = { viewModel.onOtherAppsClick() },
                )
            }
        }
    }

    /**
     * Each emission on the three warning flows opens a new alert with its own title, message and
     * button strings.
     */
    override fun observeData() {
        observe(viewModel.tooFarEventsFlow) {
            alert(OrderStageResources.Strings.alertTitle, OrderStageResources.Strings.alertMessage, OrderStageResources.Strings.alertButton)
        }
        observe(viewModel.fakeLocationEventsFlow) {
            alert(
                OrderStageResources.Strings.fakeLocationWarningTitle,
                OrderStageResources.Strings.fakeLocationWarningMessage,
                OrderStageResources.Strings.fakeLocationWarningButton,
            )
        }
        observe(viewModel.genericErrorEventsFlow) {
            alert(
                OrderStageResources.Strings.locationErrorTitle,
                OrderStageResources.Strings.locationErrorMessage,
                OrderStageResources.Strings.locationErrorButton,
            )
        }
        // The location check waits for the courier's answer to the settings request.
        observe(viewModel.locationEvents) { viewModel.onLocationRequestResult() }
    }

    /**
     * The resource ids are turned into strings with getString only when the alert is shown.
     */
    private fun alert(title: Int, message: Int, button: Int) =
        AlertDialogFragment.show(childFragmentManager, getString(title), getString(message), getString(button))

    private companion object {
        // The comment tap and the dialog's show-original action share this tag.
        const val FULL_COMMENT = "CustomerAddressComment"
    }
}
