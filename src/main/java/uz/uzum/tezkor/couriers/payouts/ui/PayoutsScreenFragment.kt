/*
 * Hosts the payouts list: it builds its dependencies from the activity and the screen data, takes
 * its view model from them, and renders the view model's paging results as recycler rows framed by
 * paging state rows. Each page switches the loading, error and content views, then reports how
 * many rows ended up visible. Row taps go to the view model, which emits shift, bonus or fine
 * events that open the matching detail sheet, and the fragment supplies those sheets'
 * dependencies. observeData subscribes to every flow before telling the view model it may start.
 */
package uz.uzum.tezkor.couriers.payouts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.payout.BonusPayoutDependenciesProvider
import app.payout.FinePayoutDependenciesProvider
import app.payout.ShiftPayoutDependenciesProvider
import app.payout.showBonusDetails
import app.payout.showFineDetails
import app.payout.showShiftDetails
import payoutsapi.PayoutsScreenDependenciesProvider
import app.binding.ScreenBinding
import payoutsdi.PayoutsDependencies
import payoutsres.R
import app.ui.icon.ClickableIcon
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutDetails
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutItemPresentation
import uz.uzum.tezkor.couriers.payouts.presentation.PayoutsScreenViewModel
import uz.uzum.tezkor.data_paging.PagedDataRecyclerViewHelper
import uz.uzum.tezkor.data_paging.PagingResult
import uz.uzum.tezkor.uikit.animation.LoadingContentAnimator
import uz.uzum.tezkor.uikit.animation.LoadingContentState
import uz.uzum.tezkor.uikit.recycler.RecyclerItem

class PayoutsScreenFragment : BaseFragment<PayoutsScreenViewModel, ScreenBinding, PayoutDetails>(),
    ShiftPayoutDependenciesProvider, FinePayoutDependenciesProvider, BonusPayoutDependenciesProvider {

    /**
     * Lazy, so the activity, context and screen data are read only on first use; createViewModel
     * and the three detail providers all go through it.
     */
    private val dependencies by lazy { createDependencies() }

    private val itemClickListener = object : PayoutItemClickListener {

        override fun onItemClick(payoutItem: PayoutItemPresentation) {
            viewModel.showPayoutDetails(payoutItem)
        }
    }
    /**
     * Lazy because it reads string resources and the view model.
     */
    private val pagedDataHelper by lazy { createPagedDataHelper() }

    override fun getViewModelClass() = PayoutsScreenViewModel::class

    override fun createViewModel() = dependencies.viewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ) = ScreenBinding.inflate(inflater, parentView, false)

    override fun initializeUi(
        binding: ScreenBinding,
        savedInstanceState: Bundle?
    ) {
        binding.button.setText(getString(R.string.retryButton))
        // This button and the paging helper's reload listener both end in viewModel.reloadData.
        binding.button.setOnClickListener { onRetryClick() }

        binding.toolbar.toolbarView.run {
            setTitle(getString(R.string.toolbarTitle))
            setStartIcon(ClickableIcon(
                ContextCompat.getDrawable(requireContext(), R.drawable.startIcon)!!
            ) { onStartIconClick() })
        }

        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.layoutManager = layoutManager
        pagedDataHelper.attachTo(binding.recyclerView, layoutManager)
    }

    override fun observeData() {
        // Switches between the recycler, progress bar and linear layout as the paging state
        // changes, animating over 240 ms.
        val loadingContentHelper = LoadingContentAnimator(
            animationDuration = 240L,
            binding.recyclerView,
            binding.progressBar,
            binding.linearLayout
        )
        // Idle maps to loading, failure to error and page data to content; only page data goes on
        // to rebuild the list.
        collectFlow(viewModel.pages) { state ->
            val contentState = when (state) {
                is PagingResult.PagingIdle -> LoadingContentState.LOADING
                is PagingResult.PagingFailure -> LoadingContentState.ERROR
                is PagingResult.PageData -> LoadingContentState.CONTENT
            }
            loadingContentHelper.showState(contentState)
            if (state is PagingResult.PageData) {
                val items = state.items
                val adapter = binding.recyclerView.adapter
                // Each bound yields at most one state row, so the list is prepend row, then
                // payouts or a single empty row, then append row; e.g. two payouts with only an
                // end bound row give three items.
                val prependContentItems = listOfNotNull(
                    pagedDataHelper.createPageStateItem(state.startBound)
                )
                val groups: List<RecyclerItem<*>> = if (items.isEmpty()) {
                    listOf(EmptyListItem())
                } else {
                    items.map { PayoutItemRow(it, itemClickListener) }
                }
                val appendContentItems = listOfNotNull(
                    pagedDataHelper.createPageStateItem(state.endBound)
                )
                adapter.submitList(listOf(prependContentItems, groups, appendContentItems).flatten())
                // Once the new list is laid out, report how many rows are on screen
                binding.recyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {

                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on the first call so each page is counted once and listeners do
                        // not pile up across pages.
                        view.removeOnLayoutChangeListener(this)
                        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                        // -1 means no visible item, and either missing gives zero; otherwise the
                        // count is inclusive, e.g. positions 2 to 6 give 5, and includes any state
                        // or empty rows on screen.
                        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                            .takeIf { it != -1 }
                        val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                            .takeIf { it != -1 }
                        val totalVisibleItemsCount = when {
                            firstVisiblePos == null || lastVisiblePos == null -> 0
                            else -> lastVisiblePos - firstVisiblePos + 1
                        }
                        // Sent with the page state this listener captured, not any later one.
                        viewModel.reportVisiblePayouts(totalVisibleItemsCount, state)
                    }
                })
            }
        }

        // Each detail sheet gets the payout id string, the fragment, which implements that sheet's
        // dependency provider, and a fixed tag.
        collectFlow(viewModel.shiftPayoutEvents) { event -> event.handleIfNotHandled { payoutId ->
            showShiftDetails(payoutId.idString, this, "ObvoNorDetailsBottomSheet")
        } }
        collectFlow(viewModel.bonusPayoutEvents) { event -> event.handleIfNotHandled { payoutId ->
            showBonusDetails(payoutId.idString, this, "PayoutBonusDetailsBottomSheet")
        } }
        collectFlow(viewModel.finePayoutEvents) { event -> event.handleIfNotHandled { payoutId ->
            showFineDetails(payoutId.idString, this, "PayoutFineDetailsBottomSheet")
        } }
        // Called only after every collector above is set up.
        viewModel.afterSubscribeToAllData()
    }

    private fun createDependencies(): PayoutsDependencies {
        // The hosting activity must implement PayoutsScreenDependenciesProvider; otherwise this
        // cast throws.
        val activity = requireActivity() as PayoutsScreenDependenciesProvider
        val activityDependencies = activity.payoutsDependencies()
        val currentContext = requireContext()
        // The destination comes from setScreenData in the factory functions.
        val currentDestination = screenData
        // One object serves the view model and all three detail dependency sets.
        return PayoutsDependencies(
            activityDependencies,
            currentContext,
            currentDestination
        )
    }

    /**
     * Reloads and visibility changes from the helper's own rows are forwarded to the view model.
     */
    private fun createPagedDataHelper() = PagedDataRecyclerViewHelper(
        errorMessage = getString(R.string.errorMessage),
        retryLabel = getString(R.string.retryButton),
        reloadListener = viewModel::reloadData,
        itemVisibilityListener = VisibilityListener(viewModel)
    )

    private fun onRetryClick() {
        viewModel.reloadData()
    }

    private fun onStartIconClick() {
        viewModel.back()
    }

    /**
     * These three overrides serve the detail sheets opened above, all from the shared lazy
     * dependencies.
     */
    override val shiftPayoutDependencies get() = dependencies.shiftPayoutDependencies

    override val finePayoutDependencies get() = dependencies.finePayoutDependencies

    override fun getDependencies() = dependencies.bonusPayoutDependencies
}
