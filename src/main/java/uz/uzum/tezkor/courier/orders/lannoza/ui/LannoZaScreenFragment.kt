/*
 * Shows the courier's next shift on a bottom card over a map owned by the parent fragment, and
 * lets the courier slide to activate the shift, build a route to its start, or quit the app. The
 * view model's flows drive the screen. observeData maps shift state to card visibility and
 * content, turns one-shot events into toasts and dialogs, and pushes the user position and the
 * starting-zone circle to the map controller. The map controller and the coordinator both come
 * from the parent, so the parent must be attached before any lazy field is first read. Camera
 * fitting is triggered from three places: card layout changes, placemark updates and a delayed
 * re-fit job. isRouteUpdateAllowed suppresses the first two while that job is pending or the user
 * is touching the map.
 */
package uz.uzum.tezkor.courier.orders.lannoza.ui

import android.content.res.ColorStateList
import android.graphics.RectF
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import layout.binding.LannoZaBinding
import app.datetime.RelativeDateFormatter
import app.lannoza.LannoZaComponent
import ui.drawable.CircleDrawable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.map.Geometry2
import app.map.Placemark
import app.map.PlacemarkAnchor
import app.map.Presentation
import utils.lerp
import resources.R
import utils.dpToPx
import utils.withAlpha
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import uz.uzum.tezkor.courier.common.EventFlow
import uz.uzum.tezkor.courier.common.observe
import uz.uzum.tezkor.courier.common.observeEvent
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.extensions.viewLifecycleScope
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.common.ui.ToastType
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.common.MessageCallback
import uz.uzum.tezkor.courier.data.logistics_couriers.model.AppNextShiftDto.CourierMovementType
import uz.uzum.tezkor.courier.orders.lannoza.LannoZaScreenParent
import uz.uzum.tezkor.courier.orders.lannoza.presentation.CannotActivateShiftReason
import uz.uzum.tezkor.courier.orders.lannoza.presentation.NextShiftUiState
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaScreenData
import uz.uzum.tezkor.courier.orders.lannoza.presentation.LannoZaScreenViewModel
import uz.uzum.tezkor.courier.orders.lannoza.presentation.ShiftRouteButton
import uz.uzum.tezkor.courier.orders.lannoza.presentation.ShiftSlot
import uz.uzum.tezkor.courier.orders.lannoza.presentation.ShiftTimePresentation
import uz.uzum.tezkor.courier.orders.lannoza.presentation.ShiftTimePresentation.Timer.LannoZaScreenTimerStyle
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.orders.yandex_maps_launcher.MapSelectionDialog
import uz.uzum.tezkor.uikit.animation.ProgressAnimator
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import kotlin.math.roundToInt
import kotlin.reflect.KClass

/**
 * Implements MessageCallback so that the secondary action of the movement-type bottom sheet comes
 * back through onSecondaryAction.
 */
internal class LannoZaScreenFragment : BaseFragment<
    LannoZaScreenViewModel,
    LannoZaBinding,
    LannoZaScreenData,
    >(), MessageCallback {

    /**
     * The parent fragment must implement LannoZaScreenParent, otherwise this cast throws
     * on first use.
     */
    private val screenParent by lazy { requireParentFragment() as LannoZaScreenParent }

    /**
     * Built once on first access from screenData and the parent's coordinator. createViewModel
     * reads its viewModel, so the component is created no later than the view model.
     */
    private val component: LannoZaComponent by lazy {
        LannoZaComponent(
            requireContext().applicationContext,
            screenData,
            screenParent.lannoZaCoordinator(),
        )
    }

    /**
     * The map controller belongs to the parent fragment, and every overlay, placemark, focus and
     * camera call on this screen goes through it.
     */
    private val routeController by lazy { screenParent.mapController() }

    /**
     * A single drawable instance is reused for every user-position placemark, so location updates
     * do not create new drawables.
     */
    private val circleDrawable: CircleDrawable by lazy {
        CircleDrawable(requireContext().getColor(R.color.primary_light))
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ): LannoZaBinding {
        // Passing false returns the inflated view without adding it to parentView.
        return LannoZaBinding.inflate(inflater, parentView, false)
    }

    override fun createViewModel(): LannoZaScreenViewModel = component.viewModel

    override fun getViewModelClass(): KClass<LannoZaScreenViewModel> = LannoZaScreenViewModel::class

    override fun initializeUi(binding: LannoZaBinding, savedInstanceState: Bundle?) = with(binding) {
        // The container's own background is used as the ripple mask, so the press highlight stays
        // within the container's shape.
        movementTypeContainer.foreground = RippleDrawable(
            /* color = */ ColorStateList.valueOf(requireContext().getColor(R.color.ripple)),
            /* content = */ null,
            /* mask = */ movementTypeContainer.background
        )
        // The callbackTag "movement_type" is the value onSecondaryAction matches on, so the two
        // strings must stay equal.
        movementTypeContainer.setOnClickListener {
            MessageBottomSheetFragment.newInstance(
                getString(R.string.movement_info_title),
                getString(R.string.movement_info_message),
                getString(R.string.movement_info_button),
                callbackTag = "movement_type",
            ).show(childFragmentManager, null)
        }
        buildRouteButton.text = getString(R.string.build_route)
        buildRouteButton.setTextColor(requireContext().getColor(R.color.text_secondary))
        primaryButton.setContent(PrimaryButton2.ButtonContent.Loader)
        primaryButton.setContent(PrimaryButton2.ButtonContent.Text(getString(R.string.activate)))
        primaryButton.setOnClickListener {
            viewModel.openShiftNavigation()
        }
        // Marks the shift active before any state arrives. The first shiftStatusFlow emission then
        // overwrites this with state == null.
        screenParent.setShiftActive(true)
        // The callback only posts onMapCardLayout to a later main-thread message instead of
        // running it inside the layout pass. Because the view can be gone by the time the message
        // runs, onMapCardLayout re-checks view != null.
        bottomCard.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            Handler(Looper.getMainLooper()).post {
                onMapCardLayout(binding)
            }
        }
        quitAppButton.foreground = RippleDrawable(
            ColorStateList.valueOf(requireContext().getColor(R.color.ripple)),
            null,
            quitAppButton.background
        )
        quitAppButton.setOnClickListener { viewModel.exitApp(requireActivity()) }
        bottomCard.isClickable = true
        viewLifecycleScope().launch {
            viewModel.loadLannoZaBanner(bannerView)
        }
        // The dialog is composed only while buildRouteInProgressState is true. Dismissing it calls
        // resetBuildRouteInProgress, and compact follows navigatorChoice.
        mapsSelectionDialog.setFragmentContent {
            val isDialogVisible by viewModel.buildRouteInProgressState.collectAsState()
            val isNavigatorChosen by viewModel.navigatorChoice.collectAsState()
            if (isDialogVisible) {
                MapSelectionDialog(
                    compact = isNavigatorChosen,
                    onDismiss = viewModel::resetBuildRouteInProgress,
                    onConfirm = { viewModel.onYandexClick() },
                    onCancel = { viewModel.onOtherAppsClick() },
                )
            }
        }
        // Must run after the view exists, because it binds the controller to viewLifecycleOwner.
        startResettingCameraToFitMapObjects()
    }

    /**
     * Computes the map area left visible above the card. For example, if 16dp is 48px, root is
     * 1080px wide and the card top is at 1500px, the rect is (48, 48, 1032, 1452). It is applied
     * only when both its width and height exceed 50dp. If the card covers most of the screen, the
     * controller keeps its previous focus rect.
     */
    private fun onMapCardLayout(binding: LannoZaBinding): Unit = with(binding) {
        if (view != null && bottomCard.isVisible) {
            // The card's top minus a 16dp margin becomes the rect's bottom edge, so the route is
            // framed in the map area above the card.
            val top = bottomCard.top - 16f.dp
            val rect = RectF(
                /* left = */ 16f.dp,
                /* top = */ 16f.dp,
                /* right = */ root.width - 16f.dp,
                /* bottom = */ top
            )
            if (rect.width() > 50f.dp && rect.height() > 50f.dp) {
                routeController.setFocusRect(rect)
                if (isRouteUpdateAllowed()) {
                    routeController.fitRouteToScreen()
                }
            }
        }
    }

    /**
     * Converts a dp value to pixels using the current context, so it requires the fragment to be
     * attached.
     */
    private val Float.dp: Float get() = dpToPx(requireContext(), this)

    /**
     * These wrappers let the observe calls in observeData be written on the flow itself, while the
     * base helper still does the work.
     */
    private fun <T> Flow<T>.observe(action: (T) -> Unit) = observe(this, action)

    private fun <T : Any> EventFlow<T>.observeEvent(action: (T) -> Unit) = observeEvent(this, action)

    override fun observeData() {
        // Starts at fraction 0, the hidden state, and reports each fraction to fadeQuitButton.
        val quitAppButtonAnimator = ProgressAnimator(this, 0f, ::fadeQuitButton)
        // Each in-progress change replaces the slider's content, which shows a loading state while
        // activation runs.
        viewModel.activationInProgressState.observe { isInProgress ->
            binding.activateShiftButton.setFragmentContent {
                SliderButton(
                    stringResource(R.string.slide_to_activate),
                    viewModel::onActivateShiftClick,
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp),
                    loading = isInProgress,
                    enabled = true,
                )
            }
        }
        // A null state hides the whole screen and tells the parent the shift is active. Any
        // non-null state shows the screen and clears that flag. For example, ScheduledShift sets
        // active to false, makes root visible and turns the map overlay on.
        viewModel.shiftStatusFlow.observe { state ->
            screenParent.setShiftActive(state == null)
            binding.root.isVisible = state != null
            when (state) {
                // Nothing else needs updating while the root is hidden.
                null -> Unit

                is NextShiftUiState.NoShiftAvailable -> {
                    routeController.setOverlayVisible(false)
                    binding.bottomCard.isVisible = false
                    binding.noShiftAvailableContainer.isVisible = true
                }

                is NextShiftUiState.ScheduledShift -> {
                    // Only a scheduled shift shows the map overlay and the card, and only this
                    // branch fills the card's time, address, route button, movement type and
                    // chips.
                    routeController.setOverlayVisible(true)
                    binding.bottomCard.isVisible = true
                    binding.noShiftAvailableContainer.isVisible = false

                    renderShiftTime(state.timePresentation)
                    binding.address.text = state.address
                    renderBuildRoute(state.buildRouteButton)
                    applyMovementType(state.courierMovementType)
                    renderChips(state.chips)
                }

                is NextShiftUiState.PausedShift -> {
                    // Paused hides the overlay, the card and the no-shift message, so the root
                    // stays visible with none of these parts shown.
                    routeController.setOverlayVisible(false)
                    binding.bottomCard.isVisible = false
                    binding.noShiftAvailableContainer.isVisible = false
                }
            }
        }
        // The event payload is ignored, so every action event shows the same activation-failed
        // toast.
        viewModel.actionEvents.observeEvent {
            showToast(getString(R.string.lanno_za_activation_failed), ToastType.ERROR)
        }
        // Every navigation event shows the movement-mismatch dialog, whatever its payload.
        viewModel.navEvents.observeEvent {
            MessageDialogFragment.create(
                getString(R.string.lanno_za_movement_mismatch_title),
                getString(R.string.lanno_za_movement_mismatch_message),
                requireContext().getString(R.string.dialog_ok),
                tag = "",
            ).show(childFragmentManager, null)
        }
        // Each request checks the device location settings against a location request with a 5000
        // ms interval. Success does nothing here. A resolvable failure opens the system resolution
        // flow through launcher, but only while the fragment is added. Any other failure is only
        // printed.
        viewModel.locationSettingsRequests.observe {
            val activity = requireActivity()
            val locationRequest = LocationRequest.Builder(100, 5000L).build()
            val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(settingsRequest.build())
                .addOnFailureListener { exception ->
                    if (exception is ResolvableApiException) {
                        if (isAdded) {
                            launcher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                        }
                    } else {
                        exception.printStackTrace()
                    }
                }
        }
        // The when expression maps each reason to its own message, so a new
        // CannotActivateShiftReason value needs a branch here.
        viewModel.cannotActivateEvents.observeEvent { reason ->
            val message = when (reason) {
                CannotActivateShiftReason.TOO_EARLY -> getString(R.string.cannot_activate_too_early)
                CannotActivateShiftReason.NOT_IN_STARTING_ZONE -> getString(R.string.cannot_activate_not_in_zone)
            }
            MessageDialogFragment.create(
                getString(R.string.cannot_activate_title),
                message,
                getString(R.string.cannot_activate_button),
                tag = "",
            ).show(childFragmentManager, null)
        }
        // The same tag is given to the dialog and to the fragment manager, so it can be found by
        // that tag.
        viewModel.fakeLocationEvents.observeEvent {
            MessageDialogFragment.create(
                requireContext().getString(R.string.fake_location_title),
                requireContext().getString(R.string.fake_location_message),
                requireContext().getString(R.string.fake_location_button),
                tag = "fake_location_warning",
            ).show(childFragmentManager, "fake_location_warning")
        }
        // Null geo states are dropped. The user marker is 18dp, rounded to whole pixels, in both
        // width and height and anchored at its center. Without a user coordinate, placemark is
        // null, and listOfNotNull leaves only the zone circle.
        viewModel.mapObjectsFlow.filterNotNull().observe { geoState ->
            val offset = 18f.dp.roundToInt()
            val placemark = geoState.userCoordinate?.let { coordinate ->
                Placemark.Image(
                    Geometry2.Image(coordinate),
                    Presentation.Image(circleDrawable, offset, offset, PlacemarkAnchor.CENTER),
                )
            }
            // The starting zone is drawn with its radius in meters as a Float. The fill is
            // text_secondary at 10% alpha, and the stroke is the full color at 2dp.
            val zonePlacemark = Placemark.Circle(
                Geometry2.Circle(geoState.shiftStartingZone.center, geoState.shiftStartingZone.radiusMeters.toFloat()),
                Presentation.Circle(
                    requireContext().getColor(R.color.text_secondary).withAlpha(0.1f),
                    requireContext().getColor(R.color.text_secondary),
                    2f.dp,
                ),
            )
            routeController.setPlacemarks(
                listOfNotNull(
                    placemark,
                    zonePlacemark,
                )
            )
            // Fitting waits for the card's first layout, because before that onMapCardLayout has
            // not yet set a focus rect.
            if (binding.bottomCard.isLaidOut && isRouteUpdateAllowed()) {
                routeController.fitRouteToScreen()
            }
        }
        // Fades the quit button in or out over 120 ms.
        viewModel.isQuitAppButtonVisible.observe { isVisible ->
            if (isVisible) {
                quitAppButtonAnimator.fadeIn(120L)
            } else {
                quitAppButtonAnimator.fadeOut(120L)
            }
        }
    }

    /**
     * On every render the Visible branch sends the coordinate to the view model and replaces the
     * click listener, so a click always passes the latest button state.
     */
    private fun renderBuildRoute(buildRouteButton: ShiftRouteButton) {
        when (buildRouteButton) {
            is ShiftRouteButton.Hidden -> binding.buildRouteButton.isVisible = false
            is ShiftRouteButton.Visible -> {
                binding.buildRouteButton.isVisible = true
                viewModel.updateRouteCoordinate(buildRouteButton.coordinate)
                binding.buildRouteButton.setOnClickListener {
                    viewModel.onBuildRouteClick(buildRouteButton)
                }
            }
        }
    }

    /**
     * Both branches set text, appearance and color. setTextAppearance comes first because a style
     * can apply its own text color, and the explicit setTextColor afterwards must win.
     */
    private fun renderShiftTime(timePresentation: ShiftTimePresentation) =
        when (timePresentation) {
            is ShiftTimePresentation.AbsoluteDate -> {
                val startAt = timePresentation.startAt
                // The formatter receives the today and tomorrow string resources and the start
                // date. Its result and the short start time fill the two placeholders of
                // shift_starts_at.
                val relativeDateFormatter = RelativeDateFormatter()
                binding.timer.text = getString(
                    R.string.shift_starts_at,
                    relativeDateFormatter.formatFromResources(
                        requireContext(),
                        R.string.relative_date_today,
                        R.string.relative_date_tomorrow,
                        startAt.toLocalDate(),
                    ),
                    relativeDateFormatter.formatShortTime(startAt.toLocalTime())
                )
                binding.timer.setTextAppearance(R.style.TimerTextSecondary)
                binding.timer.setTextColor(requireContext().getColor(R.color.text_primary))
            }

            is ShiftTimePresentation.Timer -> {
                binding.timer.text = timePresentation.text
                binding.timer.setTextAppearance(R.style.TimerText)
                binding.timer.setTextColor(
                    when (timePresentation.style) {
                        LannoZaScreenTimerStyle.NORMAL -> requireContext().getColor(R.color.text_primary)
                        LannoZaScreenTimerStyle.ALERT -> requireContext().getColor(R.color.text_alert)
                    }
                )
            }
        }

    /**
     * A chip is shown when at least one slot of its kind is present, and the container is hidden
     * for an empty list. For example, [BonusSlot] shows only the bonus chip and the container.
     */
    private fun renderChips(chips: List<ShiftSlot>) {
        binding.flexibleSlotChip.isVisible = chips.any { it is ShiftSlot.FlexibleSlot }
        binding.bonusChip.isVisible = chips.any { it is ShiftSlot.BonusSlot }
        binding.labelChip.isVisible = chips.any { it is ShiftSlot.LabelSlot }
        binding.chipsLayout.isVisible = chips.isNotEmpty()
    }

    // Setting a new job cancels the previous one.
    private var lannoZaJob: Job? = null
        set(value) {
            // Assigning null also cancels the running job, and onDestroyView relies on this.
            field?.cancel()
            field = value
        }

    /**
     * Returns false while the delayed re-fit job is still active or the user is gesturing. No job,
     * a finished job or a cancelled job all allow fitting, since isActive != true also covers
     * null.
     */
    private fun isRouteUpdateAllowed() = lannoZaJob?.isActive != true && !routeController.isUserGestureActive

    /**
     * Icon and label come from two separate exhaustive whens, so a new movement type needs an
     * entry in both.
     */
    private fun applyMovementType(movementType: CourierMovementType) {
        val movementIcon = when (movementType) {
            CourierMovementType.FOOT -> R.drawable.ic_movement_foot
            CourierMovementType.CAR -> R.drawable.ic_movement_car
            CourierMovementType.BIKE -> R.drawable.ic_movement_bike
            CourierMovementType.SCOOTER -> R.drawable.ic_movement_scooter
            CourierMovementType.MOPED -> R.drawable.ic_movement_moped
        }
        binding.movementIcon.setImageResource(movementIcon)
        val movementString = getString(
            when (movementType) {
                CourierMovementType.FOOT -> R.string.movement_foot
                CourierMovementType.CAR -> R.string.movement_car
                CourierMovementType.BIKE -> R.string.movement_bike
                CourierMovementType.SCOOTER -> R.string.movement_scooter
                CourierMovementType.MOPED -> R.string.movement_moped
            }
        )

        binding.movementText.text = movementString

    }

    /**
     * Only the "movement_type" tag is handled, and any other tag is ignored.
     */
    override fun onSecondaryAction(callbackTag: String) {
        when (callbackTag) {
            "movement_type" -> {
                viewModel.openNavigatorScreen()
            }
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires. The result is not handled here.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
    }

    /**
     * Alpha and elevation follow the same fraction. At 0.5 the button has alpha 0.5 and 2dp
     * elevation. At 0 it becomes gone, so it no longer takes clicks.
     */
    private fun fadeQuitButton(fraction: Float) = with(binding) {
        val alpha = lerp(0f, 1f, fraction)
        val elevation = lerp(0f, 4f.dp, fraction)
        quitAppButton.alpha = alpha
        quitAppButton.elevation = elevation
        quitAppButton.isVisible = quitAppButton.alpha > 0
    }

    // After the camera has been moved, it is fitted to the map objects again after a delay.
    private fun startResettingCameraToFitMapObjects() {
        // The camera waits 5000 ms before fitting back to the map objects.
        val minDisplayDuration = 5000L
        // Each time the controller calls back, the assignment cancels any pending re-fit and
        // starts a new countdown, so repeated moves keep pushing the re-fit later. While the
        // countdown runs, isRouteUpdateAllowed blocks the other fits.
        routeController.bindLifecycle(viewLifecycleOwner) {
            // Uses the fragment's lifecycleScope rather than the view's, so the job can outlive
            // the view unless onDestroyView clears it.
            lannoZaJob = lifecycleScope.launch {
                delay(minDisplayDuration)
                routeController.fitRouteToScreen()
            }
        }
    }

    override fun onDestroyView() {
        // Assigning null goes through the setter and cancels any pending re-fit before the view is
        // torn down.
        lannoZaJob = null
        super.onDestroyView()
    }
}
