/*
 * Builds one screen out of a full-size map, a row of overlay buttons and a container below them
 * that holds the child fragment for the current order stage. The view model's state, visibility,
 * menu, count, offer and pause-details flows are collected in observeData and drawn onto those
 * views. Each OrderState that differs from the shown stage swaps the child in showStage. Child
 * screens get their dependencies and the shared map controller through the provider overrides, all
 * served by the one lazily built component. Pause, shift and sheet callbacks, like every onStart,
 * lead to requestOrderStatusUpdate, which makes the view model read the stage again.
 */
package uz.uzum.tezkor.courier.orders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import app.map.MapController
import app.map.RouteMapController
import shift.ShiftActivationDependencies
import uz.uzum.tezkor.courier.map.MapView
import uz.uzum.tezkor.courier.orders.lannoza.LannoZaScreenParent
import uz.uzum.tezkor.courier.orders.lannoza.ui.createFragment as createLannoZaScreen
import androidx.fragment.app.Fragment
import app.courier.order.CourierComponent
import app.courier.order.CourierComponentProvider
import app.dependencies.CourierDependencies
import app.ui.binding2.FragmentContainerBinding
import kotlin.reflect.KClass
import map.MapContainer
import uz.uzum.tezkor.courier.orders.shiftpause.ShiftPauseDependencies
import uz.uzum.tezkor.courier.orders.shiftpause.ShiftPauseListener
import uz.uzum.tezkor.courier.orders.shiftpause.createShiftPauseFragment
import app.order.stage.AnalyticsDependencies
import orders.dispose.DisposeDependencies
import orderstage.OrderStageDependencies
import orderstage.OrderStageProvider
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.orders.OrdersScreenDependenciesProvider
import uz.uzum.tezkor.courier.orders.atvendor.OrderStageAtVendorScreenDependenciesProvider
import uz.uzum.tezkor.courier.orders.dispose.OnWayToDisposeDependenciesProvider
import uz.uzum.tezkor.courier.orders.di.OrdersComponent2
import uz.uzum.tezkor.courier.orders.noorders.NoActiveOrdersScreenDependenciesProvider
import uz.uzum.tezkor.courier.orders.presentation.OrderStage
import uz.uzum.tezkor.courier.orders.presentation.OrdersScreenData
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewModel
import uz.uzum.tezkor.courier.orders.presentation.OrdersViewState
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui.newInstance as createOnWayToDisposeScreen
import android.graphics.Color
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.text.HtmlCompat
import uz.uzum.tezkor.courier.common.observeEvent
import uz.uzum.tezkor.courier.orders.R
import uz.uzum.tezkor.courier.orders.shiftpausedetails.ShiftPauseDetailsBottomSheetFragment
import uz.uzum.tezkor.courier.orders.shiftpausedetails.ShiftPauseDetailsView
import uz.uzum.tezkor.courier.orders.noorders.ui.create as createNoActiveOrdersScreen
import uz.uzum.tezkor.courier.orders.delivered.ui.newInstance as createDeliveredScreen
import uz.uzum.tezkor.courier.orders.atvendor.ui.create as createAtVendorScreen
import uz.uzum.tezkor.courier.orders.atcustomer.ui.newOrderStageAtCustomerFragment
import uz.uzum.tezkor.courier.orders.onwaytovendor.ui.newInstance as createOnWayToVendorScreen
import uz.uzum.tezkor.courier.orders.onwaytocustomer.ui.createFragment as createOnWayToCustomerScreen
import app.component.AppComponent
import app.component.ComponentProvider
import orders.details.OrderDetailsDependencies
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointDependencies
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointDependencyProvider
import uz.uzum.tezkor.courier.orders.returntostartpoint.ui.create as createReturnToStartPointScreen

/**
 * The active shift screen: reads the courier's current order stage and shows the stage's own
 * screen as a child, which finds its dependencies through this fragment. The host activity must
 * implement OrdersScreenDependenciesProvider.
 */
class OrdersScreenFragment :
    BaseFragment<OrdersViewModel, FragmentContainerBinding, OrdersScreenData>(),
    ShiftPauseListener,
    MapContainer,
    NoActiveOrdersScreenDependenciesProvider,
    OnWayToDisposeDependenciesProvider,
    OrderStageProvider,
    OrderStageAtVendorScreenDependenciesProvider,
    CourierComponentProvider,
    ComponentProvider,
    OrderDetailsDependencies.Provider,
    ReturnToStartPointDependencyProvider,
    LannoZaScreenParent,
    ShiftPauseDetailsView {

    /** The screen's graph; its view model lives in this fragment's ViewModelStore. */
    private val component by lazy {
        // Built on first access, and that needs the fragment attached, because requireActivity
        // throws before then. Every provider getter below asks this single component.
        OrdersComponent2(
            (requireActivity() as OrdersScreenDependenciesProvider).ordersFeature,
            viewModelStore,
            screenData,
        )
    }

    /** Draws on the map behind the stage's screen (the shift start screen's starting zone). */
    override val mapController: MapController by lazy {
        // One controller per fragment instance, not per view: each onCreateView attaches a new
        // MapView to it, and releaseViews releases it.
        RouteMapController(component.provideAnalyticsApi(), isNavigationEnabled = true)
    }

    /** Whether the shift start screen last said the courier's shift is active; null before it spoke. */
    private var isShiftActive: Boolean? = null

    /** The stage whose screen the container shows. */
    private var shownStage: OrderStage? = null

    override fun getViewModelClass(): KClass<OrdersViewModel> = OrdersViewModel::class

    /**
     * Asked of the component on each read, so the pause screen always reaches it through this
     * fragment.
     */
    override val state: ShiftPauseDependencies get() = component.provideShiftPauseComponent()

    /** The pause is over: the stage is read again. */
    override fun onFinished() {
        // Called when the shift pause ends, so the child can move on from the Paused stage.
        viewModel.requestOrderStatusUpdate()
    }

    /**
     * The factory gets the same component and screenData as the graph, so the model's initial
     * command comes from this fragment's screen data.
     */
    override fun createViewModel(): OrdersViewModel =
        OrdersComponent2.OrdersViewModelFactory(component, screenData).create(OrdersViewModel::class.java)

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): FragmentContainerBinding =
        FragmentContainerBinding.inflate(inflater, parentView, false)

    /** The map fills the screen under the stage's container. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new MapView is made for every view creation, while the controller it is attached to
        // stays the same.
        val mapView = MapView(requireContext(), null)
        mapController.attach(mapView)
        // The buttons sit in a row above the stage's screen, so none covers its texts or another button.
        val buttons = LinearLayout(requireContext()).apply {
            addView(overlayButton(R.id.ordersPostponedShiftOffer))
            // The zero-width Space with weight 1 takes all spare width, so the put-off offer sits
            // at the left end and the order count and options menu sit at the right end.
            addView(Space(requireContext()), LinearLayout.LayoutParams(0, 0, 1f))
            addView(overlayButton(R.id.ordersActiveOrderCount))
            addView(overlayButton(R.id.ordersOptionsMenu).apply { setText(R.string.orders_options_menu) })
        }
        return FrameLayout(requireContext()).apply {
            // Added first so it lies under everything else the FrameLayout stacks on top of it.
            addView(mapView)
            addView(LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                addView(buttons)
                // The base class's view becomes the stage container. Height 0 with weight 1 makes
                // it fill whatever height the button row leaves.
                addView(super.onCreateView(inflater, this, savedInstanceState), LinearLayout.LayoutParams(-1, 0, 1f))
            })
        }
    }

    /** A button of the row above the stage's screen (the options menu's, the put-off shift offer's, the active order count's), hidden at first. */
    private fun overlayButton(viewId: Int) = TextView(requireContext()).apply {
        id = viewId
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.DKGRAY)
        // Turns 12 dp into pixels. At density 2.0 that is 24 px, and at 1.5 it is 18 px, with
        // toInt truncating any fraction.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        // Stays hidden until its flow in observeData first shows it.
        isVisible = false
    }

    override fun releaseViews() = mapController.release()

    override fun observeData() {
        // Cleared so the first OrderState after each observeData call replaces the child, even
        // when it equals the stage shown before.
        shownStage = null
        // Only OrderState touches the child. Loading and Error leave the last stage's screen in
        // place.
        collectFlow(viewModel.state) { state -> if (state is OrdersViewState.OrderState) showStage(state) }
        collectFlow(viewModel.isVisible) { isVisible -> component.provideOrderEvents().setVisible(isVisible) }
        collectFlow(viewModel.optionsMenu) { menu ->
            requireView().findViewById<View>(R.id.ordersOptionsMenu).apply {
                // Hidden both while the menu is null, which is before the first stage read ends,
                // and when the stage has no pause details.
                isVisible = menu?.showShiftPauseDetails == true
                setOnClickListener { menu?.onClick?.invoke() }
            }
        }
        collectFlow(viewModel.activeOrderCount) { count ->
            requireView().findViewById<TextView>(R.id.ordersActiveOrderCount).apply {
                // A null count hides the button. Otherwise the plural form for the count is picked
                // and the number is filled in, so a count of 3 shows the "3 orders" style text for
                // that locale.
                isVisible = count != null
                text = count?.let { resources.getQuantityString(R.plurals.package_delivery_steps_order_count, it).format(it) }
                setOnClickListener { viewModel.onActiveOrderCountClick() }
            }
        }
        collectFlow(viewModel.postponedShiftOffer) { offer ->
            requireView().findViewById<TextView>(R.id.ordersPostponedShiftOffer).apply {
                isVisible = offer != null
                // The offer's text arrives as HTML and is rendered with legacy mode, which
                // separates block elements with blank lines.
                text = offer?.let { HtmlCompat.fromHtml(it.html.htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                // A tap while no offer is shown does nothing.
                setOnClickListener { offer?.let(viewModel::onPostponedShiftOfferClick) }
            }
        }
        // Each emitted event opens a new sheet under the same tag.
        observeEvent(viewModel.shiftPauseDetails) { data ->
            ShiftPauseDetailsBottomSheetFragment.newInstance(data).show(childFragmentManager, "ShiftPauseDetails")
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs every time the fragment starts, so coming back from the background re-reads the
        // stage. The view model cancels any read that is still running.
        viewModel.requestOrderStatusUpdate()
    }

    /** Replaces the child when the stage changes, or when the state asks for a fresh screen. */
    private fun showStage(state: OrdersViewState.OrderState) {
        val stage = state.orderState
        // Compared with ==, so what counts as the same stage is decided by OrderStage's equals.
        // forceUpdateScreen rebuilds the child even for an equal stage.
        if (stage == shownStage && !state.forceUpdateScreen) return
        shownStage = stage
        val transaction = childFragmentManager.beginTransaction()
        val screen = stageScreen(stage)
        if (screen != null) {
            // The container is the binding's root, so its id is the slot that children replace
            // each other in.
            transaction.replace(binding.root.id, screen)
        } else {
            // Without a screen, the current child is removed instead of the previous stage's
            // screen being left showing.
            childFragmentManager.findFragmentById(binding.root.id)?.let { transaction.remove(it) }
        }
        // commit schedules the change on the main thread rather than applying it at once.
        transaction.commit()
    }

    /** The screen of each stage. */
    private fun stageScreen(stage: OrderStage): Fragment? = when (stage) {
        // This when is an expression with no else branch, so it compiles only while every
        // OrderStage subtype is listed. NeedToDisposeOrder and DisposeOrder both open the
        // on-way-to-dispose screen.
        OrderStage.NoOrders -> createNoActiveOrdersScreen()
        OrderStage.Paused -> createShiftPauseFragment()
        is OrderStage.NeedToActivateShift -> createLannoZaScreen(stage.shouldActivateShiftOnLaunch)
        is OrderStage.NeedToDisposeOrder -> createOnWayToDisposeScreen(stage.orderStageDisposeOrderScreenData)
        is OrderStage.DisposeOrder -> createOnWayToDisposeScreen(stage.orderStageDisposeOrderScreenData)
        is OrderStage.OnWayToVendor -> createOnWayToVendorScreen(stage.onWayToVendorScreenData)
        is OrderStage.AtVendor -> createAtVendorScreen(stage.atVendorScreenData)
        is OrderStage.OnWayToCustomer -> createOnWayToCustomerScreen(stage.onWayToCustomerScreenData)
        is OrderStage.AtCustomer -> newOrderStageAtCustomerFragment(stage.atCustomerScreenData)
        is OrderStage.Delivered -> createDeliveredScreen(stage.deliveredDialogData)
        is OrderStage.ReturnToStartPoint -> createReturnToStartPointScreen(stage.returnToStartPointScreenData)
    }

    override fun provideNoActiveOrdersDependencies(): CourierDependencies = component.provideBaseComponent()

    override fun provideDependencies(): DisposeDependencies = component.provideDeliveryComponent()

    override fun getOrderStageDependencies(): OrderStageDependencies = component.provideShiftComponent()

    override val orderStageAtVendorDependencies: AnalyticsDependencies get() = component.provideAnalyticsComponent()

    override val courierComponent: CourierComponent get() = component.provideOrdersListComponent()

    override fun getAppComponent(): AppComponent = component.provideTranslationComponent()

    /**
     * Child screens that reach the map through navigator or through mapController() get the same
     * controller that this fragment attached to its MapView.
     */
    override val navigator: MapController get() = mapController

    override val dependencies: ReturnToStartPointDependencies get() = component.provideReturnComponent()

    override val orderDetailsDependencies: OrderDetailsDependencies get() = component.provideOrderDetailsComponent()

    override fun lannoZaCoordinator(): ShiftActivationDependencies = component.provideShiftActivationComponent()

    override fun mapController(): MapController = mapController

    /** The pause details sheet started a pause: the stage is read again. */
    override fun showLoading() = viewModel.requestOrderStatusUpdate()

    /** The pause details sheet finished the shift: the stage is read again. */
    override fun onRefresh() = viewModel.requestOrderStatusUpdate()

    /** The shift start screen saw the shift become active: the stage is read again. */
    override fun setShiftActive(isActive: Boolean) {
        // Only a change from false to true re-reads the stage. The first report after null, for
        // example null to true, does not, and neither does a repeated true.
        if (isActive && isShiftActive == false) viewModel.requestOrderStatusUpdate()
        isShiftActive = isActive
    }
}
