package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
     * Built lazily on first use, so the parent fragment and arguments are read only once the view
     * is created.
     */
    private val dependencies: OnWayToDisposeComponent by lazy { createDependencies() }
    private val viewModel: OnWayToDisposeViewModel by lazy { createViewModel() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).also { composeView ->
            viewModel.load()
            composeView.setFragmentContent {
                if (viewModel.disposeDialogShown.collectAsState().value) {
                    CancelDisposeOrderDialog(
                        onYesClick = viewModel::onNotDisposeClick,
                        onNoClick = viewModel::onCancelDisposeOrderDialogDismiss,
                    )
                }
                // Both flows are collected outside the `if`, so navigation state keeps being
                // observed while the dialog is hidden.
                val mapSelectionShown = viewModel.mapSelectionShown.collectAsState().value
                val navigationEnabled = viewModel.navigationEnabled.collectAsState().value
                if (mapSelectionShown) {
                    MapSelectionDialog(
                        onDismiss = viewModel::onMapSelectionDialogDismiss,
                        isNavigationEnabled = navigationEnabled,
                        onYandexClick = viewModel::onYandexClick,
                        onOtherAppsClick = viewModel::onOtherAppsClick,
                    )
                }
                // The finish event is read once and kept across recompositions. The effect below
                // restarts only if this state's value is replaced.
                val onFinishEvent = remember { mutableStateOf(viewModel.finishEvent) }
                LaunchedEffect(onFinishEvent.value) {
                    onFinishEvent.onFinishEffect(this@OnWayToDisposeFragment)
                }
                val orderDetails = viewModel.orderDetails.collectAsState().value
                val disposeState = viewModel.disposeState.collectAsState().value
                val completeEnabled = viewModel.completeEnabled.collectAsState().value
                OnWayToDisposeContent(
                    orderDisplayId = orderDetails.getOrderDisplayId(),
                    disposePointName = orderDetails.disposePointName,
                    disposePointAddress = orderDetails.address,
                    disposeState = disposeState,
                    onRouteClick = viewModel::onBuildRouteClick,
                    onWillNotDisposeClick = viewModel::onWillNotDisposeClick,
                    onAtPlaceClick = viewModel::onAtPlaceClick,
                    completeEnabled = completeEnabled,
                )
            }
        }

    private fun createDependencies(): OnWayToDisposeComponent {
        // Throws if this fragment has no parent fragment, or if that parent does not implement
        // OnWayToDisposeDependenciesProvider.
        val dependenciesProvider = requireParentFragment() as OnWayToDisposeDependenciesProvider
        return OnWayToDisposeComponent(
            dependenciesProvider.provideDependencies(),
            readScreenData(),
        )
    }

    private fun createViewModel(): OnWayToDisposeViewModel {
        return dependencies.getViewModel()
    }

    private fun readScreenData(): OrderStageDisposeOrderScreenData {
        // API 33 and later use the typed overload. Older versions use the deprecated one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_SCREEN_DATA, OrderStageDisposeOrderScreenData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<OrderStageDisposeOrderScreenData>(ARG_SCREEN_DATA)
        } ?: OrderStageDisposeOrderScreenData.getEmpty()
    }

    companion object {
        private const val ARG_SCREEN_DATA = "screen_data"
    }
}
