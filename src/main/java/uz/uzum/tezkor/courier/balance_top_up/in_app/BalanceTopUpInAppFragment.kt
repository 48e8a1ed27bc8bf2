/*
 * Runs the in-app balance top-up screen, where the user types an amount, sees fee comments, and
 * then continues or retries. The view model comes from a lazily built BalanceTopUpInAppComponent.
 * initializeUi sets up insets, the toolbar, the amount field and the buttons. observeData then
 * collects five view model flows and maps each onto views or dialogs. Typed text goes through
 * AmountTextWatcher to onEnteredAmountChanged, and the view model answers through amountChanges
 * and balance, which drive the footer comments and the confirm button. getDependencies and the
 * component use requireActivity and requireContext, so they must only be reached while the
 * fragment is attached.
 */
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
import uz.uzum.tezkor.common.extensions.Padding
import uz.uzum.tezkor.common.extensions.doOnApplyWindowInsets
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.common.ui.ToastType
import uz.uzum.tezkor.courier.balance_top_up.HasBalanceTopUpDependencies
import uz.uzum.tezkor.courier.balance_top_up.R
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.AmountInputFilter
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.AmountTextWatcher
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaAmountDialogPresentation
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.BelsaRiaErrorDialogPresentation
import uz.uzum.tezkor.courier.balance_top_up.in_app.balance_refill_old.NumberNormalizer
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import uz.uzum.tezkor.uikit.view.PrimaryButton2

internal class BalanceTopUpInAppFragment :
    BaseFragment<BalanceTopUpInAppViewModel, BalanceTopUpLayoutBinding, BelsaRiaParams>() {
    /**
     * The host activity must implement HasBalanceTopUpDependencies, or the first access
     * throws ClassCastException. Being lazy, the cast runs only once the fragment is attached.
     */
    private val dependenciesProvider by lazy {
        requireActivity() as HasBalanceTopUpDependencies
    }

    private fun getDependencies() = dependenciesProvider
    /**
     * Lazy, so the component is built once per fragment on the first createViewModel call, which
     * needs an attached context.
     */
    private val viewModelComponent by lazy {
        createViewModelComponent()
    }

    override fun getViewModelClass() = BalanceTopUpInAppViewModel::class

    override fun createViewModel(): BalanceTopUpInAppViewModel {
        // Every call returns the same instance, because the component is cached and its viewModel
        // is a val.
        return viewModelComponent.viewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): BalanceTopUpLayoutBinding {
        return BalanceTopUpLayoutBinding.inflate(inflater, parentView, false)
    }

    override fun initializeUi(binding: BalanceTopUpLayoutBinding, savedInstanceState: Bundle?) {
        // Requesting system bars together with the IME makes the bottom inset cover the keyboard
        // when it is shown. Both the root's bottom padding and the bottom bar's margin follow that
        // inset, so the bar moves above the keyboard.
        binding.root.doOnApplyWindowInsets { _: View, insets: WindowInsetsCompat, _: Padding ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            binding.root.updatePadding(top = systemInsets.top, bottom = systemInsets.bottom)
            binding.layoutBottom.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = systemInsets.bottom
            }
        }
        // The bump height is taken from the container's corner radius dimension, so the shape
        // follows that resource.
        binding.layoutBottom.background = BumpShadowDrawable(
            fillColor = requireContext().getColor(R.color.continue_button_container_background),
            bumpHeight = requireContext().resources.getDimension(R.dimen.continue_button_container_corner_radius),
            shadow = ShadowPresets.createSmallShadow(requireContext())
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

        binding.confirmButton.reset()
        binding.inputField.apply {
            // The watcher is given formatAmount to render amounts and onAmountChanged to report
            // them, so both the text and the value go through the view model.
            addTextChangedListener(
                AmountTextWatcher(
                    parentEditText = this,
                    numberNormalizer = NumberNormalizer(),
                    formatter = {
                        amount: Long -> formatAmount(amount) },
                    onValueChanged = { amount: Long -> onAmountChanged(amount) },
                )
            )
            // Appends to the existing array instead of replacing it, so any filters already on the
            // field stay active.
            filters = filters + AmountInputFilter()
        }
        // Runs after the watcher is attached, so the initial "0" passes through AmountTextWatcher
        // like typed text.
        resetAmountField()
        // This button carries the retry label and calls viewModel.retry. It is not a cancel action
        // despite its id.
        binding.cancelButton.apply {
            setContent(PrimaryButton2.ButtonContent.Text(getString(R.string.balance_top_up_retry)))
            setOnClickListener { onRefillClicked() }
        }
    }

    private fun resetAmountField() {
        binding.inputField.setText("0")
    }

    private fun onNavigateBack() {
        viewModel.onBackClick()
    }

    override fun observeData() {
        // Each flag sets its own views independently, so the progress bar, the content bars and
        // the error container appear exactly as the state's flags say.
        collectFlow(viewModel.state) { state ->
            binding.progressBar.isVisible = state.isLoading
            binding.layoutTop.isVisible = state.isSuccess
            binding.layoutBottom.isVisible = state.isSuccess
            binding.frameContainer.isVisible = state.isError
            // Runs again on every success emission and reads defaultFees at that moment.
            if (state.isSuccess) bindCurrencyLabel(binding)
        }
        collectFlow(viewModel.events) { event ->
            when (event) {
                is BalanceEvent.ShowError -> {
                    // The dialog shows the event's comment as its message. It is not cancelable,
                    // unlike the UnknownError dialog below.
                    MessageDialogFragment.create(
                        title = requireContext().getString(R.string.balance_top_up_payment_failed_title),
                        message = event.comment,
                        positive = requireContext().getString(R.string.balance_top_up_payment_failed_close),
                        isCancelable = false,
                        tag = "",
                    ).show(parentFragmentManager, null)
                }

                BalanceEvent.UnknownError -> {
                    MessageDialogFragment.create(
                        title = requireContext().getString(R.string.balance_top_up_unavailable_title),
                        message = requireContext().getString(R.string.balance_top_up_unavailable_message),
                        positive = requireContext().getString(R.string.balance_top_up_unavailable_close),
                        isCancelable = true,
                        tag = "",
                    ).show(parentFragmentManager, null)
                }
            }
        }
        collectFlow(viewModel.amountChanges) { presentation ->
            bindRefillComments(binding, presentation.comments)
        }
        // The click handler checks the raw text first. For example, if the user clears the field,
        // the text is blank, so a toast is shown and the field goes back to "0" instead of
        // onContinueClick being called.
        collectFlow(viewModel.balance) { buttonState ->
            binding.confirmButton.bindState(buttonState) {
                if (binding.inputField.text.isNullOrBlank()) {
                    showToast(
                        text = getString(R.string.balance_top_up_empty_amount_error),
                        type = ToastType.ERROR
                    )
                    resetAmountField()
                } else {
                    viewModel.onContinueClick()
                }
            }
        }
        // A dialog appears only when getContentIfNotHandled returns non-null, so an event already
        // consumed is not shown a second time.
        collectFlow(viewModel.dialogs) { event ->
            event.getContentIfNotHandled()?.let { presentation: BelsaRiaErrorDialogPresentation -> showErrorDialog(presentation) }
        }
    }

    private fun bindCurrencyLabel(binding: BalanceTopUpLayoutBinding) {
        // Bound once the conditions have come, so the hint shows their currency and fee.
        binding.hintLabel.setText(viewModel.defaultFees.hintText)
    }

    private fun bindRefillComments(binding: BalanceTopUpLayoutBinding, comments: BelsaRiaAmountDialogPresentation.Comments) {
        binding.footerLabel.setText(comments.totalPaymentAmountComment)
        // The middle section is shown only when there is a fee refund comment. The label text is
        // still set in either case.
        binding.layoutMiddle.isVisible = comments.feeRefundComment != null
        binding.amountLabel.setText(comments.feeRefundComment)
    }

    private fun onRefillClicked() {
        viewModel.retry()
    }

    private fun showErrorDialog(errorDialog: BelsaRiaErrorDialogPresentation) {
        MessageDialogFragment.create(
            title = errorDialog.title,
            message = errorDialog.message,
            positive = errorDialog.closeButtonLabel,
            tag = "",
        ).show(parentFragmentManager, null)
    }

    private fun createViewModelComponent() = BalanceTopUpInAppComponent(
        dependencies = getDependencies().balanceTopUpDependencies,
        context = requireContext()
    )

    private fun onAmountChanged(amount: Long) {
        // Hands the raw Long from the watcher on as base units, with no scaling here.
        viewModel.onEnteredAmountChanged(amount.toDouble())
    }

    /**
     * Applies the same Long-to-Double conversion as onAmountChanged, so 15000 is passed as
     * 15000.0.
     */
    private fun formatAmount(amount: Long) = viewModel.formatEnteredAmount(amount.toDouble())
}
