/*
 * Wires a view-based screen to ShiftSelectionViewModel: onViewCreated binds the chips, list and
 * pull-to-refresh to ViewModel calls and starts collectors for its state, filter, paging and event
 * flows, each of which opens a child dialog or updates the views. The interface overrides at the
 * end are the callbacks that dialogs and list rows use, and every one forwards to a ViewModel
 * method, so the decisions stay in the ViewModel. A picked shift closes every open child dialog
 * and reloads the list.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.courier.shiftbinding.ShiftSelectionBinding
import app.datetime.RelativeDateFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import money.currency.AndroidCurrencyResources
import money.currency.MoneyFormatter
import uikit.ShiftUiState
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.courier.common.Event
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.ShiftInfoAnalyticsHandler
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionDependenciesProvider
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsFiltersUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.SystemTimeProvider
import uz.uzum.tezkor.courier.shift_selection.presentation.AndroidShiftSelectionStrings
import uz.uzum.tezkor.courier.shift_selection.presentation.AvailableShiftsConverter
import uz.uzum.tezkor.courier.shift_selection.presentation.CancellationDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectedStartingPoint
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftCancellationConfirmationDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentation
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectShiftDialogData
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftFilterId
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftPresentationWithDto
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionListener
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftSelectionViewModel
import uz.uzum.tezkor.courier.shift_ui.ShiftBonus
import uz.uzum.tezkor.data_paging.PagingResult

/**
 * The shift selection screen (v1): the available shifts from the couriers API in a list under the
 * filter chips and the starting point button. A shift's button opens its details sheet, which
 * leads to taking it (ShiftSelectionDialogFragment) or cancelling it (the cancellation dialog, then
 * its confirmation). Its dependencies come from the hosting activity, which implements
 * ShiftSelectionDependenciesProvider.
 */
class ShiftSelectionFragment : Fragment(), ShiftSelectionListener, ShiftSelectionActions, ShiftSelectionView,
    ShiftCancellationDialogListener, ShiftSelectionDialogContract, ShiftSelectionDependencies {

    /**
     * The factory is called only when the fragment's ViewModelStore has no
     * ShiftSelectionViewModel, so createViewModel, and with it the read of the activity's
     * dependencies, runs once per store and the ViewModel outlives configuration changes.
     */
    private val viewModel: ShiftSelectionViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel() as T
        }
    }

    /**
     * A getter, not a stored value: it casts the activity on every access, so it throws if the
     * activity does not implement ShiftSelectionDependenciesProvider or the fragment is detached.
     */
    private val dependencies
        get() = (requireActivity() as ShiftSelectionDependenciesProvider).shiftSelectionDependencies

    /**
     * One AndroidShiftSelectionStrings on the application context serves both the ViewModel and
     * the converter; that context outlives the fragment, which the ViewModel can outlive too.
     */
    private fun createViewModel(): ShiftSelectionViewModel {
        val context = requireContext().applicationContext
        val strings = AndroidShiftSelectionStrings(context)
        return ShiftSelectionViewModel(
            navigator = dependencies.callbacks,
            resources = strings,
            logisticsCouriersApi = dependencies.couriersApi,
            availableShiftsConverter = AvailableShiftsConverter(
                RelativeDateFormatter(),
                MoneyFormatter(AndroidCurrencyResources(context)),
                strings,
                SystemTimeProvider(),
                dependencies.settings,
            ),
            analyticsReporter = dependencies.analyticsReporter,
            getAvailableShiftsFiltersUseCase = GetAvailableShiftsFiltersUseCase(dependencies.couriersApi),
            config = dependencies.settings,
            shiftsScheduleAnalytics = ShiftInfoAnalyticsHandler(dependencies.analyticsReporter),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.shift_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ShiftSelectionBinding.bind(view)
        // Kept in a local so the scroll listener below can ask it for the visible range.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.refreshLayout.setOnRefreshListener { viewModel.reloadData() }
        // On every scroll, reports the shifts at the first and last visible rows.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val items = binding.recyclerView.adapter.currentList
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                // findFirstVisibleItemPosition gives -1 when no row is visible, for example on an
                // empty list, and a last position past the end of currentList is skipped as well,
                // so indexing below stays in range.
                if (first < 0 || last >= items.size) return
                // The casts assume every row is a ShiftItem, which is what the submitList call
                // below builds.
                viewModel.onItemsVisibilityChanged(
                    (items[first] as ShiftItem).shiftValue,
                    (items[last] as ShiftItem).shiftValue,
                )
            }
        })
        // Both maps use the same four keys; getValue throws for a key missing from either, so a
        // new ShiftFilterId needs an entry in each.
        val chips = mapOf(
            ShiftFilterId.ALL_SHIFTS to binding.firstChip,
            ShiftFilterId.FLEXIBLE_SLOT to binding.secondChip,
            ShiftFilterId.WITH_BONUSES to binding.thirdChip,
            ShiftFilterId.MORE_ORDERS to binding.fourthChip,
        )
        val chipTitles = mapOf(
            ShiftFilterId.ALL_SHIFTS to R.string.shift_filter_all,
            ShiftFilterId.FLEXIBLE_SLOT to R.string.shift_filter_flexible,
            ShiftFilterId.WITH_BONUSES to R.string.shift_filter_bonuses,
            ShiftFilterId.MORE_ORDERS to R.string.shift_filter_more_orders,
        )
        // The starting point sheet itself opens only from the getFilterClickEvent collector below.
        binding.iconImage.setOnClickListener { viewModel.onFilterClick() }
        chips.forEach { (id, chip) ->
            chip.text = getString(chipTitles.getValue(id))
            chip.setOnClickListener { viewModel.onFilterSelect(id) }
        }

        binding.titleText.text = getString(R.string.header_text)
        // The state's title is the pick dialog's button label.
        collect(viewModel.getUiStateView()) { state ->
            binding.progressBar.isVisible = state is ShiftUiState.Loading
        }
        // Each entry sets one chip's visibility and selection; an id outside the four mapped chips
        // throws from getValue.
        collect(viewModel.getFiltersFlow()) { filters ->
            filters.forEach { (id, filter) ->
                chips.getValue(id).isVisible = filter.visible
                chips.getValue(id).isSelected = filter.selected
            }
        }
        // The refresh spinner is on only while the result is PagingIdle, and only PageData
        // replaces the list; any other result leaves the shown rows as they are.
        collect(viewModel.getShiftsFlow()) { result ->
            binding.refreshLayout.isRefreshing = result is PagingResult.PagingIdle
            if (result is PagingResult.PageData) {
                // Each item is cast to ShiftPresentationWithDto, which throws for any other type,
                // and paired with this fragment in a ShiftItem.
                binding.recyclerView.adapter.submitList(
                    result.items.map { ShiftItem(it as ShiftPresentationWithDto, this) }
                )
            }
        }
        // Dialogs go to childFragmentManager so that dismissDialogs, which walks only child
        // fragments, can close them.
        collectEvent(viewModel.getPickShiftRequestEvent()) { shift ->
            ShiftSelectionDialogFragment.newInstance(
                SelectShiftDialogData(shift.id, shift.tariffId, shift.title, shift.subtitle, shift.type)
            ).show(childFragmentManager, null)
        }
        collectEvent(viewModel.getShiftDetailsEvent()) { data ->
            ShiftDetailsBottomSheetFragment.create(data).show(childFragmentManager, null)
        }
        collectEvent(viewModel.getCancelShiftDialogEvent()) { data ->
            ShiftCancellationDialogFragment.newInstance(data).show(childFragmentManager, null)
        }
        // Unlike the other dialogs, this one is shown with a fixed tag.
        collectEvent(viewModel.getCancelShiftConfirmationEvent()) { data ->
            ShiftCancellationConfirmationDialogFragment.show(data, childFragmentManager, "ShiftCancellationConfirmationDialog")
        }
        // A support-only cancellation closes every open child dialog and opens nothing new.
        collectEvent(viewModel.getCancelOnlyThroughSupportEvent()) { dismissDialogs() }
        collectEvent(viewModel.getFilterClickEvent()) { request ->
            ShiftStartingPointSelectionBottomSheetFragment.newInstance(request.selectedStartingPointId)
                .show(childFragmentManager, null)
        }
        // Collected with collect, not collectEvent, so every emission is acted on without the
        // Event wrapper: all dialogs close, then the shifts reload.
        collect(viewModel.getShiftPickedEvent()) {
            dismissDialogs()
            viewModel.reloadData()
        }
        collectEvent(viewModel.getErrorEvent()) { error -> showToast(error.message) }
    }

    /**
     * Closes each child fragment that is a DialogFragment, whichever flow opened it.
     */
    private fun dismissDialogs() {
        childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismiss() }
    }

    /**
     * Runs action for each value only while the view is at least STARTED; stopping cancels the
     * collection, starting restarts it, and the view's destruction ends it.
     */
    private fun <T> collect(flow: Flow<T>, action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    /**
     * Passes each Event through handleIfNotHandled instead of calling action directly, so whether
     * action runs is up to the Event.
     */
    private fun <T> collectEvent(flow: Flow<Event<T>>, action: (T) -> Unit) =
        collect(flow) { event -> event.handleIfNotHandled(action) }

    /**
     * This and the following overrides only forward their arguments to the ViewModel; its flows
     * carry the results back to the views.
     */
    override fun onShiftSelected(shift: ShiftPresentationWithDto) {
        viewModel.onShiftShowDetailsClick(shift)
    }

    override fun showShift(shiftPresentation: ShiftPresentation) {
        viewModel.onRequestPickShiftClick(shiftPresentation)
    }

    override fun showCancellationDialog(cancellationInfo: ShiftPresentation.CancellationInfo.CancellationDialog) {
        viewModel.onRequestCancelShiftSelectionClick(cancellationInfo)
    }

    override fun showShiftCancellationDialog(shiftCancellationDialogData: CancellationDialogData) {
        viewModel.onCancelShiftClick(shiftCancellationDialogData)
    }

    override val dialogFlow: Flow<Boolean>
        get() = viewModel.getLoadingStateFlow()

    override fun showDialog(dialogData: ShiftCancellationConfirmationDialogData) {
        viewModel.onCancelShiftConfirm(dialogData)
    }

    override fun onDismiss() {
        viewModel.onCanCancelShiftOnlyThroughSupportClick()
    }

    /**
     * addChip and onChipSelected both end in onChipClick.
     */
    override fun addChip(chip: ShiftBonus) {
        viewModel.onChipClick(chip)
    }

    override fun getLogisticsCouriersApi() = dependencies.couriersApi

    /**
     * Unlike createViewModel, builds a new instance on the fragment's own context on each call.
     */
    override fun getSelectionState() = AndroidShiftSelectionStrings(requireContext())

    override fun openStartingPoint(startingPoint: SelectedStartingPoint?) {
        viewModel.setStartingPoint(startingPoint)
    }

    override fun onChipSelected(chip: ShiftBonus) {
        viewModel.onChipClick(chip)
    }

    override fun submitSelection(selectShiftDialogData: SelectShiftDialogData) {
        viewModel.onSelectShiftClick(selectShiftDialogData)
    }

    /**
     * The same ui state flow that drives the progress bar.
     */
    override val events: Flow<ShiftUiState>
        get() = viewModel.getUiStateView()
}
