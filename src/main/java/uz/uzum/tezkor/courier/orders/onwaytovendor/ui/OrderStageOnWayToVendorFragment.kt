/*
 * Builds the on-way-to-vendor view model by hand from the parent's app component, creating the
 * location, distance and movement-type helpers it needs. Based on the view model's mapChoice, the
 * screen draws either a full navigation view or a bottom card with an optional countdown, the
 * vendor's details, call and route buttons, and an arrival slider. The map selection dialog can be
 * drawn over either view. observeData turns one-shot event flows into alert dialogs and sends
 * location-disabled events straight back to the view model.
 */
package uz.uzum.tezkor.courier.orders.onwaytovendor.ui

import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.component.ComponentProvider
import binding.OrderStageOnWayToVendorBinding
import kotlin.reflect.KClass
import orders.di.OrderStageResources
import uz.uzum.tezkor.common.geo.DistanceCalculator
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.common.ui.AlertDialogFragment
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.common.observe
import uz.uzum.tezkor.courier.orders.OrderStageBottomCard
import uz.uzum.tezkor.courier.orders.map.ObserveUserCoordinateUseCaseImpl
import uz.uzum.tezkor.courier.orders.onwaytovendor.domain.CanUpdateOrderStatusChecker
import uz.uzum.tezkor.courier.orders.onwaytovendor.domain.GetCourierMovementTypeUseCase
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.NavigationEvent
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.OrderStageOnWayToVendorScreenData
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.OrderStageOnWayToVendorViewModel
import uz.uzum.tezkor.courier.orders.timer.TimerUtils
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.orders.yandex_maps_launcher.MapSelectionDialog
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * The on-way-to-vendor stage: the vendor to go to, the time left, a call and a route, and the
 * slider that says the courier is at the vendor. The parent fragment hands the dependencies in
 * through ComponentProvider.
 */
internal class OrderStageOnWayToVendorFragment :
    BaseFragment<OrderStageOnWayToVendorViewModel, OrderStageOnWayToVendorBinding, OrderStageOnWayToVendorScreenData>() {

    override fun getViewModelClass(): KClass<OrderStageOnWayToVendorViewModel> = OrderStageOnWayToVendorViewModel::class

    override fun createViewModel(): OrderStageOnWayToVendorViewModel {
        // The cast throws ClassCastException if the parent fragment is not a ComponentProvider.
        // The component's locationTracker feeds both the coordinate use case and
        // coordinateProvider below, so both read the same source.
        val dependencies = (requireParentFragment() as ComponentProvider).getAppComponent()
        // The application context is used, so the helpers built from it hold no reference to the
        // activity.
        val context = requireContext().applicationContext
        return OrderStageOnWayToVendorViewModel(
            screenData = screenData,
            orderStageOnWayToVendorEventListener = dependencies.orderStageHandler,
            observeUserCoordinateUseCase = ObserveUserCoordinateUseCaseImpl(dependencies.locationTracker),
            ordersAnalytics = dependencies.deliveryEvents,
            coordinateProvider = dependencies.locationTracker,
            locationEnabledManager = LocationEnabledManager.create(
                context, ContextCompat.getSystemService(context, LocationManager::class.java)!!,
            ),
            canUpdateOrderStatusUsecase = CanUpdateOrderStatusChecker(dependencies.configSnapshot, DistanceCalculator.create()),
            configRepository = dependencies.configSnapshot,
            dialerLauncher = dependencies.dialerLauncher,
            mapLauncher = dependencies.activityIntentHandler,
            yandexMapsLauncher = dependencies.externalAppsAnalytics,
            getCourierMovementTypeUseCase = GetCourierMovementTypeUseCase(dependencies.logisticsCouriersApi),
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): OrderStageOnWayToVendorBinding =
        OrderStageOnWayToVendorBinding.inflate(inflater, parentView, false)

    override fun initializeUi(binding: OrderStageOnWayToVendorBinding, savedInstanceState: Bundle?) {
        binding.root.setFragmentContent {
            val mapChoice by viewModel.mapChoice.collectAsState()
            val navigationState by viewModel.navigationState.collectAsState()
            // Only NavigationEvent.Navigation shows the full navigation view; any other mapChoice
            // value falls back to the bottom card.
            if (mapChoice is NavigationEvent.Navigation) {
                OrderStageOnWayToVendorNavigationContent(
                    state = navigationState,
                    onBackButtonClick = { viewModel.onBackPressed() },
                    onAlternativeNavigationClick = { viewModel.dismissErrorDialog(withError = true) },
                    onZoomInClick = {},
                    onZoomOutClick = {},
                    onFollowCursorClick = {},
                    onAtVendorClick = viewModel::onIAmAtVendorClick,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                OrderStageBottomCard {
                    // The countdown appears only when timerData is non-null. Its positive flag
                    // both switches the text to the negative status colour and is passed to
                    // formatTimer along with the separate minutes and seconds.
                    val timer = navigationState.timerData
                    if (timer != null) {
                        Text(
                            text = TimerUtils.formatTimer(requireContext(), timer.minutes, timer.seconds, timer.positive),
                            color = if (timer.positive) UzumThemeAccessor.palette.base.content else UzumThemeAccessor.palette.status.negative,
                            style = UzumThemeAccessor.typography.title,
                        )
                    }
                    Text(screenData.vendorName, style = UzumThemeAccessor.typography.title, color = UzumThemeAccessor.palette.base.content)
                    Text(screenData.vendorFullAddress, style = UzumThemeAccessor.typography.body, color = UzumThemeAccessor.palette.base.content)
                    // The vendor's address comment line is drawn only when there is one.
                    screenData.vendorAddressComment?.let {
                        Text(it, style = UzumThemeAccessor.typography.body, color = UzumThemeAccessor.palette.base.secondary)
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        TextButton(onClick = viewModel::onCallVendorClick) { Text(stringResource(CALL_VENDOR)) }
                        TextButton(onClick = viewModel::onMakeRouteClick) { Text(stringResource(OrderStageResources.Strings.buildRoute)) }
                    }
                    // The slider and the navigation view both call onIAmAtVendorClick, so arrival
                    // can be reported from either one; loading follows navigationState.isLoading.
                    SliderButton(
                        text = stringResource(id = OrderStageResources.string.slideToArrive),
                        onSlided = viewModel::onIAmAtVendorClick,
                        loading = navigationState.isLoading,
                    )
                }
            }
            // The dialog is drawn apart from the mapChoice branch, so it can appear over the
            // navigation view or the card; isTimerVisible sets whether it is compact.
            if (viewModel.isBottomSheetVisible.collectAsState().value) {
                MapSelectionDialog(
                    onDismiss = viewModel::dismissBottomSheet,
                    compact = viewModel.isTimerVisible.collectAsState().value,
                    onConfirm = { viewModel.onYandexClick() },
                    onCancel = { viewModel.onOtherAppsClick() },
                )
            }
        }
    }

    override fun observeData() {
        // tooLateEvent uses the generic alert strings through alert(), while the other two flows
        // build their dialogs inline.
        observe(viewModel.tooLateEvent) { alert() }
        observe(viewModel.fakeLocationEvent) {
            AlertDialogFragment.show(
                childFragmentManager,
                getString(OrderStageResources.Strings.fakeLocationWarningTitle),
                getString(OrderStageResources.Strings.fakeLocationWarningMessage),
                getString(OrderStageResources.Strings.fakeLocationWarningButton),
            )
        }
        observe(viewModel.errorEvents) {
            AlertDialogFragment.show(
                childFragmentManager,
                getString(OrderStageResources.Strings.locationErrorTitle),
                getString(OrderStageResources.Strings.locationErrorMessage),
                getString(OrderStageResources.Strings.locationErrorButton),
            )
        }
        // Location settings can't be asked for here: the check goes on as if the courier answered.
        observe(viewModel.locationDisabledEvent) { viewModel.onLocationRequestResult() }
    }

    /**
     * The strings are resolved with getString each time the alert is shown.
     */
    private fun alert() = AlertDialogFragment.show(
        childFragmentManager,
        getString(OrderStageResources.Strings.alertTitle),
        getString(OrderStageResources.Strings.alertMessage),
        getString(OrderStageResources.Strings.alertButton),
    )

    private companion object {
        // The orders module's R is named in full because this file does not import it.
        val CALL_VENDOR = uz.uzum.tezkor.courier.orders.R.string.call_vendor
    }
}
