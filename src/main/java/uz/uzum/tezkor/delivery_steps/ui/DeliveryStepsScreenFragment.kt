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

    private val dependencies by lazy {
        // Resolved lazily on first use, which is createViewModel. The screen must be a child of a
        // fragment implementing DeliveryStepsScreenDependenciesProvider, or this cast throws.
        val appComponent = (requireParentFragment() as DeliveryStepsScreenDependenciesProvider).getComponent()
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
        // Built for this binding's views on every observeData call, so it never drives views from
        // an older binding.
        val contentAnimator = LoadingContentAnimator(
            duration = 240,
            contentView = binding.contentContainer,
            loaderView = binding.progressBar,
            headerView = binding.errorContainer
        )
        // Both DeliverySteps and NoStepsAvailable count as content; the visibility lines below
        // decide which of the two content views shows.
        viewModel.state.observe { state ->
            contentAnimator.showState(
                state = when (state) {
                    is DeliveryStepsState.DeliverySteps,
                    is DeliveryStepsState.NoStepsAvailable -> LoadingContentState.CONTENT
                    is DeliveryStepsState.Error -> LoadingContentState.ERROR
                    is DeliveryStepsState.Loading -> LoadingContentState.LOADING
                }
            )

            binding.toolbar.toolbarView.setSubtitle(
                when (state) {
                    is DeliveryStepsState.DeliverySteps -> {
                        // getQuantityString only picks the plural form for the count, and format
                        // then inserts the number. For example, 3 picks the form for 3 and yields
                        // its text with 3.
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

            // Only one of the list and the empty-orders view is visible. Other states hide both
            // and leave the animator's loader or error view.
            binding.recyclerView.isVisible = state is DeliveryStepsState.DeliverySteps
            binding.noActiveOrdersContainer.isVisible = state is DeliveryStepsState.NoStepsAvailable

            (binding.recyclerView.adapter as ListAdapter<Any, *>).submitList(
                when (state) {
                    is DeliveryStepsState.Error,
                    is DeliveryStepsState.Loading,
                    is DeliveryStepsState.NoStepsAvailable -> emptyList()
                    is DeliveryStepsState.DeliverySteps -> {
                        // Each step becomes a header row followed by one row per order step. With
                        // three order steps, indexes 0 to 2 give isLast only at 2. An empty step
                        // list yields just the header.
                        state.steps.flatMap { step ->
                            when (step) {
                                is DeliveryStep.AtCustomer -> {
                                    val iconColor = requireContext().getColor(R.color.customerPrimary)
                                    val backgroundColor = requireContext().getColor(R.color.primaryLight)
                                    listOf(
                                        DeliveryStepHeaderRecyclerItem(
                                            icon = R.drawable.ic_customer_header,
                                            iconColor = iconColor,
                                            backgroundColor = backgroundColor,
                                            title = step.customerTitle,
                                            subtitle = step.customerSubtitle,
                                            durationText = step.timeToCustomer,
                                            isAccented = step.isActive
                                        )
                                    ) + step.giveOrderSteps.mapIndexed { index, orderStep ->
                                        DeliveryStepListRecyclerItem(
                                            icon = R.drawable.ic_customer_step,
                                            iconColor = requireContext().getColor(R.color.customerPrimary),
                                            backgroundColor = requireContext().getColor(R.color.primaryLight),
                                            title = orderStep.title,
                                            subtitle = orderStep.subtitle,
                                            isAccented = step.isActive,
                                            isLast = index == step.giveOrderSteps.lastIndex
                                        )
                                    }
                                }
                                is DeliveryStep.AtVendor -> {
                                    val iconColor = requireContext().getColor(R.color.vendorPrimary)
                                    val backgroundColor = requireContext().getColor(R.color.primaryLight)
                                    listOf(
                                        DeliveryStepHeaderRecyclerItem(
                                            icon = R.drawable.ic_vendor_header,
                                            iconColor = iconColor,
                                            backgroundColor = backgroundColor,
                                            title = step.title,
                                            subtitle = step.subtitle,
                                            durationText = step.timeToVendor,
                                            isAccented = step.isActive
                                        )
                                    ) + step.takeOrderSteps.mapIndexed { index, orderStep ->
                                        DeliveryStepListRecyclerItem(
                                            icon = R.drawable.ic_vendor_step,
                                            iconColor = requireContext().getColor(R.color.vendorPrimary),
                                            backgroundColor = requireContext().getColor(R.color.primaryLight),
                                            title = orderStep.title,
                                            subtitle = orderStep.subtitle,
                                            isAccented = step.isActive,
                                            isLast = index == step.takeOrderSteps.lastIndex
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

    override fun setupViews(
        binding: ListScreenBinding,
        savedInstanceState: Bundle?
    ) = binding.run {
        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        toolbar.toolbarView.title = requireContext().getString(R.string.delivery_steps_title)
        // This button calls reload, not navigation. Leaving the screen goes through the toolbar
        // start icon.
        backButton.setOnClickListener { viewModel.reload() }
        toolbar.toolbarView.startIcon = ClickableIcon(
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left)!!,
            onClick = { viewModel.navigateBack() }
        )

        // Logged from view setup, so it runs on every setupViews call rather than once per
        // fragment.
        viewModel.logScreenShown()
    }
}
