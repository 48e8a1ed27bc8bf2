/*
 * Renders the on-way-to-dispose screen as Compose content that redraws from the view model's state
 * flows and sends every tap back to view model methods. The view model is taken lazily from a
 * component built from the parent fragment's dependencies and the screen data in the arguments,
 * and both are first read during composition. Two dialogs are drawn over the content, each only
 * while its flag is true.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.disposal.OnWayToDisposeComponent
import uz.uzum.tezkor.courier.orders.dispose.OnWayToDisposeDependenciesProvider
import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.presentation.OnWayToDisposeViewModel
import uz.uzum.tezkor.courier.orders.dispose.ui.CancelDisposeOrderDialog
import uz.uzum.tezkor.orders.yandex_maps_launcher.MapSelectionDialog
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent

internal class OnWayToDisposeFragment : Fragment() {

    /**
     * Built on first access and kept for the fragment's lifetime, so the parent lookup and the
     * argument read each happen once.
     */
    private val dependencies: OnWayToDisposeComponent by lazy { createDependencies() }
    private val viewModel: OnWayToDisposeViewModel by lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).also { composeView ->
            composeView.setFragmentContent {
                // Collecting inside composition re-runs this block whenever the flag changes,
                // which adds or removes the dialog.
                if (viewModel.moreInfoVisible.collectAsState().value) {
                    CancelDisposeOrderDialog(
                        onNotDisposingClick = viewModel::onDismissDialog,
                        onDismissRequest = viewModel::onDismissMoreInfo,
                        isEnabled = true,
                    )
                }
                // The map selection dialog follows orderDetailsVisible, and dialogVisible is
                // passed to it as its compact flag.
                val mapSelectionShown = viewModel.orderDetailsVisible.collectAsState().value
                val navigationEnabled = viewModel.dialogVisible.collectAsState().value
                if (mapSelectionShown) {
                    MapSelectionDialog(
                        onDismiss = viewModel::onDismissOtherApps,
                        compact = navigationEnabled,
                        onConfirm = { viewModel.onYandexClick() },
                        onCancel = { viewModel.onOtherAppsClick() },
                    )
                }
                // Screen data and timer are re-read on every emission, and the content receives
                // plain values, not flows.
                val orderDetails = viewModel.screenDataState.collectAsState().value
                val disposeState = viewModel.timerState.collectAsState().value
                // The slide is locked while the arrival is being confirmed.
                val completeEnabled = !viewModel.penaltyVisible.collectAsState().value
                OnWayToDisposeContent(
                    orderNumber = orderDetails.orderDisplayId,
                    disposePointName = orderDetails.disposePointName,
                    address = orderDetails.address,
                    timer = disposeState,
                    onBuildRouteClick = viewModel::onBuildRouteClick,
                    onWillNotDisposeClick = viewModel::onMoreInfoClick,
                    onAtPlaceClick = viewModel::onAtPlaceClick,
                    enabled = completeEnabled,
                )
            }
        }

    private fun createDependencies(): OnWayToDisposeComponent {
        // Throws if the fragment has no parent, or if the parent does not implement the provider
        // interface.
        val dependenciesProvider = requireParentFragment() as OnWayToDisposeDependenciesProvider
        return OnWayToDisposeComponent(
            dependenciesProvider.provideDependencies(),
            readScreenData(),
        )
    }

    /**
     * Takes the view model held by the component rather than creating one here.
     */
    private fun createViewModel(): OnWayToDisposeViewModel {
        return dependencies.viewModel
    }

    /**
     * Missing arguments or a missing entry yield the empty screen data instead of failing.
     */
    private fun readScreenData(): OrderStageDisposeOrderScreenData {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up use the typed lookup, while older versions use the deprecated untyped
            // call.
            arguments?.getParcelable(ARG_SCREEN_DATA, OrderStageDisposeOrderScreenData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<OrderStageDisposeOrderScreenData>(ARG_SCREEN_DATA)
        } ?: OrderStageDisposeOrderScreenData.empty
    }

    companion object {
        /**
         * Key under which readScreenData looks for the parcelable screen data in the arguments.
         */
        private const val ARG_SCREEN_DATA = "screen_data"
    }
}
