/*
 * Shows a courier's balance as a list with a current-balance card and paged transactions, plus a
 * bottom panel with a refill action button. The view model comes from a lazily built
 * BalanceScreenComponent, which needs the host activity to be a ComponentProvider. observeData
 * collects three flows: the screen state drives a loading, error and content animator and the
 * list, the label state drives the action button, and one-shot events start executeRefill. Tapping
 * a transaction copies its text. Tapping the cash information opens a bottom sheet, whose refill
 * and learn-more callbacks return to this fragment. The action button and the sheet's refill both
 * go through toggleRefill.
 */
package uz.uzum.tezkor.courier.balance_screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SwipeListLayoutBinding
import app.balancescreen.BalanceScreenComponent
import ui.drawable.BumpShadowDrawable
import app.ui.icon.ClickableIcon
import kotlin.reflect.KClass
import uz.uzum.tezkor.common.extensions.copyToClipboard
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import app.courier.component.ComponentProvider
import uz.uzum.tezkor.courier.balance_screen.R
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceScreenData
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceScreenState
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceScreenViewModel
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceTransactionCallback
import uz.uzum.tezkor.courier.balance_screen.presentation.BalanceTransactionPresentation
import uz.uzum.tezkor.courier.balance_screen.presentation.CashInformationCallback
import uz.uzum.tezkor.courier.balance_screen.presentation.CurrentBalancePresentation
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.data_paging.PagedDataRecyclerViewHelper
import uz.uzum.tezkor.uikit.animation.LoadingContentAnimator
import uz.uzum.tezkor.uikit.animation.LoadingContentState
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import util.DimensionUtils
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import kotlin.math.roundToInt

/**
 * Implements the bottom-sheet parent interface so that the sheet opened by CashListener can send
 * refill and learn-more requests back here.
 */
internal class BalanceScreenFragment :
    BaseFragment<BalanceScreenViewModel, SwipeListLayoutBinding, BalanceScreenData>(),
    BalanceWorkingWithCashBottomSheetParent,
    MessageDialogFragment.MessageDialogListener {

    private val dependencies: ComponentProvider by lazy {
        // The host activity must implement ComponentProvider; otherwise the first
        // access throws ClassCastException.
        activity as ComponentProvider
    }
    /**
     * Built on first access, which is createViewModel, so screenData and requireContext() must
     * already be usable when the base class asks for the view model.
     */
    private val cashHelper: BalanceScreenComponent by lazy {
        BalanceScreenComponent(
            dependencies.getCourierComponent(),
            screenData,
            requireContext(),
        )
    }
    /**
     * Both listeners hold a reference to the fragment and are passed into every list item that
     * buildList creates.
     */
    private val cashListener = CashListener(this)
    private val transactionListener = TransactionListener(this)

    /**
     * Lazy because getString needs an attached fragment; retry taps go to reloadFailedPage, and
     * visible-range changes go to setVisibleItems.
     */
    private val pagedDataRecyclerViewHelper by lazy {
        PagedDataRecyclerViewHelper(
            getString(R.string.balance_load_error),
            getString(R.string.balance_retry),
            viewModel::reloadFailedPage,
            viewModel::setVisibleItems,
        )
    }

    /**
     * Rebuilt on each data emission in a fixed order: the balance card, an optional start-bound
     * page item, the transactions, then an optional end-bound page item. For example, three
     * transactions with only the end bound giving an item produce 1 + 3 + 1 = 5 items.
     */
    private val BalanceScreenState.BalanceDataState.items: List<RecyclerItem<*>>
        get() = buildList {
            add(BalanceCurrentItem(currentBalancePresentation, cashListener))

            pagedDataRecyclerViewHelper.createPageStateItem(transactions.startBound)?.let(::add)
            transactions.items.forEach { item ->
                add(
                    BalanceTransactionItem(
                        item,
                        transactionListener,
                    ),
                )
            }

            pagedDataRecyclerViewHelper.createPageStateItem(transactions.endBound)?.let(::add)
        }

    private class TransactionListener(
        private val fragment: BalanceScreenFragment,
    ) : BalanceTransactionCallback {
        /**
         * The same clipText is used as both the clipboard label and its content, and then a short
         * toast confirms the copy.
         */
        override fun onTransaction(body: BalanceTransactionPresentation.Body) {
            fragment.requireContext().copyToClipboard(
                label = body.clipText,
                text = body.clipText,
            )
            Toast.makeText(
                fragment.requireContext(),
                R.string.balance_copied,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    private class CashListener(
        private val fragment: BalanceScreenFragment,
    ) : CashInformationCallback {
        override fun showCashInformation(cashInformation: CurrentBalancePresentation.CashInformation) {
            // Shown in the child fragment manager with the tag "WorkingWithCash", carrying the
            // comment text and whether the sheet's refill button is visible.
            BalanceWorkingWithCashBottomSheetFragment
                .newInstance(
                    cashInfo = cashInformation.comment,
                    isRefillBalanceButtonVisible = cashInformation.isRefillBalanceVisible,
                ).show(fragment.childFragmentManager, "WorkingWithCash")
        }

        /**
         * Does the same thing as onLearnMoreRequested.
         */
        override fun hideCashInformation(cashInformation: CurrentBalancePresentation.CashInformation) {
            fragment.viewModel.onCashTrainingClick()
        }
    }

    override fun createViewModel(): BalanceScreenViewModel = cashHelper.viewModel

    override fun getViewModelClass(): KClass<BalanceScreenViewModel> = BalanceScreenViewModel::class

    @Suppress("LongMethod")
    override fun observeData() {
        // Switches between the swipe-refresh content, the progress bar and the empty view with 240
        // ms animations.
        val helper = LoadingContentAnimator(
            animationDuration = 240L,
            contentContainer = binding.swipeRefreshLayout,
            loaderContainer = binding.progressBar,
            errorContainer = binding.emptyView,
        )
        // The animator state is set on every emission, but the list and the panel change only for
        // the data state, so while loading or on error the adapter keeps its last list.
        collectFlow(viewModel.getPresentation()) { state ->
            helper.showState(
                when (state) {
                    is BalanceScreenState.BalanceLoadingState -> LoadingContentState.LOADING
                    is BalanceScreenState.BalanceErrorState -> LoadingContentState.ERROR
                    is BalanceScreenState.BalanceDataState -> LoadingContentState.CONTENT
                },
            )
            if (state is BalanceScreenState.BalanceDataState) {
                binding.recyclerView.adapter.submitList(state.items)
                // The refill panel's visibility follows the data state; its height also sets the
                // list's bottom padding through the layout listener in initializeUi.
                binding.contentLayout.isVisible = state.isRefillBalanceButtonVisible
            }
        }
        // Any label state other than Text shows the loader. The click listener is set again on
        // each emission, and every click leads to toggleRefill.
        collectFlow(viewModel.getScreenState()) { buttonState ->
            binding.actionButton.setContent(
                when (buttonState) {
                    is LabelState.Text -> PrimaryButton2.ButtonContent.Text(buttonState.text)
                    else -> PrimaryButton2.ButtonContent.Loader
                },
            )
            binding.actionButton.setOnClickListener { toggleRefill() }
        }
        // Each event goes through handleIfNotHandled, which decides whether executeRefill runs for
        // it.
        collectFlow(viewModel.getEvents()) { event ->
            event.handleIfNotHandled { viewModel.executeRefill(childFragmentManager) }
        }
    }

    /**
     * Called by the bottom sheet, so it takes the same refill path as the action button.
     */
    override fun onRefillRequested() {
        toggleRefill()
    }

    override fun onLearnMoreRequested() {
        viewModel.onCashTrainingClick()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ) = SwipeListLayoutBinding.inflate(inflater, parentView, false)

    override fun initializeUi(
        binding: SwipeListLayoutBinding,
        savedInstanceState: Bundle?,
    ): Unit = with(binding) {
        toolbar.toolbarView.apply {
            // The !! throws if the back drawable cannot be resolved.
            setStartIcon(
                ClickableIcon(
                    drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)!!,
                    onClick = { viewModel.onBackClick() },
                ),
            )
            setTitle(getString(R.string.balance_title))
        }
        secondaryButton.setOnClickListener { viewModel.reloadWholeScreen() }
        // The spinner is cleared at once; loading progress is then shown by the animator through
        // the screen state.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.reloadWholeScreen()
            this@BalanceScreenFragment.binding.swipeRefreshLayout.isRefreshing = false
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.balance_refresh)

        with(recyclerView) {
            // The helper gets the same vertical layout manager the RecyclerView uses.
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            this.layoutManager = layoutManager
            pagedDataRecyclerViewHelper.attachTo(this, layoutManager)
        }

        // The panel background is a filled shape with a bump, using the corner-radius dimension as
        // bumpHeight and a large shadow.
        contentLayout.background = BumpShadowDrawable(
            fillColor = requireContext().getColor(R.color.refill_panel_background),
            bumpHeight = requireContext().resources.getDimension(R.dimen.refill_panel_corner_radius),
            shadow = ShadowPresets.createLargeShadow(requireContext()),
        )
        // Keeps the last list items above the refill panel.
        contentLayout.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            recyclerView.setPadding(
                recyclerView.paddingLeft,
                recyclerView.paddingTop,
                recyclerView.paddingRight,
                binding.contentLayout.height + DimensionUtils.dpToPx(requireContext(), 16f).roundToInt(),
            )
        }

        // Shows the loader until the first label state reaches the collector in observeData.
        actionButton.setContent(PrimaryButton2.ButtonContent.Loader)
    }

    override fun onStart() {
        super.onStart()
        // Notifies the view model each time the fragment starts, after the base class has run its
        // own onStart.
        viewModel.onStart()
    }

    /**
     * If isBelsaRiaAvailable is true, this calls viewModel.onResume. Otherwise it hands the child
     * fragment manager to onRefillClick.
     */
    private fun toggleRefill() {
        if (viewModel.isBelsaRiaAvailable()) {
            viewModel.onResume()
        } else {
            viewModel.onRefillClick(childFragmentManager)
        }
    }
}
