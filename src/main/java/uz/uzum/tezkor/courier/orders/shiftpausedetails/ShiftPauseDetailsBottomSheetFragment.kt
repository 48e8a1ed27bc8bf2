/*
 * Shows a bottom sheet with the details of a courier's shift pause, built from a parcelable data
 * object passed in the fragment arguments. The arguments feed a dependency component that supplies
 * the view model. The sheet renders two Compose areas: a details panel whose button states and
 * support text come from view model state flows, and a dialog slot that shows at most one of three
 * dialogs. Three view model event flows each tell the parent fragment what happened and then close
 * the sheet. Arguments must be set through newInstance before the view model or any bound view
 * reads the data.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import databinding.ShiftPauseDetailsBottomSheetBinding
import ui.drawable.BumpShadowDrawable
import uz.uzum.tezkor.courier.common.BaseBottomSheetFragment
import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftTypeDto
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.orders.OrdersScreenDependenciesProvider
import uz.uzum.tezkor.courier.orders.shiftpause.dialog.ShiftPauseFinishDialog
import uz.uzum.tezkor.courier.orders.shiftpausedetails.dialog.ShiftPauseChooserDialog
import uz.uzum.tezkor.courier.ui.chips.ChipContent
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import kotlin.reflect.KClass

class ShiftPauseDetailsBottomSheetFragment :
    BaseBottomSheetFragment<ShiftPauseDetailsBottomSheetViewModel, ShiftPauseDetailsBottomSheetBinding>() {

    /**
     * Read lazily on first access, so it is only valid once arguments exist; a missing entry fails
     * with a NullPointerException from readData.
     */
    private val data: ShiftPauseDetailsBottomSheetData by lazy(::readData)
    /**
     * Created on first use, which is the provideViewModel call; it reuses the lazily read data, so
     * that data must already be available by then.
     */
    private val dependencies by lazy(::createDependencies)

    override fun provideViewModel(): ShiftPauseDetailsBottomSheetViewModel {
        return dependencies.viewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater, parentView: ViewGroup?
    ) = ShiftPauseDetailsBottomSheetBinding.inflate(inflater, parentView, false)

    override fun onBindingCreated(
        binding: ShiftPauseDetailsBottomSheetBinding,
        savedInstanceState: Bundle?
    ) {
        // Only FLEXIBLE selects the flexible-shift title; every other shift type gets the generic
        // shift title.
        binding.title.text = requireContext().getString(
            if (data.type == ShiftTypeDto.FLEXIBLE) {
                OrderStageResources.OrderStageIcons.flexibleShiftTitle
            } else {
                OrderStageResources.OrderStageIcons.shiftTitle
            }
        )
        binding.container.background = BumpShadowDrawable(
            requireContext().getColor(OrderStageResources.BoolRes.sheetBackground),
            requireContext().resources.getDimension(OrderStageResources.DimenRes.bumpRadius)
        )
        binding.closeButton.setOnClickListener(::dismissOnClick)
        binding.details.setFragmentContent {
            // Each destructuring yields a Compose State, which recomposes the panel on every
            // emission, paired with a click handler reference. Stop state drives the pause button
            // and pause state drives the finish button.
            val (stopEnabled, onStopClicked) = viewModel.run {
                stopStateFlow.collectAsState() to ::onShiftPauseButtonClick
            }
            val (pauseEnabled, onPauseClicked) = viewModel.run {
                pauseStateFlow.collectAsState() to ::onShiftFinishButtonClick
            }
            // Shows an empty support text until the flow emits its first value.
            val ordersSupport = viewModel.ordersSupportFlow.collectAsState(initial = "")
            ShiftPauseDetails(
                chips = data.chips.filterIsInstance<ChipContent>(),
                address = data.address,
                start = data.start,
                end = data.end,
                shiftPauseButtonState = stopEnabled,
                onShiftPauseButtonClick = onStopClicked,
                shiftFinishButtonState = pauseEnabled,
                onShiftFinishButtonClick = onPauseClicked,
                onSupportClick = viewModel::onSupportClick,
                modifier = Modifier.padding(horizontal = 16.dp),
                supportText = ordersSupport
            )
        }
        binding.dialog.setFragmentContent {
            val pauseDialogVisible by viewModel.pauseDialogVisibleFlow.collectAsState()
            val finishDialogVisible by viewModel.finishDialogVisibleFlow.collectAsState()
            val confirmVisible by viewModel.confirmVisibleFlow.collectAsState()
            // At most one dialog is shown; the pause chooser takes precedence.
            if (pauseDialogVisible) {
                // These flows are collected only while the chooser is in the composition, so they
                // stop being observed once it hides.
                val availableDurations by viewModel.availableDurationsFlow.collectAsState()
                val totalPauses by viewModel.totalPausesFlow.collectAsState()
                val selectedIndex by viewModel.selectedIndexFlow.collectAsState()
                ShiftPauseChooserDialog(
                    pauseMinutes = totalPauses,
                    availableDurations = availableDurations,
                    selectedIndex = selectedIndex,
                    onPauseSelected = viewModel::onPauseSelected,
                    onDismissRequest = viewModel::onShiftPauseChooserDialogDismiss,
                    onSelectPause = viewModel::onSelectPause,
                    isResumed = data.activeOrders
                )
            } else if (finishDialogVisible) {
                ShiftPauseFinishDialog(
                    onFinishPauseClick = viewModel::onFinishPauseClick,
                    onDismissRequest = viewModel::onShiftPauseFinishDismissClick
                )
            } else if (confirmVisible) {
                // Uses the same FLEXIBLE check as the title, so both always agree on the shift
                // kind.
                val isFlexShift = data.type == ShiftTypeDto.FLEXIBLE
                ShiftFinishDialog(
                    isFlexShift,
                    viewModel::onShiftFinishConfirmedClick,
                    onDismiss = viewModel::onShiftFinishDialogDismiss
                )
            }
        }
    }

    override fun shouldAdjustHeight(): Boolean {
        return false
    }

    override fun setupListeners() {
        // Each handler ignores the emitted value. It notifies the parent and then dismisses the
        // sheet, so any emission on these flows closes it.
        observe(viewModel.ralmeFenFlow, ::handlePrimaryAction)
        observe(viewModel.pauseEventsFlow, ::handleSecondaryAction)
        observe(viewModel.finishEventsFlow, ::handleTertiaryAction)
    }

    /**
     * A missing parent is skipped by the safe call. A parent that does not implement
     * ShiftPauseDetailsView makes the cast throw ClassCastException before dismiss runs.
     */
    private fun handlePrimaryAction(it: Any?) {
        (parentFragment as ShiftPauseDetailsView?)?.showLoading()
        dismiss()
    }

    private fun handleSecondaryAction(it: Any?) {
        (parentFragment as ShiftPauseDetailsView?)?.onFinished()
        dismiss()
    }

    private fun handleTertiaryAction(it: Any?) {
        (parentFragment as ShiftPauseDetailsView?)?.onRefresh()
        dismiss()
    }

    override fun getViewModelClass(): KClass<ShiftPauseDetailsBottomSheetViewModel> {
        return ShiftPauseDetailsBottomSheetViewModel::class
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun readData(): ShiftPauseDetailsBottomSheetData {
        // Fails with a NullPointerException when the fragment was created without newInstance or
        // without the data entry.
        return requireArguments().getParcelable(ARG_DATA)!!
    }

    private fun createDependencies(): ShiftPauseDetailsComponent {
        // Throws ClassCastException if the hosting activity does not implement
        // OrdersScreenDependenciesProvider.
        val ordersFeatureProvider = requireActivity() as OrdersScreenDependenciesProvider
        return ShiftPauseDetailsComponent(
            ordersFeatureProvider.ordersFeature,
            data
        )
    }

    companion object {

        /**
         * Builds the fragment and stores the data under ARG_DATA, which is the only key readData
         * looks up.
         */
        fun newInstance(data: ShiftPauseDetailsBottomSheetData): DialogFragment =
            ShiftPauseDetailsBottomSheetFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_DATA, data) }
            }

        private const val ARG_DATA = "data"
    }
}
