/*
 * Hosts a Compose screen that switches between a shift list and a filters page according to the
 * view model's screenState, and shows dialogs and bottom sheets in the child fragment manager. The
 * view model is built lazily through a factory that draws its dependencies from the host activity.
 * Two kinds of input reach the view model: clicks from the Compose content, and callbacks through
 * the implemented interfaces. In the other direction, onViewCreated subscribes to the view model's
 * event and state flows, and each emission opens, toggles or closes a child dialog or sheet
 * through the private extension functions in the companion.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import di.ShiftSelectionV2ScreenDependencies
import di.ShiftSelectionV2ViewModelFactory
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.common.ui.ToastType
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.common.observe
import uz.uzum.tezkor.courier.common.observeEvent
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.presentation.CancellationDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftCancellationConfirmationDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftDetailsBottomSheetData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionErrorDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftsScheduleBottomSheetData
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftCancellationConfirmationDialogFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftCancellationDialogFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftCancellationDialogListener
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftDetailsBottomSheetFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftSelectionActions
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftSelectionDialogContract
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftSelectionDialogFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftSelectionView
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftsScheduleBottomSheetFragment
import uz.uzum.tezkor.courier.shift_selection.v2.presentation.ShiftSelectionMessageSheetData
import uz.uzum.tezkor.courier.shift_selection.v2.presentation.ShiftSelectionV2ViewModel
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.dialog.FlexibleSlotInfo
import uz.uzum.tezkor.courier.shift_ui.dialog.HighRateInfo
import uz.uzum.tezkor.courier.shift_ui.dialog.MoreOrdersInfo
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent

/**
 * The interface members below only forward calls to the view model or expose its flows. No view
 * work is done in them, so the view model decides what appears next.
 */
class ShiftSelectionV2Fragment :
    Fragment(),
    ShiftSelectionActions,
    ShiftCancellationDialogListener,
    ShiftSelectionDialogContract,
    ShiftSelectionView,
    ShiftSelectionLogisticGroupsParent {

    /**
     * This holds the factory, not the view model. It is lazy because requireActivity and
     * requireContext throw unless the fragment is attached. The first access happens when
     * onCreateView composes content or when onViewCreated subscribes.
     */
    private val dependencies by lazy { createDependencies() }

    /**
     * The first read triggers createDependencies and then create(), so both lazies resolve
     * together on first use.
     */
    private val viewModel by lazy { createViewModel() }

    private fun createDependencies(): ShiftSelectionV2ViewModelFactory {
        val parent = requireActivity()

        // The host activity must implement ShiftSelectionV2ScreenDependencies.Provider; otherwise
        // this cast throws ClassCastException the first time viewModel is read.
        val screenDeps = (parent as ShiftSelectionV2ScreenDependencies.Provider).provideDependencies()

        return ShiftSelectionV2ViewModelFactory(screenDeps, requireContext())
    }

    private fun createViewModel(): ShiftSelectionV2ViewModel {
        return dependencies.create()
    }

    // Shows at most one info dialog; the first visible one wins.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun dialog() {
        // These are collected with collectAsStateWithLifecycle, so they update only while the
        // lifecycle is at least STARTED and keep their last value otherwise.
        val flexibleShiftsInfoVisible by viewModel.isBottomSheetFlexibleShiftVisible.collectAsStateWithLifecycle()
        val priorityShiftsInfoVisible by viewModel.showPriorityShiftsBottomSheet.collectAsStateWithLifecycle()
        val showSupportForCancellation by viewModel.showCancelOnlyThroughSupportState.collectAsStateWithLifecycle()

        // There is no else branch, so nothing is drawn when all three flags are false. If flexible
        // and priority are both true, only FlexibleSlotInfo shows until the flexible flag turns
        // false.
        when {
            flexibleShiftsInfoVisible -> {
                FlexibleSlotInfo(
                    onDismissRequest = viewModel::onHideFlexibleShiftsInfo
                )
            }

            priorityShiftsInfoVisible -> {
                HighRateInfo(
                    onDismissRequest = viewModel::onHidePriorityShiftsInfo
                )
            }

            showSupportForCancellation -> {
                MoreOrdersInfo(
                    onDismissRequest = viewModel::onHideCancelOnlyThroughSupportInfo
                )
            }
        }
    }

    /**
     * This is the same logisticGroupsUiState flow that the FILTERS branch collects, so both
     * consumers see one source.
     */
    override val state
        get() = viewModel.logisticGroupsUiState

    /**
     * Nothing opens here; the cancellation info is handed to the view model's
     * onRequestCancelShiftSelectionClick.
     */
    override fun showCancellationDialog(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog) {
        viewModel.onRequestCancelShiftSelectionClick(cancellationInfo)
    }

    /**
     * Consumers of dialogFlow receive the cancel-shift loading state.
     */
    override val dialogFlow
        get() = viewModel.cancelShiftLoadingState

    override fun submitSelection(selectShiftDialogData: SelectShiftDialogData) {
        viewModel.onSelectShiftClick(selectShiftDialogData)
    }

    /**
     * Picking a shift only notifies the view model; the selection dialog opens later from the
     * pickShiftEventFlow observer.
     */
    override fun showShift(shiftPresentation: ShiftPresentation) {
        viewModel.onRequestPickShiftClick(shiftPresentation)
    }

    /**
     * Consumers of events receive the select-shift button state, not a separate event stream.
     */
    override val events
        get() = viewModel.selectShiftButtonState

    override fun onLogisticGroupsSelectRegionsButtonClick() {
        viewModel.onLogisticGroupsSelectRegionsButtonClick()
    }

    override fun onLogisticGroupClick(logisticGroup: ShiftSelectionLogisticGroup) {
        viewModel.onShiftSelected(logisticGroup)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event flows use observeEvent and state-like flows use observe. The mapping from flow to
        // handler below decides which dialog each view-model signal produces.
        observeEvent(viewModel.cancelShiftErrorEventFlow) { showErrorToast(it) }
        observeEvent(viewModel.requestCancelEventFlow) { openShiftCancellationDialog(it) }
        observeEvent(viewModel.cancelShiftEventFlow) { showShiftCancellationConfirmation(it) }
        observeEvent(viewModel.pickShiftEventFlow) { showShiftSelectionDialog(it) }
        // A shift-selected signal closes every dialog and sheet currently shown by this fragment.
        observeEvent(viewModel.shiftSelectedEventFlow) { dismissDialogFragments(it) }
        observe(viewModel.openDetailsEventFlow) { showShiftDetails(it) }
        observeEvent(viewModel.pickShiftErrorEventFlow) { showMessageDialog(it) }
        observeEvent(viewModel.priorityDialogEventsFlow) { showMessageBottomSheet(it) }
        // The emitted value is not inspected; each emission opens the fixed error sheet.
        observe(viewModel.flexibleShiftsBottomSheetState) { showErrorBottomSheet(it) }
        observe(viewModel.shiftDetailsBottomSheetState) { showShiftScheduleSheet(it) }
        // true opens the logistic-groups sheet and false dismisses it by tag.
        observe(viewModel.regionsChannelFilter) { toggleLogisticGroupsSheet(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's view is a bare ComposeView, and all screens are drawn inside it.
        return ComposeView(requireContext()).also {
            it.setFragmentContent {
                // Reading screenState here recomposes the whole content when it changes. Each
                // branch collects its own flows, so the shift-list flows stop being collected
                // while FILTERS is shown, and the reverse.
                when (viewModel.screenState.collectAsStateWithLifecycle().value) {
                    ShiftSelectionV2Screen.SHIFT_LIST -> {
                        val state by viewModel.state.collectAsStateWithLifecycle()

                        ShiftSelectionV2Content(
                            state = state,
                            onDateClick = viewModel::onDateClick,
                            onFilterClick = viewModel::onFilterClick,
                            onFiltersIconClick = viewModel::onFiltersButtonClick,
                            onShiftClick = viewModel::onShiftShowDetailsClick,
                            onShiftHeaderClick = viewModel::onShiftTypeClick,
                            onShiftLabelClick = viewModel::onChipClick,
                            onPriorityInfoClick = viewModel::onShiftsPriorityClick,
                            onInfoButtonClick = viewModel::onShiftsInfoClick,
                            onBackButtonClick = viewModel::onBackClick,
                            // The empty list's button leads to the filters that emptied it.
                            onAboutShiftUpdateClick = viewModel::onFiltersButtonClick,
                            onErrorRefreshClick = viewModel::onErrorRefreshClick,
                            onItemsVisibilityChanged = viewModel::onItemsVisibilityChanged,
                            bottomContent = { dialog() }
                        )
                    }

                    ShiftSelectionV2Screen.FILTERS -> {
                        val uiState by viewModel.filtersState.collectAsStateWithLifecycle()
                        val buttonState by viewModel.totalShiftsState.collectAsStateWithLifecycle()
                        val logisticGroupsButtonVisible by viewModel.regionsFlow.collectAsStateWithLifecycle()
                        val logisticGroupsState by viewModel.logisticGroupsUiState.collectAsStateWithLifecycle()
                        // showRegionsDialogState needs an explicit initialValue because it is
                        // collected as a plain Flow. The dialog state is null until that flow
                        // first emits.
                        val regionsDialogState by viewModel.showRegionsDialogState.collectAsStateWithLifecycle(initialValue = null)

                        shiftSelectionFiltersContent(
                            state = uiState,
                            clearFiltersButtonState = buttonState,
                            logisticGroupsButtonVisible = logisticGroupsButtonVisible,
                            logisticGroupsState = logisticGroupsState,
                            logisticGroupsDialogState = regionsDialogState,
                            onShiftDurationClick = viewModel::onShiftDurationClick,
                            onPickFromListClick = viewModel::onPickFromListClick,
                            onPickOnMapClick = viewModel::onPickOnMapClick,
                            onApplyFiltersButtonClick = viewModel::onApplyFiltersButtonClick,
                            onBackButtonClick = viewModel::onBackClick,
                            onClearFiltersButtonClick = viewModel::onClearFiltersButtonClick,
                            onLogisticGroupsRefreshClick = viewModel::onRetryRegionsClick,
                            onLogisticGroupsMapBottomSheetDismiss = viewModel::onRegionsDialogHide,
                            onRemoveLogisticGroupClick = viewModel::onLogisticGroupFilterClick,
                            onMapClick = viewModel::onMapClick,
                            onLogisticGroupsSelectRegionsButtonClick = viewModel::onLogisticGroupsSelectRegionsButtonClick
                        )
                    }
                }
            }
        }
    }

    /**
     * These are private extensions on the fragment, so they can use childFragmentManager,
     * getString and showToast as if they were members.
     */
    private companion object {

        /**
         * One constant serves both show and findFragmentByTag, so the two must stay identical for
         * the sheet to be found and dismissed.
         */
        private const val LOGISTIC_GROUPS_SHEET_TAG = "ShiftSelectionLogisticGroupsBottomSheetFragment"

        /**
         * The dialog has a positive button only. It is shown with a null fragment tag, so repeated
         * errors stack, and it can be closed only by the user or by dismissDialogFragments.
         */
        private fun ShiftSelectionV2Fragment.showMessageDialog(data: ShiftSelectionErrorDialogData) {
            MessageDialogFragment
                .create(
                    title = data.title,
                    message = data.message,
                    positive = getString(R.string.dialog_button_text),
                    tag = ""
                )
                .show(childFragmentManager, null)
        }

        /**
         * The sheet data carries string resource ids, which are resolved against this fragment's
         * context at the moment of display.
         */
        private fun ShiftSelectionV2Fragment.showMessageBottomSheet(
            dialogData: ShiftSelectionMessageSheetData
        ) {
            MessageBottomSheetFragment
                .newInstance(
                    title = getString(dialogData.titleRes),
                    message = getString(dialogData.messageRes),
                    primaryButtonLabel = getString(R.string.sheet_button_text)
                )
                .show(childFragmentManager, null)
        }

        /**
         * Title, message and button come from fixed resources, so every call shows the same sheet.
         */
        private fun ShiftSelectionV2Fragment.showErrorBottomSheet(show: Unit) {
            MessageBottomSheetFragment
                .newInstance(
                    title = getString(R.string.error_title),
                    message = getString(R.string.error_message),
                    primaryButtonLabel = getString(R.string.sheet_button_text)
                )
                .show(childFragmentManager, null)
        }

        private fun ShiftSelectionV2Fragment.showShiftScheduleSheet(
            shiftScheduleData: ShiftsScheduleBottomSheetData
        ) {
            ShiftsScheduleBottomSheetFragment
                .newInstance(shiftScheduleData)
                .show(childFragmentManager, null)
        }

        /**
         * Every true value adds a new sheet instance under the same tag.
         */
        private fun ShiftSelectionV2Fragment.toggleLogisticGroupsSheet(show: Boolean) {
            if (show) {
                ShiftSelectionLogisticGroupsBottomSheetFragment()
                    .show(childFragmentManager, LOGISTIC_GROUPS_SHEET_TAG)
            } else {
                // If no fragment has the tag, the safe calls stop and nothing happens. A fragment
                // found under the tag is cast to BottomSheetDialogFragment before dismiss.
                childFragmentManager.findFragmentByTag(LOGISTIC_GROUPS_SHEET_TAG)
                    ?.let { it as BottomSheetDialogFragment }
                    ?.dismiss()
            }
        }

        private fun ShiftSelectionV2Fragment.showErrorToast(errorMessage: String) {
            showToast(text = errorMessage, type = ToastType.ERROR)
        }

        private fun ShiftSelectionV2Fragment.openShiftCancellationDialog(
            dialogData: CancellationDialogData
        ) {
            // This runs from requestCancelEventFlow, which the view model emits after a cancel
            // request.
            ShiftCancellationDialogFragment.newInstance(dialogData)
                .show(childFragmentManager, null)
        }

        private fun ShiftSelectionV2Fragment.showShiftCancellationConfirmation(
            dialogData: ShiftCancellationConfirmationDialogData
        ) {
            // Unlike the other dialogs, this one uses its own static show helper and gets a fixed
            // tag.
            ShiftCancellationConfirmationDialogFragment.show(
                dialogData = dialogData,
                fragmentManager = childFragmentManager,
                tag = "ShiftCancellationConfirmationDialog"
            )
        }

        private fun ShiftSelectionV2Fragment.showShiftSelectionDialog(
            dialogData: SelectShiftDialogData
        ) {
            ShiftSelectionDialogFragment.newInstance(dialogData)
                .show(childFragmentManager, null)
        }

        private fun ShiftSelectionV2Fragment.showShiftDetails(data: ShiftDetailsBottomSheetData) {
            ShiftDetailsBottomSheetFragment.create(data).show(childFragmentManager, null)
        }

        /**
         * Every DialogFragment that is a direct child of this fragment is closed, including bottom
         * sheets, because BottomSheetDialogFragment is a DialogFragment subclass. Fragments nested
         * inside those dialogs are not listed separately.
         */
        private fun ShiftSelectionV2Fragment.dismissDialogFragments(it: Unit) {
            childFragmentManager.fragments
                .filterIsInstance<DialogFragment>()
                .forEach {
                    it.dismiss()
                }
        }
    }

    /**
     * Despite its name, showDialog does not open a dialog; it passes the confirmation data to the
     * view model's onCancelShiftConfirm.
     */
    override fun showDialog(dialogData: ShiftCancellationConfirmationDialogData) {
        viewModel.onCancelShiftConfirm(dialogData = dialogData)
    }

    /**
     * Dismissing the dialog is reported to the view model as a click on the
     * cancel-only-through-support path.
     */
    override fun onDismiss() {
        viewModel.onCanCancelShiftOnlyThroughSupportClick()
    }

    /**
     * This uses the same retry handler as the filters page's onLogisticGroupsRefreshClick, so both
     * refresh paths behave the same.
     */
    override fun onRegionSelectionRefreshClick() {
        viewModel.onRetryRegionsClick()
    }

    /**
     * This opens nothing directly. The view model decides, and cancelRalmeFen then triggers
     * openShiftCancellationDialog.
     */
    override fun showShiftCancellationDialog(shiftCancellationDialogData: CancellationDialogData) {
        // The cancellation dialog is opened later by the requestCancelEventFlow observer that
        // onViewCreated registers.
        viewModel.onCancelShiftClick(shiftCancellationDialogData = shiftCancellationDialogData)
    }

    /**
     * Chips added from a dialog go through the same onChipClick handler as onShiftLabelClick on
     * the shift list.
     */
    override fun addChip(chip: ShiftBonus) {
        viewModel.onChipClick(chip)
    }
}
