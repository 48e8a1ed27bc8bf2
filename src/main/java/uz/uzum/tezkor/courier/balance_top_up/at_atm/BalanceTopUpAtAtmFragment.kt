/*
 * Runs the screen for topping up a courier balance at an ATM. The view model comes from a lazily
 * built component, which takes its dependencies from the hosting activity. initializeUi wires the
 * window insets, the form background, the toolbar and two buttons. observeData then renders each
 * UiState the view model emits. Loading, success and error each show a different set of views:
 * success fills the body and, optionally, the footer with Compose content, and error fills the
 * header. Back, retry and map clicks are all forwarded to the view model.
 */
package uz.uzum.tezkor.courier.balance_top_up.at_atm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.ui.balance.BalanceTopUpFormBinding
import ui.drawable.BumpShadowDrawable
import app.ui.icon.ClickableIcon
import uz.uzum.tezkor.common.extensions.Padding
import uz.uzum.tezkor.common.extensions.doOnApplyWindowInsets
import uz.uzum.tezkor.courier.balance_top_up.HasBalanceTopUpDependencies
import uz.uzum.tezkor.courier.balance_top_up.R
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.uikit.compose.theme.M3UzumTheme as UzumM3Theme
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import uz.uzum.tezkor.uikit.draw.ShadowPresets

internal class BalanceTopUpAtAtmFragment :
    BaseFragment<BalanceTopUpAtAtmViewModel, BalanceTopUpFormBinding, BalanceTopUpAtAtmScreenData>() {

    private val dependenciesProvider: HasBalanceTopUpDependencies by lazy {
        // The hosting activity must implement HasBalanceTopUpDependencies. Otherwise this
        // cast throws ClassCastException on first access.
        requireActivity() as HasBalanceTopUpDependencies
    }
    /**
     * Built on first access, and createViewModel is what triggers it; at that moment it reads
     * screenData and the activity's dependencies. It must therefore not be touched before the
     * fragment is attached, or requireActivity throws.
     */
    private val component: BalanceTopUpAtAtmComponent by lazy {
        BalanceTopUpAtAtmComponent(
            screenData = screenData,
            dependencies = dependenciesProvider.balanceTopUpDependencies
        )
    }

    override fun getViewModelClass() = BalanceTopUpAtAtmViewModel::class

    /**
     * Returns the view model owned by the component, so the first call also builds that component.
     */
    override fun createViewModel() = component.viewModel

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?) =
        BalanceTopUpFormBinding.inflate(inflater, parentView, false)

    override fun initializeUi(binding: BalanceTopUpFormBinding, savedInstanceState: Bundle?) {
        viewModel.trackTopUpOpened()

        // The callback runs whenever the window insets are dispatched to the root, so the padding
        // and margins follow the system bars and keyboard.
        binding.root.doOnApplyWindowInsets { view, insets, padding ->
            applyWindowInsets(binding, view, insets, padding)
        }

        /**
         * Creating a shadow for the bottom content layout
         */
        binding.formLayout.background = BumpShadowDrawable(
            fillColor = requireContext().getColor(R.color.content_bottom_background),
            bumpHeight = requireContext().resources.getDimension(R.dimen.content_bottom_corner_radius),
            shadow = ShadowPresets.createSmallShadow(requireContext())
        )

        binding.contentToolbar.toolbarView.setStartIcon(
            ClickableIcon(
                drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)!!,
                onClick = ::handleBackClick
            )
        )
        // The title comes from the same top-up type's string resource that initContent uses as the
        // ATM name.
        binding.contentToolbar.toolbarView.setTitle(getString(viewModel.getTopUpType().textId))

        binding.actionButton.reset()
        binding.actionButton.setContent(PrimaryButton2.ButtonContent.Text(getString(R.string.retry)))
        binding.actionButton.setOnClickListener { handleRetryClick() }

        binding.submitButton.reset()
        binding.submitButton.setContent(PrimaryButton2.ButtonContent.Text(getString(R.string.atms_map)))
        binding.submitButton.setOnClickListener { handleAtmsMapClick() }
    }

    override fun observeData() {
        // Visibility is a fixed table: loading shows only the progress bar; success shows the
        // body, the footer and the map button; error shows only the header and the retry button.
        // For example, an Error state hides progressBar, bodyCompose, footerCompose and
        // submitButton, and shows headerCompose and actionButton.
        collectFlow(viewModel.uiStateFlow) { state ->
            binding.run {
                progressBar.isVisible = state.isLoading
                bodyCompose.isVisible = state.isSuccess
                footerCompose.isVisible = state.isSuccess
                submitButton.isVisible = state.isSuccess
                headerCompose.isVisible = state.isError
                actionButton.isVisible = state.isError
            }
            when (state) {
                is UiState.Error -> initError(state.type)
                // Nothing to compose here, because the visibility block above already shows only
                // the progress bar.
                UiState.Loading -> {}
                is UiState.Success -> initContent(
                    state.personalAccountId,
                    state.commissionTotal,
                    state.commissionRefund,
                    state.logisticOperatorTitle
                )
            }
        }
    }

    private fun initContent(
        personalAccountId: String,
        commissionTotal: String?,
        commissionRefund: String,
        logisticOperatorTitle: String
    ) {
        binding.bodyCompose.apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // merely when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Each Success emission calls setContent again, which replaces the earlier body
            // composition.
            setContent {
                UzumM3Theme {
                    val details = TopUpPointBuilder.build(
                        atmName = stringResource(viewModel.getTopUpType().textId),
                        personalAccountId = personalAccountId,
                        logisticOperatorTitle = logisticOperatorTitle,
                    )
                    BalanceTopUpAtAtmContent(
                        points = details,
                        modifier = Modifier.padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 80.dp
                        )
                    )
                }
            }
        }
        binding.footerCompose.run {
            // When commissionTotal is null, the footer keeps whatever it showed before and stays
            // visible, because its visibility depends only on isSuccess.
            if (commissionTotal != null) {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    UzumM3Theme {
                        BalanceTopUpAtAtmContentBottom(
                            commissionTotal = commissionTotal,
                            modifier = Modifier.padding(top = 12.dp)
                        )
                    }
                }
            }
        }
    }

    private fun initError(status: UiState.Error.Type) {
        binding.headerCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UzumM3Theme {
                    // Every error type maps to one composable: Generic uses the default message,
                    // and NotAvailable passes its own string resource.
                    return@UzumM3Theme when (status) {
                        UiState.Error.Type.Generic -> BalanceTopUpAtAtmError()
                        UiState.Error.Type.NotAvailable -> BalanceTopUpAtAtmError(
                            messageRes = R.string.top_up_at_atm_not_available
                        )
                    }
                }
            }
        }
    }

    private fun applyWindowInsets(
        binding: BalanceTopUpFormBinding,
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
        padding: Padding
    ) = with(binding) {
        // Asking for system bars and the IME together yields the larger inset on each side. For
        // example, with a 48 px navigation bar and an 800 px keyboard open, bottom is 800.
        val insets = windowInsetsCompat.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
        )
        // The root is padded at the top and the bottom, and the form's bottom margin below gets
        // the same bottom value as well.
        root.updatePadding(top = insets.top, bottom = insets.bottom)
        formLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            bottomMargin = insets.bottom
        }
    }

    private fun handleBackClick() {
        viewModel.goBack()
    }

    private fun handleRetryClick() {
        viewModel.retry()
    }

    private fun handleAtmsMapClick() {
        // The map is opened with the same label that appears on the submit button.
        viewModel.openAtmsMap(title = getString(R.string.atms_map))
    }
}
