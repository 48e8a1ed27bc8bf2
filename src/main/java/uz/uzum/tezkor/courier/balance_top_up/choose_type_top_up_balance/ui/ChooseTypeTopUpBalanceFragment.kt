/*
 * Shows the ways to top up a courier's balance and passes the chosen one to the view model. The
 * fragment gets its view model from a lazily built component, which reads its dependencies from
 * the hosting activity. initializeUi sets up the toolbar and a Compose list. The view model's
 * availability flags decide which entries appear in that list. A tap returns the entry's string
 * type, which is turned into a TypeTopUp and sent back to the view model.
 */
package uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.ui.balance.ComposeToolbarBinding
import app.balance.topup.ChooseTypeTopUpBalanceComponent
import kotlin.reflect.KClass
import topup.TopUpItem
import app.ui.icon.ClickableIcon
import uz.uzum.tezkor.courier.balance_top_up.HasBalanceTopUpDependencies
import uz.uzum.tezkor.courier.balance_top_up.R
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.presentation.ChooseTypeTopUpBalanceViewModel
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent

class ChooseTypeTopUpBalanceFragment :
    BaseFragmentNoScreenData<ChooseTypeTopUpBalanceViewModel, ComposeToolbarBinding>() {


    /**
     * Lazy, so the activity is cast only when the view model is first created. A host activity
     * that does not implement HasBalanceTopUpDependencies throws ClassCastException here.
     */
    private val dependencies by lazy {
        ChooseTypeTopUpBalanceComponent(
            dependencies =
            (requireActivity() as HasBalanceTopUpDependencies).balanceTopUpDependencies
        )
    }

    override fun getViewModelClass(): KClass<ChooseTypeTopUpBalanceViewModel> =
        ChooseTypeTopUpBalanceViewModel::class

    /**
     * The view model comes from the component rather than from a factory in this fragment.
     */
    override fun createViewModel(): ChooseTypeTopUpBalanceViewModel = dependencies.viewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ): ComposeToolbarBinding {
        return ComposeToolbarBinding.inflate(inflater, parentView, false)
    }

    override fun initializeUi(binding: ComposeToolbarBinding, savedInstanceState: Bundle?) {
        viewModel.onContinue()
        // ContextCompat.getDrawable returns null for a missing resource, and the !! below then
        // throws NullPointerException.
        binding.contentToolbar.toolbarView.setStartIcon(
            ClickableIcon(
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)!!,
                onClick = ::onNavigationClick,
            ),
        )
        binding.contentToolbar.toolbarView.setTitle(getString(R.string.choose_type_top_up_title))
        binding.composeView.setFragmentContent {
            // The in-app entry is always first. The ATM entries are added only when cash-in refill
            // is available, and then each one also needs its own flag. For example, with refill
            // and Humans available but Paynet unavailable, the list is IN_APP, ATM_HUMANS.
            val options = buildList<TopUpItem> {
                add(
                    TopUpItem(
                        title = stringResource(R.string.top_up_in_app_title),
                        description = stringResource(R.string.top_up_in_app_description),
                        icon = R.drawable.ic_top_up_in_app,
                        type = "IN_APP",
                    ),
                )

                if (viewModel.isCashInRefillAvailable()) {
                    if (viewModel.isPaynetAvailable()) {
                        add(
                            TopUpItem(
                                title = stringResource(R.string.top_up_atm_paynet_title),
                                description = stringResource(R.string.top_up_atm_paynet_description),
                                icon = R.drawable.ic_top_up_atm_paynet,
                                type = "ATM_PAYNET",
                            ),
                        )
                    }
                    if (viewModel.isHumansAvailable()) {
                        add(
                            TopUpItem(
                                title = stringResource(R.string.top_up_atm_humans_title),
                                description = stringResource(R.string.top_up_atm_humans_description),
                                icon = R.drawable.ic_top_up_atm_humans,
                                type = "ATM_HUMANS",
                            ),
                        )
                    }
                }
            }
            ChooseTypeTopUpBalanceScreen(
                typesTopUp = options,
                onTypeTopUpSelected = ::onTopUpTypeSelected,
            )
        }
    }

    /**
     * The back icon leaves closing the screen to the view model.
     */
    private fun onNavigationClick() {
        viewModel.onClose()
    }

    override fun setupListeners() {

    }

    private fun onTopUpTypeSelected(actionCode: String) {
        // valueOf throws IllegalArgumentException for any string that is not exactly a TypeTopUp
        // constant name. The type strings built at 55 must therefore match the enum names.
        when (TypeTopUp.valueOf(actionCode)) {
            // In-app goes to its own view model call, while both ATM types share onTypeSelected
            // with the type passed along.
            TypeTopUp.IN_APP -> viewModel.onOtherSelected()
            TypeTopUp.ATM_PAYNET -> viewModel.onTypeSelected(TypeTopUp.ATM_PAYNET)
            TypeTopUp.ATM_HUMANS -> viewModel.onTypeSelected(TypeTopUp.ATM_HUMANS)
        }
    }
}

/**
 * Returns a new fragment without arguments, since the screen reads nothing from a bundle.
 */
fun newInstance(): Fragment = ChooseTypeTopUpBalanceFragment()
