/*
 * Runs the return-to-start-point stage: a map showing the user's pin and a circular zone, with a
 * bottom card holding the status, address and two action buttons. View-model flows drive the
 * placemarks, the card's visibility flags, the button state and one-shot events that open dialogs
 * or check device location settings. The camera is re-fitted to the route automatically, but only
 * when no delayed reset is pending and the user is not gesturing. That pending reset is held in
 * one shared job, replaced on each map callback and cancelled when the view is destroyed.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.ui

import android.content.res.ColorStateList
import android.graphics.RectF
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.map.Geometry2
import app.map.Placemark
import app.map.Presentation
import app.map.PlacemarkAnchor
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import orders.di.OrderStageResources
import ui.drawable.CircleDrawable
import uz.uzum.tezkor.common.extensions.viewLifecycleScope
import uz.uzum.tezkor.common.ui.AlertDialogFragment
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.common.MessageCallback
import uz.uzum.tezkor.courier.common.observe
import uz.uzum.tezkor.courier.orders.returntostartpoint.ReturnToStartPointDependencyProvider
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointScreenData
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import di.ReturnToStartPointViewModelFactory
import databinding.ReturnToStartPointBinding
import viewutils.bind
import utils.dpToPx
import utils.withAlpha
import kotlin.math.roundToInt
import kotlin.reflect.KClass

class ReturnToStartPointFragment : BaseFragment<ReturnToStartPointViewModel, ReturnToStartPointBinding, ReturnToStartPointScreenData>(), MessageCallback {
    /**
     * Delayed camera re-fit, if any; read by shouldResetCamera and changed only through
     * setResetJob.
     */
    private var activeJob: Job? = null
    private val screenParent: ReturnToStartPointDependencyProvider by lazy {
        // The parent fragment must implement ReturnToStartPointDependencyProvider, otherwise the cast
        // throws on first use.
        requireParentFragment() as ReturnToStartPointDependencyProvider
    }
    /**
     * Map controller supplied by the parent; used for placemarks, focus rect, overlay and camera
     * fitting.
     */
    private val mapObjects by lazy { screenParent.navigator }
    /**
     * Built lazily, so screenData and the parent's dependencies are read only when the view model
     * is first created.
     */
    private val mapHelper by lazy { ReturnToStartPointViewModelFactory(requireContext().applicationContext, screenData, screenParent.dependencies) }
    /**
     * Drawable used as the user-location pin on the map.
     */
    private val highlightColor by lazy { CircleDrawable(requireContext().getColor(OrderStageResources.Colors.userLocation)) }

    /**
     * True only if no reset job is running and the user is not touching the map. For example,
     * during the 5 s delay the job is active, so layout and data changes leave the camera alone.
     */
    private val shouldResetCamera get() = (activeJob == null || !activeJob!!.isActive) && !mapObjects.isUserGestureActive

    /**
     * The view model comes from mapHelper, which gets the application context rather than the
     * fragment's.
     */
    override fun createViewModel() = mapHelper.create()

    override fun getViewModelClass(): KClass<ReturnToStartPointViewModel> = ReturnToStartPointViewModel::class

    /**
     * Cancels the previous job before storing the new one; passing null simply cancels whatever is
     * pending.
     */
    private fun setResetJob(value: Job?) {
        activeJob?.cancel()
        activeJob = value
    }

    // Each callback replaces any pending reset with one that re-fits the camera after five seconds.
    private fun observeCameraReset() {
        mapObjects.bindLifecycle(viewLifecycleOwner) {
            // This job is cancelled in onDestroyView through setResetJob(null).
            setResetJob(lifecycleScope.launch {
                delay(5_000L)
                mapObjects.fitRouteToScreen()
            })
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = ReturnToStartPointBinding.inflate(inflater, container, false)

    override fun initializeUi(binding: ReturnToStartPointBinding, savedInstanceState: Bundle?) {
        // The card's own background is passed as the ripple mask, so the ripple is clipped to the
        // card's shape.
        binding.infoLayout.foreground = RippleDrawable(
            ColorStateList.valueOf(requireContext().getColor(OrderStageResources.Colors.ripple)),
            null,
            binding.infoLayout.background,
        )
        // The "info" tag routes the sheet's callback to onSecondaryAction, which starts route
        // building.
        binding.infoLayout.setOnClickListener {
            MessageBottomSheetFragment.newInstance(
                title = getString(OrderStageResources.Strings.infoTitle),
                message = getString(OrderStageResources.Strings.infoMessage),
                primaryButtonLabel = getString(OrderStageResources.Strings.buildRoute),
                callbackTag = "info",
            ).show(childFragmentManager, null)
        }

        binding.buildRouteButton.text = getString(OrderStageResources.Strings.buildRoute)
        binding.buildRouteButton.setTextColor(requireContext().getColor(OrderStageResources.Colors.accent))
        binding.buildRouteButton.setOnClickListener { viewModel.onBuildRouteClick() }

        binding.iamAtStartPointButton.hideLoader()
        binding.iamAtStartPointButton.setContent(PrimaryButton2.ButtonContent.Text(getString(OrderStageResources.Strings.iamAtStartPoint)))
        // Runs after every layout of the bottom card so the map's focus area tracks the card's
        // height.
        binding.bottomCard.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            Handler(Looper.getMainLooper()).post {
                // The posted block may run after the view is gone; without this check
                // requireContext and binding access could fail.
                if (view == null) return@post
                if (binding.bottomCard.visibility != View.VISIBLE) return@post
                val bottomCard = binding.bottomCard
                // Example: if dpToPx(16f) gives 42 px, the root is 1080 px wide and the card top
                // is at 1500, the rect is (42, 42, 1038, 1458).
                val padding = requireContext().dpToPx(16f)
                // Map area left visible above the bottom card
                val boundingRect = RectF(
                    padding,
                    padding,
                    binding.root.width.toFloat() - padding,
                    bottomCard.top - padding,
                )

                // Skips degenerate areas, such as when the card covers almost the whole screen, so
                // the route is never fitted into a sliver.
                if (boundingRect.width() > requireContext().dpToPx(50f) && boundingRect.height() > requireContext().dpToPx(50f)) {
                    mapObjects.setFocusRect(boundingRect)
                    if (shouldResetCamera) mapObjects.fitRouteToScreen()
                }
            }
        }

        // A clickable card consumes touches, so they do not fall through to the map beneath it.
        binding.bottomCard.isClickable = true

        // Hides the map overlay while this stage is shown.
        mapObjects.setOverlayVisible(false)

        observeCameraReset()

        // Scoped to the view lifecycle, so banner handling stops when the view is destroyed.
        viewLifecycleScope().launch {
            viewModel.handleBanner(binding.bannerView)
        }
    }

    override fun observeData() {
        // The button's look follows each view state, and its click is forwarded to the view model.
        collectFlow(viewModel.locationRequestsFlow) { viewState ->
            binding.iamAtStartPointButton.bind(viewState) { viewModel.onIamAtStartPointClick() }
        }
        // Each one-shot event maps to one UI reaction; a start-point event triggers the location
        // settings check.
        observe(viewModel.tooFarEventsFlow) { showAlertDialog() }
        observe(viewModel.routeErrorEvents) { showFakeLocationWarning() }
        observe(viewModel.errorEventsFlow) { showLocationErrorDialog() }
        observe(viewModel.startPointEventsFlow) { requestLocationSettings() }

        // The full placemark list is rebuilt and replaced on every emission rather than updated
        // piece by piece.
        collectFlow(viewModel.mapObjects) { data ->
            val pinSize = requireContext().dpToPx(18f).roundToInt()
            mapObjects.setPlacemarks(
                buildList {
                    // The user pin is added only when a coordinate is known; a null coordinate
                    // leaves just the zone.
                    data.userCoordinate?.let { coordinate ->
                        add(Placemark.Image(
                            Geometry2.Image(coordinate),
                            Presentation.Image(
                                drawable = highlightColor,
                                width = pinSize,
                                height = pinSize,
                                anchor = PlacemarkAnchor.CENTER,
                            ),
                        ))
                    }
                    // The zone circle is always drawn, with the accent colour at 10% alpha as its
                    // fill and the full colour as its 2 dp outline.
                    data.returnToStartPointZone.let { zone ->
                        add(Placemark.Circle(
                            Geometry2.Circle(
                                center = zone.center,
                                radiusMeters = zone.radiusMeters.toFloat(),
                            ),
                            Presentation.Circle(
                                fillColor = requireContext().getColor(OrderStageResources.Colors.accent).withAlpha(0.1f),
                                outlineColor = requireContext().getColor(OrderStageResources.Colors.accent),
                                outlineThickness = requireContext().dpToPx(2f),
                            ),
                        ))
                    }
                },
            )
            // Before the card is laid out there is no focus rect yet, so fitting is left to the
            // layout listener.
            if (binding.bottomCard.isLaidOut && shouldResetCamera) mapObjects.fitRouteToScreen()
        }
        // status is a string resource id, resolved here; every other field is copied directly onto
        // a view.
        collectFlow(viewModel.uiState) { uiState ->
            binding.statusText.text = getString(uiState.status)
            binding.infoLayout.isVisible = uiState.infoVisible
            binding.separatorView.isVisible = uiState.separatorVisible
            binding.addressText.text = uiState.address
            binding.addressText.isVisible = uiState.addressVisible
            binding.iamAtStartPointButton.isVisible = uiState.iamAtStartPointVisible
            binding.buildRouteButton.isVisible = uiState.buildRouteVisible
            binding.statusDescriptionText.isVisible = uiState.statusDescriptionVisible
        }
    }

    /**
     * Shown with a null fragment tag and an empty callback tag.
     */
    private fun showLocationErrorDialog() = getString(OrderStageResources.Strings.locationErrorTitle).let { title ->
        getString(OrderStageResources.Strings.locationErrorMessage).let { description ->
            getString(OrderStageResources.Strings.locationErrorButton).let { cancelText ->
                MessageDialogFragment.create(
                    title = title, message = description, positive = cancelText, tag = "",
                ).show(childFragmentManager, null)
            }
        }
    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created. The result code is ignored: any outcome is reported the same
     * way.
     */
    private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        viewModel.onLocationRequestResult()
    }

    /**
     * Every outcome ends in exactly one onLocationRequestResult call. For the resolution dialog,
     * that call comes from the launcher callback when the dialog returns.
     */
    private fun requestLocationSettings() {
        // The 5000 ms high-accuracy request only describes the settings to check; it does not
        // start location updates.
        LocationSettingsRequest.Builder().addLocationRequest(
            LocationRequest
                .Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L)
                .build(),
        ).also { settingsBuilder ->
            val client = LocationServices.getSettingsClient(requireActivity())
            val result = client.checkLocationSettings(settingsBuilder.build())

            result.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // If the fragment is detached the launcher cannot be used, so the view model
                    // is told at once instead.
                    if (isAdded) {
                        resolutionLauncher.launch(IntentSenderRequest.Builder(exception.resolution).build())
                    } else viewModel.onLocationRequestResult()
                } else {
                    exception.printStackTrace()
                    viewModel.onLocationRequestResult()
                }
            }
            // Settings already satisfy the request, so no dialog is needed.
            result.addOnSuccessListener { viewModel.onLocationRequestResult() }
        }
    }

    private fun showFakeLocationWarning() {
        // The same string is used as both the callback tag and the fragment tag.
        MessageDialogFragment.create(
            title = requireContext().getString(OrderStageResources.Strings.fakeLocationWarningTitle),
            message = requireContext().getString(OrderStageResources.Strings.fakeLocationWarningMessage),
            positive = requireContext().getString(OrderStageResources.Strings.fakeLocationWarningButton),
            tag = "fake_location_warning",
        ).show(childFragmentManager, "fake_location_warning")
    }

    /**
     * Only the info sheet's tag is handled; other tags are ignored.
     */
    override fun onSecondaryAction(callbackTag: String) {
        if (callbackTag == "info") viewModel.onBuildRouteClick()
    }

    /**
     * Reached from tooFarEventsFlow.
     */
    private fun showAlertDialog() = AlertDialogFragment.show(
        childFragmentManager,
        getString(OrderStageResources.Strings.alertTitle),
        getString(OrderStageResources.Strings.alertMessage),
        getString(OrderStageResources.Strings.alertButton),
    )

    override fun onDestroyView() {
        // Cancels a pending re-fit so fitRouteToScreen never runs after the view is gone.
        setResetJob(null)
        super.onDestroyView()
    }
}
