/*
 * Shows the shift-pause screen as a child of a fragment that must implement both
 * ShiftPauseListener and MapContainer, drawing the courier's position on the parent's map and
 * keeping the route framed above the bottom card. The view model comes from a ShiftPauseComponent
 * built on the parent's state, and its flows drive the map marker, the Compose timer view and the
 * finish-pause dialog. Layout changes of the bottom card recompute the map's focus rectangle,
 * while a delayed reset job holds back automatic refits for five seconds and none run during user
 * gestures. When the view model signals the pause finished, control passes back to the parent.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import map.MapContainer
import app.map.Geometry2
import app.map.Placemark
import app.map.Presentation
import app.map.PlacemarkAnchor
import layout.binding.ShiftPauseBinding
import orders.di.OrderStageResources
import ui.drawable.CircleDrawable
import utils.dpToPx
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.common.EmptyParcelable
import uz.uzum.tezkor.courier.orders.shiftpause.dialog.ShiftPauseFinishDialog
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.reflect.KClass

class ShiftPauseFragment :
    BaseFragment<ShiftPauseViewModel, ShiftPauseBinding, EmptyParcelable>() {

    /**
     * The cast throws if the parent fragment does not implement ShiftPauseListener; being lazy, it
     * is first resolved on first use, not at construction.
     */
    private val parent by lazy { requireParentFragment() as ShiftPauseListener }
    /**
     * Built from the parent's state, so createViewModel works only once the parent fragment is
     * reachable.
     */
    private val pauseHelper by lazy { ShiftPauseComponent(parent.state) }
    private val mapController by lazy { (requireParentFragment() as MapContainer).mapController }
    private val markerColor by lazy { CircleDrawable(requireContext().getColor(OrderStageResources.BoolRes.marker)) }

    // Replacing the job cancels the pending camera reset, if any
    private var cameraResetJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    private fun scheduleCameraReset() {
        mapController.bindLifecycle(viewLifecycleOwner) {
            // Launched in the fragment's lifecycleScope; while this job is active canResetCamera
            // returns false, so layout and location updates leave the camera alone for five
            // seconds, after which the route is fitted once.
            cameraResetJob = lifecycleScope.launch {
                delay(5000)
                mapController.fitRouteToScreen()
            }
        }
    }

    private fun canResetCamera(): Boolean {
        // Both must hold: no pending reset job and no ongoing user gesture on the map.
        return cameraResetJob?.isActive != true && !mapController.isUserGestureActive
    }

    private fun onLayoutChanged(
        binding: ShiftPauseBinding,
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Posting defers the bounds update until after the current layout pass; the reported
        // coordinates themselves are not used.
        Handler(Looper.getMainLooper()).post {
            updateCameraBounds(binding)
        }
    }

    private fun updateCameraBounds(binding: ShiftPauseBinding) {
        // The posted runnable can run after the view is destroyed, so it returns early then.
        view ?: return
        if (binding.bottomCard.isVisible) {
            // Root inset 16dp on left, top and right, ending 16dp above the card; e.g. root width
            // 360dp and card top 500dp give 16..344 by 16..484, i.e. 328 by 468dp.
            val bounds = RectF(
                dpToPx(requireContext(), 16f),
                dpToPx(requireContext(), 16f),
                binding.root.width - dpToPx(requireContext(), 16f),
                binding.bottomCard.top - dpToPx(requireContext(), 16f),
            )
            // Small areas are ignored: with the card top at 60dp the height is 28dp, below 50dp,
            // so the focus rect stays as it was.
            if (bounds.width() > dpToPx(requireContext(), 50f) && bounds.height() > dpToPx(
                    requireContext(),
                    50f
                )
            ) {
                mapController.setFocusRect(bounds)
                if (canResetCamera()) {
                    mapController.fitRouteToScreen()
                }
            }
        }
    }

    override fun observeData() {
        collectFlow(viewModel.mapObjects) { mapObject ->
            val size = dpToPx(requireContext(), 18f).roundToInt()
            // Each emission replaces all placemarks with one 18dp centred circle at the user
            // coordinate, or with an empty list when the coordinate is null.
            mapController.setPlacemarks(listOfNotNull(
                mapObject.userCoordinate?.let { coordinate ->
                    Placemark.Image(
                        geometry = Geometry2.Image(coordinate),
                        presentation = Presentation.Image(
                            drawable = markerColor,
                            width = size,
                            height = size,
                            anchor = PlacemarkAnchor.CENTER,
                        )
                    )
                }
            ))
            // Skips refitting until the bottom card has had at least one layout pass.
            if (binding.bottomCard.isLaidOut && canResetCamera()) {
                mapController.fitRouteToScreen()
            }
        }
        collectFlow(viewModel.throttledPauseFinished) {
            // Each emission of the throttled flow hands control back to the parent.
            parent.onFinished()
        }
    }

    override fun getViewModelClass(): KClass<ShiftPauseViewModel> = ShiftPauseViewModel::class

    /**
     * Returns the component's view model rather than constructing one, tying it to the parent's
     * state.
     */
    override fun createViewModel(): ShiftPauseViewModel = pauseHelper.viewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): ShiftPauseBinding {
        return ShiftPauseBinding.inflate(inflater, parentView, false)
    }

    override fun initializeUi(binding: ShiftPauseBinding, savedInstanceState: Bundle?) {
        binding.composeView.setFragmentContent {
            val shiftState by viewModel.shiftState_.collectAsState()
            val pauseTimer by viewModel.shiftPauseTimer.collectAsState()
            ShiftPause(
                remainingPauses = shiftState,
                timer = pauseTimer,
                onShiftPauseFinishClick = viewModel::requestPause
            )
        }
        binding.dialog.setFragmentContent {
            val pauseRequested by viewModel.pauseRequestedState.collectAsState()
            // The dialog is composed only while a finish is requested; confirming or dismissing
            // reports back to the view model.
            if (pauseRequested) {
                ShiftPauseFinishDialog(
                    onFinishPauseClick = viewModel::confirmFinishPause,
                    onDismissRequest = viewModel::cancelPauseRequest
                )
            }
        }
        binding.bottomCard.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            onLayoutChanged(binding, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
        // A clickable card consumes touches on it instead of letting them fall through to views
        // beneath.
        binding.bottomCard.isClickable = true
        // Opens the five-second window in which automatic camera refits are suppressed.
        scheduleCameraReset()
    }
}
