package uz.uzum.tezkor.courier.balance_top_up.in_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import button.bindState
import app.ui.balance.BalanceTopUpLayoutBinding
import ui.drawable.BumpShadowDrawable
import app.ui.icon.ClickableIcon
import money.currency.Amount
import uz.uzum.tezkor.common.extensions.InitialPadding
import uz.uzum.tezkor.common.extensions.doOnApplyWindowInsets
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.common.ui.ToastType
import uz.uzum.tezkor.courier.balance_top_up.BalanceTopUpDependenciesProvider
import uz.uzum.tezkor.courier.balance_top_up.R
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.AmountInputFilter
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.AmountTextWatcher
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaAmountDialogPresentation
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaErrorDialogPresentation
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.NumberNormalizer
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.uikit.draw.ShadowPresets

class BalanceTopUpInAppFragment :
    BaseFragment<BalanceTopUpInAppViewModel, BalanceTopUpLayoutBinding, BelsaRiaParams>() {
    /**
     * The host activity must implement BalanceTopUpDependenciesProvider, or the first access
     * throws ClassCastException. Being lazy, the cast runs only once the fragment is attached.
     */
    private val dependenciesProvider by lazy {
        requireActivity() as BalanceTopUpDependenciesProvider
    }

    private fun getDependencies() = dependenciesProvider
    /**
     * Built once per fragment instance on first use. It needs an attached context, so it can only
     * be created after attach.
     */
    private val viewModelComponent by lazy {
        createViewModelComponent()
    }

    override val viewModelClass = BalanceTopUpInAppViewModel::class

    override fun createViewModel(): BalanceTopUpInAppViewModel {
        return viewModelComponent.viewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): BalanceTopUpLayoutBinding {
        return BalanceTopUpLayoutBinding.inflate(inflater, parentView, false)
    }

    override fun setupView(binding: BalanceTopUpLayoutBinding, savedInstanceState: Bundle?) {
        // Top and bottom system insets go to the root padding. The bottom inset also goes to the
        // continue button container's margin.
        binding.root.doOnApplyWindowInsets { _: View, insets: WindowInsetsCompat, _: InitialPadding ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.i() or WindowInsetsCompat.Type.d())
            binding.root.updatePadding(top = systemInsets.top, bottom = systemInsets.bottom)
            binding.continueButtonContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = systemInsets.bottom
            }
        }
        binding.continueButtonContainer.background = BumpShadowDrawable(
            shadowColor = requireContext().getColor(R.color.continue_button_container_background),
            radius = requireContext().resources.getDimension(R.dimen.continue_button_container_corner_radius),
            shadowParams = ShadowPresets.createSmallShadow(requireContext())
        )

        binding.contentToolbar.toolbarView.apply {
            setStartIcon(
                ClickableIcon(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)!!,
                    { onNavigateBack() }
                )
            )
            setTitle(this@BalanceTopUpInAppFragment.getString(R.string.balance_top_up_title))
        }

        binding.continueButton.initialize()
        bindCurrencyLabel(binding)
        // The watcher formats the typed number through the view model and reports each parsed Long
        // amount to onAmountChanged.
        binding.refillAmountEditText.apply {
            addTextChangedListener(
                AmountTextWatcher(
                    editText = this,
                    normalizer = NumberNormalizer(),
                    decimalFormatter = {
                        amount: Long -> formatAmount(amount) },
                    onAmountChanged = { amount: Long -> onAmountChanged(amount) },
                )
            )
            // Appending keeps any filters already set on the field instead of replacing them.
            filters = filters + AmountInputFilter()
        }
        // Runs after the watcher is attached, so the initial "0" goes through it and the view
        // model gets a starting amount.
        resetAmountField()
        // This button retries loading through viewModel.retry(), whatever its view id suggests.
        binding.cancelButton.apply {
            text = getString(R.string.balance_top_up_retry)
            setOnClickListener { onRefillClicked() }
        }
    }

    private fun resetAmountField() {
        binding.refillAmountEditText.setText("0")
    }

    private fun onNavigateBack() {
        viewModel.onBackClick()
    }

    override fun observeData() {
        collectFlow(viewModel.state) { state ->
            binding.progressBar.isVisible = state.isLoading
            // The continue button container shares the content's visibility, so it never shows
            // while loading or on error.
            binding.contentContainer.isVisible = state.isContentVisible
            binding.continueButtonContainer.isVisible = state.isContentVisible
            binding.errorLayout.isVisible = state.isError
        }
        collectFlow(viewModel.events) { event ->
            when (event) {
                is PaymentEvent.Failed -> {
                    // The failure dialog cannot be dismissed except by its close button, unlike
                    // the unavailable dialog below.
                    MessageDialogFragment.create(
                        title = requireContext().getString(R.string.balance_top_up_payment_failed_title),
                        message = event.message,
                        closeButtonLabel = requireContext().getString(R.string.balance_top_up_payment_failed_close),
                        closeable = false,
                        requestKey = "",
                    ).show(parentFragmentManager, null)
                }

                PaymentEvent.Unavailable -> {
                    MessageDialogFragment.create(
                        title = requireContext().getString(R.string.balance_top_up_unavailable_title),
                        message = requireContext().getString(R.string.balance_top_up_unavailable_message),
                        closeButtonLabel = requireContext().getString(R.string.balance_top_up_unavailable_close),
                        closeable = true,
                        requestKey = "",
                    ).show(parentFragmentManager, null)
                }
            }
        }
        collectFlow(viewModel.amountChanges) { presentation ->
            bindRefillComments(binding, presentation.comments)
        }
        collectFlow(viewModel.continueButtonState) { buttonState ->
            binding.continueButton.bindState(buttonState) {
                // Blank input never reaches onContinueClick. The user gets a toast and the field
                // goes back to "0".
                if (binding.refillAmountEditText.text.isNullOrBlank()) {
                    showToast(
                        message = getString(R.string.balance_top_up_empty_amount_error),
                        type = ToastType.ERROR
                    )
                    resetAmountField()
                } else {
                    viewModel.onContinueClick()
                }
            }
        }
        // Error dialogs from the view model use the same MessageDialogFragment with default
        // closeability.
        collectDialogs(viewModel.dialogs) { presentation: BelsaRiaErrorDialogPresentation ->
            showErrorDialog(presentation)
        }
    }

    private fun bindCurrencyLabel(binding: BalanceTopUpLayoutBinding) {
        // Reads viewModel.defaultFees, so the view model must already exist when setupView runs.
        binding.hintLabel.setText(viewModel.defaultFees.hintText)
    }

    private fun bindRefillComments(binding: BalanceTopUpLayoutBinding, comments: BelsaRiaAmountDialogPresentation.Comments) {
        binding.footerLabel.setText(comments.totalPaymentAmountComment)
        // The disclaimer shows only for a non-null refund comment. The label below is set even
        // when that comment is null.
        binding.platformFeeDisclaimerContainer.isVisible = comments.feeRefundComment != null
        binding.amountLabel.setText(comments.feeRefundComment)
    }

    private fun onRefillClicked() {
        viewModel.retry()
    }

    private fun showErrorDialog(errorDialog: BelsaRiaErrorDialogPresentation) {
        MessageDialogFragment.create(
            title = errorDialog.title,
            message = errorDialog.message,
            closeButtonLabel = errorDialog.closeButtonLabel,
            requestKey = "",
        ).show(parentFragmentManager, null)
    }

    private fun createViewModelComponent() = BalanceTopUpInAppComponent(
        dependencies = getDependencies().balanceTopUpDependencies,
        context = requireContext()
    )

    private fun onAmountChanged(amount: Long) {
        // Wraps the raw Long from the watcher as an Amount, with no scaling here.
        viewModel.onEnteredAmountChanged(Amount.of(amount))
    }

    private fun formatAmount(amount: Long) = viewModel.formatAmount(Amount.of(amount))
}
