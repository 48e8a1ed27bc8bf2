/*
 * Hosts the shift schedule screen as a Compose view inside a fragment and turns view model events
 * into toasts, dialogs and bottom sheets. The dependency component is built from the host
 * activity, and the view model is taken from that component. The Compose tree reads `uiState` and
 * the three info-dialog flags, and sends user actions straight to view model methods. One-shot
 * event streams are subscribed in `onViewCreated`, and each is shown on `childFragmentManager`.
 * Child dialogs call back through the implemented listener interfaces, and every such callback is
 * forwarded to a view model method.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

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
import kotlinx.coroutines.flow.map
import resources.ShiftScheduleResources
import uz.uzum.tezkor.courier.shift_schedule.ShiftScheduleScreenDependenciesProvider
import app.shiftschedule.ShiftScheduleComponent
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.common.ui.ToastType
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.common.observe
import uz.uzum.tezkor.courier.common.observeEvent
import uz.uzum.tezkor.courier.shift_schedule.presentation.CancellationDialogParcel
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftCancellationConfirmationDialogData
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftScheduleDetailsBottomSheetData
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftScheduleScreenViewModel
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.courier.shift_ui.dialog.FlexibleSlotInfo
import uz.uzum.tezkor.courier.shift_ui.dialog.HighRateInfo
import uz.uzum.tezkor.courier.shift_ui.dialog.MoreOrdersInfo
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent

/**
 * Implements three listener interfaces so that dialogs and sheets opened on `childFragmentManager`
 * can report back. Each override only forwards its argument to the view model.
 */
class ShiftScheduleScreenFragment :
    Fragment(),
    ShiftScheduleDetailsBottomSheetParent,
    ShiftScheduleDialogHost,
    ShiftCancellationDialogListener {

    /**
     * Built lazily on first use, because `requireActivity()` and `requireContext()` throw before
     * the fragment is attached. The cast fails with `ClassCastException` if the host activity does
     * not implement `ShiftScheduleScreenDependenciesProvider`.
     */
    private val dependencies: ShiftScheduleComponent by lazy { createDependencies() }
    /**
     * The first access to this also builds `dependencies`, so the first use must come after
     * attach.
     */
    private val viewModel: ShiftScheduleScreenViewModel by lazy { createViewModel() }

    /**
     * Emits `true` while no cancellation is in progress and `false` while one runs. For example,
     * `cancelInProgress` emitting `true` yields `false`. Each read of the getter builds a new
     * mapped flow.
     */
    override val dialogFlow
        get() = viewModel.cancelInProgress.map { inProgress -> !inProgress }

    private fun createDependencies(): ShiftScheduleComponent {
        val host = requireActivity() as ShiftScheduleScreenDependenciesProvider
        return ShiftScheduleComponent(
            shiftScheduleDependencies = host.getShiftScheduleDependencies(),
            applicationContext = requireContext().applicationContext,
        )
    }

    private fun createViewModel(): ShiftScheduleScreenViewModel = dependencies.viewModel

    /**
     * Calls the view model's `onResume` on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each error message from `screenEvents` is shown as an error toast.
        observeEvent(viewModel.screenEvents) { errorMessage ->
            showErrorToast(errorMessage)
        }
        observeEvent(
            viewModel.cancelSelectionEvents,
            ::showShiftCancellationDialog,
        )
        observeEvent(
            viewModel.cancelDialogEvents,
            ::showShiftCancellationConfirmation,
        )
        observeEvent(
            viewModel.navigationEvents,
            ::showActiveShiftCannotBeCancelled,
        )
        // Any `supportOnlyEvents` emission closes every `DialogFragment` that is currently a
        // direct child of this fragment.
        observeEvent(
            viewModel.supportOnlyEvents,
            ::dismissDialogs,
        )
        observeEvent(
            viewModel.shiftDetailsEvents,
            ::showShiftDetails,
        )
        // Unlike the streams above, this one uses `observe`. Each emission opens a message bottom
        // sheet built only from string resources.
        observe(viewModel.refreshEvents, ::showMessageBottomSheet)
    }

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setFragmentContent {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                ShiftScheduleContent(
                    state = uiState,
                    onShiftClick = viewModel::onShiftDetailsClick,
                    onShiftHeaderClick = viewModel::onShiftTypeInfoClick,
                    onShiftLabelClick = viewModel::onChipClick,
                    onOpenShiftSelectionClick = viewModel::onCancelFlowOpened,
                    onErrorRefreshClick = viewModel::refresh,
                    onGoalClick = viewModel::onGoalClick,
                    isGoalViewed = viewModel::onGoalItemViewed,
                    content = { dialogs() },
                )
            }
        }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun dialogs() {
        val flexibleInfoVisible by viewModel.flexibleInfoVisible.collectAsStateWithLifecycle()
        val highRateInfoVisible by viewModel.highRateInfoVisible.collectAsStateWithLifecycle()
        val extraInfoVisible by viewModel.extraInfoVisible.collectAsStateWithLifecycle()

        // At most one info dialog is shown, in this order of priority.
        when {
            flexibleInfoVisible -> {
                FlexibleSlotInfo(viewModel::dismissFlexibleInfo)
            }

            highRateInfoVisible -> {
                HighRateInfo(viewModel::dismissHighRateInfo)
            }

            extraInfoVisible -> {
                MoreOrdersInfo(viewModel::dismissExtraInfo)
            }
        }
    }

    /**
     * The `Unit` parameter is ignored and exists only to match the event callback shape. The sheet
     * is shown with a null tag, so repeated events can stack more than one sheet.
     */
    private fun showMessageBottomSheet(it: Unit) {
        val messageTitle = getString(ShiftScheduleResources.StringRes.messageTitle)
        val messageText = getString(ShiftScheduleResources.StringRes.messageText)
        val buttonText = getString(ShiftScheduleResources.StringRes.buttonText)
        MessageBottomSheetFragment.newInstance(
            title = messageTitle,
            message = messageText,
            primaryButtonLabel = buttonText,
        ).show(childFragmentManager, null)
    }

    private fun showErrorToast(errorMessage: String) {
        showToast(errorMessage, ToastType.ERROR)
    }

    /**
     * Uses the tag "ShiftCancellationDialog" so the dialog can be found in `childFragmentManager`.
     * It is also among the dialogs that `dismissDialogs` closes.
     */
    private fun showShiftCancellationDialog(
        shiftCancellationDialogData: CancellationDialogParcel,
    ) {
        ShiftCancellationDialogFragment.newInstance(
            dialogData = shiftCancellationDialogData,
        ).show(childFragmentManager, "ShiftCancellationDialog")
    }

    /**
     * The companion `show` helper receives the fragment manager and tag, instead of this fragment
     * calling `show` on a new instance.
     */
    private fun showShiftCancellationConfirmation(
        it: ShiftCancellationConfirmationDialogData,
    ) {
        ShiftCancellationConfirmationDialogFragment.show(
            dialogData = it,
            fragmentManager = childFragmentManager,
            tag = "ShiftCancellationConfirmationDialog",
        )
    }

    /**
     * Text comes from the active-shift string resources. The dialog is registered under the tag
     * "ActiveShiftCannotBeCancelled".
     */
    private fun showActiveShiftCannotBeCancelled(
        it: Unit,
    ) {
        val title = getString(ShiftScheduleResources.StringRes.activeShiftTitle)
        val message = getString(
            ShiftScheduleResources.StringRes.activeShiftMessage,
        )
        val buttonText = getString(ShiftScheduleResources.StringRes.activeShiftButton)
        MessageDialogFragment.create(title, message, buttonText, tag = "").show(
            childFragmentManager,
            "ActiveShiftCannotBeCancelled",
        )
    }

    /**
     * Iterates only over direct children of `childFragmentManager`. Compose dialogs from
     * `dialogs()` are not fragments, so they are not affected.
     */
    private fun dismissDialogs(it: Unit) {
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            it.dismiss()
        }
    }

    /**
     * Shown with a null tag, so earlier detail sheets are not looked up or replaced.
     */
    private fun showShiftDetails(dialogData: ShiftScheduleDetailsBottomSheetData) {
        ShiftScheduleDetailsBottomSheetFragment.newInstance(dialogData).show(childFragmentManager, null)
    }

    override fun onCancellationInfo(cancellationInfo: ShiftPresentation.CancellationInfo.NoCancellationInfo) {
        viewModel.onSupportOnlyCancelClick(cancellationInfo)
    }

    override fun onCancellationDialog(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog) {
        viewModel.onRequestCancelShiftSelectionClick(cancellationInfo)
    }

    /**
     * Shows nothing itself; it passes the confirmation data to `onCancelShiftConfirm`. Any dialog
     * that follows must come from a view model event.
     */
    override fun showDialog(dialogData: ShiftCancellationConfirmationDialogData) {
        viewModel.onCancelShiftConfirm(dialogData)
    }

    /**
     * Despite the name, this only calls the view model's `onCloseClick`.
     */
    override fun onNavigateToShift() {
        viewModel.onCloseClick()
    }

    /**
     * Does not open a dialog directly. The dialog data goes to `onCancelShiftClick`, and any
     * dialog appears only through an observed event.
     */
    override fun showCancellationDialog(shiftCancellationDialogData: CancellationDialogParcel) {
        viewModel.onCancelShiftClick(shiftCancellationDialogData)
    }

    /**
     * Goes to the same view model method that the Compose `onShiftLabelClick` callback uses.
     */
    override fun onChipClick(chip: ShiftBonus) {
        viewModel.onChipClick(chip)
    }
}
