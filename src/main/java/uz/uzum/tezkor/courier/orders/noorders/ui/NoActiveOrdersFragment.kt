/*
 * Shows the screen for a courier with no active orders, built on a base fragment that asks it for
 * a view model, a binding, initial data and UI setup. Dependencies are built lazily from the
 * parent fragment, and the view model they yield handles tracking, button clicks and banner
 * loading. Whether an initial density map link exists decides which description and button texts
 * appear.
 */
package uz.uzum.tezkor.courier.orders.noorders.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import binding.FragmentNoActiveOrdersBinding
import courier.orders.noorders.NoActiveOrdersComponent
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import res.R
import uz.uzum.tezkor.common.extensions.viewLifecycleScope
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.courier.orders.noorders.NoActiveOrdersScreenDependenciesProvider
import uz.uzum.tezkor.courier.orders.noorders.presentation.NoActiveOrdersViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class NoActiveOrdersFragment :
    BaseFragmentNoScreenData<NoActiveOrdersViewModel, FragmentNoActiveOrdersBinding>() {

    // The parent fragment supplies the dependencies for this screen
    private val dependencies by lazy {
        // The cast throws if the parent fragment is null or does not implement the provider, so
        // this fragment only works hosted inside such a parent.
        val provider = parentFragment as NoActiveOrdersScreenDependenciesProvider
        NoActiveOrdersComponent(
            deps = provider.provideNoActiveOrdersDependencies()
        )
    }

    override fun getViewModelClass(): KClass<NoActiveOrdersViewModel> = NoActiveOrdersViewModel::class

    override fun createViewModel(): NoActiveOrdersViewModel {
        // The first call reads the lazy component, which triggers the parent lookup and builds the
        // dependencies.
        return dependencies.viewModel
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): FragmentNoActiveOrdersBinding {
        return FragmentNoActiveOrdersBinding.inflate(inflater, parentView, false)
    }

    override fun loadInitialData() {
        viewModel.trackScreenShown()
    }

    override fun initializeUi(
        binding: FragmentNoActiveOrdersBinding,
        savedInstanceState: Bundle?
    ) {
        binding.subtitleText.text = getString(R.string.no_assigned_page_subtitle)
        // A null or empty link selects the empty-state description, and the button label below
        // uses the same check so both texts match.
        binding.descriptionText.text = if (viewModel.getInitialOrdersDensityMapLink().isNullOrEmpty()) {
            getString(R.string.no_orders_text_empty)
        } else {
            getString(R.string.no_orders_text)
        }
        binding.startingPointsButton.reset()
        binding.startingPointsButton.setContent(
            if (viewModel.getInitialOrdersDensityMapLink().isNullOrEmpty()) {
                PrimaryButton2.ButtonContent.Text(getString(R.string.starting_points_button_empty_text))
            } else {
                PrimaryButton2.ButtonContent.Text(getString(R.string.starting_points_button_text))
            }
        )
        binding.startingPointsButton.setOnClickListener {
            viewModel.onStartingPointsButtonClick()
        }
        // Launching a coroutine lets initializeUi return without waiting for the suspending banner
        // load.
        viewLifecycleScope().launch {
            viewModel.loadBanner(binding.bannerView)
        }
    }

    override fun releaseViews() {
    }
}
