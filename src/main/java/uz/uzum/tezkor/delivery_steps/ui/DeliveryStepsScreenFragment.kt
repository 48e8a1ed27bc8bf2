/*
 * Shows a courier's delivery route as a list, with one header per vendor or customer stop followed
 * by that stop's sub-steps. The fragment gets its view model from dependencies built from the
 * parent fragment's component, then redraws the whole screen from each emitted DeliveryStepsState.
 * Each state chooses the loading, error or content panel, the toolbar subtitle, which of the list
 * or footer is shown, and the items sent to the list adapter. Steps are flattened into header and
 * list recycler items here, with colours and icons chosen by stop type.
 */
package uz.uzum.tezkor.delivery_steps.ui

import di.DeliveryStepsDependencies
import deliverysteps.R
import provider.DeliveryStepsScreenDependenciesProvider
import app.ui.icon.ClickableIcon
import app.ui.list.ListScreenBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import kotlin.reflect.KClass
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStep
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStepHeaderRecyclerItem
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStepListRecyclerItem
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStepsScreenViewModel
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStepsState
import uz.uzum.tezkor.uikit.animation.LoadingContentAnimator
import uz.uzum.tezkor.uikit.animation.LoadingContentState

class DeliveryStepsScreenFragment :
    BaseFragmentNoScreenData<DeliveryStepsScreenViewModel, ListScreenBinding>() {

    /**
     * Built on first use, which must happen while the fragment is attached, since both
     * requireParentFragment and requireContext throw otherwise.
     */
    private val dependencies by lazy {
        // The parent fragment must implement DeliveryStepsScreenDependenciesProvider; any other
        // parent makes this cast throw a ClassCastException.
        val appComponent = (requireParentFragment() as DeliveryStepsScreenDependenciesProvider).component
        DeliveryStepsDependencies(appComponent, requireContext())
    }

    override fun getViewModelClass(): KClass<DeliveryStepsScreenViewModel> =
        DeliveryStepsScreenViewModel::class

    override fun createViewModel(): DeliveryStepsScreenViewModel = dependencies.createViewModel()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): ListScreenBinding = ListScreenBinding.inflate(inflater, parentView, false)

    override fun observeData() {
        // The animator switches between the content frame, the progress bar and the header layout,
        // which serves as the error view here.
        val contentAnimator = LoadingContentAnimator(
            animationDuration = 240,
            contentContainer = binding.contentFrame,
            loaderContainer = binding.progressBar,
            errorContainer = binding.headerLayout
        )
        // Every emission rebuilds the subtitle, the visibility flags and the full list, so the
        // screen depends only on the latest state.
        collectFlow(viewModel.state) { state ->
            contentAnimator.showState(
                contentState = when (state) {
                    is DeliveryStepsState.DeliverySteps,
                    is DeliveryStepsState.NoStepsAvailable -> LoadingContentState.CONTENT
                    is DeliveryStepsState.Error -> LoadingContentState.ERROR
                    is DeliveryStepsState.Loading -> LoadingContentState.LOADING
                }
            )

            binding.toolbar.toolbarView.setSubtitle(
                when (state) {
                    is DeliveryStepsState.DeliverySteps -> {
                        // The quantity picks the plural form and format then inserts the number,
                        // so an orderCount of 3 picks the form for 3 and fills in 3.
                        requireContext().resources.getQuantityString(
                            R.plurals.package_delivery_steps_order_count,
                            state.orderCount
                        ).format(state.orderCount)
                    }

                    is DeliveryStepsState.Error,
                    is DeliveryStepsState.Loading,
                    is DeliveryStepsState.NoStepsAvailable -> null
                }
            )

            // The list appears only when there are steps, and the footer only when there are none.
            // In the loading and error states both stay hidden, leaving the animator's panels to
            // show.
            binding.recyclerView.isVisible = state is DeliveryStepsState.DeliverySteps
            binding.footerLayout.isVisible = state is DeliveryStepsState.NoStepsAvailable

            (binding.recyclerView.adapter as ListAdapter<Any, *>).submitList(
                when (state) {
                    is DeliveryStepsState.Error,
                    is DeliveryStepsState.Loading,
                    is DeliveryStepsState.NoStepsAvailable -> emptyList()
                    is DeliveryStepsState.DeliverySteps -> {
                        // Each step becomes one header followed by one item per sub-step. For
                        // example, a vendor step with two take-order steps gives three items: the
                        // header, an item with isLastStepForHeader false, then one with true. A
                        // step with no sub-steps gives only its header, because lastIndex is -1
                        // and no index matches it.
                        state.steps.flatMap { step ->
                            when (step) {
                                is DeliveryStep.AtCustomer -> {
                                    // Header colours are resolved once per step, while each
                                    // sub-step item below resolves the same colours again.
                                    val iconColor = requireContext().getColor(R.color.customerPrimary)
                                    val backgroundColor = requireContext().getColor(R.color.primaryLight)
                                    listOf(
                                        DeliveryStepHeaderRecyclerItem(
                                            imageRes = R.drawable.ic_customer_header,
                                            primaryColor = iconColor,
                                            primaryLightColor = backgroundColor,
                                            title = step.customerTitle,
                                            subtitle = step.customerSubtitle,
                                            deliveryTime = step.timeToCustomer,
                                            isActive = step.isActive
                                        )
                                    ) + step.giveOrderSteps.mapIndexed { index, orderStep ->
                                        DeliveryStepListRecyclerItem(
                                            imageRes = R.drawable.ic_customer_step,
                                            primaryColor = requireContext().getColor(R.color.customerPrimary),
                                            primaryLightColor = requireContext().getColor(R.color.primaryLight),
                                            title = orderStep.title,
                                            subtitle = orderStep.subtitle,
                                            isActive = step.isActive,
                                            isLastStepForHeader = index == step.giveOrderSteps.lastIndex
                                        )
                                    }
                                }
                                is DeliveryStep.AtVendor -> {
                                    // Vendor stops are styled like customer stops, but with the
                                    // vendor colour and icons.
                                    val iconColor = requireContext().getColor(R.color.vendorPrimary)
                                    val backgroundColor = requireContext().getColor(R.color.primaryLight)
                                    listOf(
                                        DeliveryStepHeaderRecyclerItem(
                                            imageRes = R.drawable.ic_vendor_header,
                                            primaryColor = iconColor,
                                            primaryLightColor = backgroundColor,
                                            title = step.title,
                                            subtitle = step.subtitle,
                                            deliveryTime = step.timeToVendor,
                                            isActive = step.isActive
                                        )
                                    ) + step.takeOrderSteps.mapIndexed { index, orderStep ->
                                        DeliveryStepListRecyclerItem(
                                            imageRes = R.drawable.ic_vendor_step,
                                            primaryColor = requireContext().getColor(R.color.vendorPrimary),
                                            primaryLightColor = requireContext().getColor(R.color.primaryLight),
                                            title = orderStep.title,
                                            subtitle = orderStep.subtitle,
                                            isActive = step.isActive,
                                            isLastStepForHeader = index == step.takeOrderSteps.lastIndex
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Runs once the binding is ready. It sets up the list layout, the toolbar and the click
     * handlers before logging that the screen was shown.
     */
    override fun initializeUi(
        binding: ListScreenBinding,
        savedInstanceState: Bundle?
    ) = binding.run {
        // Uses a vertical, non-reversed layout, so items appear in the same order as the flattened
        // step list.
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        toolbar.toolbarView.setTitle(requireContext().getString(R.string.delivery_steps_title))
        // Clicking the view named backButton asks the view model to load the data again rather
        // than leave the screen.
        backButton.setOnClickListener { viewModel.reload() }
        // The !! throws if the arrow drawable cannot be loaded. Clicking the icon asks the view
        // model to navigate back.
        toolbar.toolbarView.setStartIcon(ClickableIcon(
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)!!,
            onClick = { viewModel.navigateBack() }
        ))

        // Logged each time the UI is set up, so every time the view is recreated counts as another
        // screen show.
        viewModel.logScreenShown()
    }
}
