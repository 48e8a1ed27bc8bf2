/*
 * Shows an amount entry form for a balance refill: the user types a sum, the view model formats
 * and records it, and the submit button hands off to the view model's continue handler. The view
 * model comes from a lazily built component that uses the hosting activity's tracking dependencies
 * and this screen's parcel, so both must be in place by the first access. initializeUi wires
 * insets, the toolbar, input formatting and an initial "0". observeData then binds three flows:
 * amount comments into the hint and fee texts, the submit button's state, and one-shot error
 * events shown as message dialogs.
 */
package uz.uzum.tezkor.courier.balance_refill.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import belsaria.AppResources
import belsaria.BelsaRiaFlowDependenciesProvider
import ui.drawable.BumpShadowDrawable
import app.ui.icon.ClickableIcon
import app.ui.form.FormScreenBinding
import app.belsaria.BelsaRiaAmountComponent
import uz.uzum.tezkor.common.extensions.doOnApplyWindowInsets
import uz.uzum.tezkor.common.extensions.requestFocusAndShowKeyboard
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.common.ui.ToastType
import uz.uzum.tezkor.courier.balance_refill.domain.AmountFormatter
import uz.uzum.tezkor.courier.balance_refill.domain.AmountInputFilter
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaAmountDialogPresentation.Comments
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaAmountViewModel
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaConditionsParcel
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaErrorDialogPresentation
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import button.bindState

internal class BelsaRiaAmountDialogFragment :
    BaseFragment<BelsaRiaAmountViewModel, FormScreenBinding, BelsaRiaConditionsParcel>() {

    /**
     * The hosting activity must implement BelsaRiaFlowDependenciesProvider, or this cast
     * throws ClassCastException on first access. Being lazy, it runs only after the fragment is
     * attached.
     */
    private val dependencies: BelsaRiaFlowDependenciesProvider by lazy {
        requireActivity() as BelsaRiaFlowDependenciesProvider
    }

    /**
     * Built on first use, so requireContext() and screenData must be available by then. The parcel
     * reaches the view model only through this component.
     */
    private val component: BelsaRiaAmountComponent by lazy {
        BelsaRiaAmountComponent(
            dependencies = dependencies.trackingDependencies,
            context = requireContext(),
            screenData = screenData,
        )
    }

    override fun getViewModelClass() = BelsaRiaAmountViewModel::class

    /**
     * The first call here builds the component, so the activity, context and screenData are read
     * at that moment.
     */
    override fun createViewModel(): BelsaRiaAmountViewModel = component.viewModel

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?) =
        FormScreenBinding.inflate(inflater, parentView, false)

    override fun initializeUi(binding: FormScreenBinding, savedInstanceState: Bundle?) {

        // Keeps the content and the continue button clear of system bars and the keyboard
        binding.root.doOnApplyWindowInsets { _, windowInsetsCompat, _ ->
            val insets = windowInsetsCompat.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()
            )
            // With both types requested, each side holds the larger of the two insets. For
            // example, a 48px navigation bar and an 800px keyboard give a bottom of 800.
            binding.root.updatePadding(top = insets.top, bottom = insets.bottom)
            // The actions layout also takes the bottom inset as its own margin, in addition to the
            // root's bottom padding.
            binding.actionsLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom
            }
        }

        // Uses a bump-shaped fill plus a small shadow preset, so the action area stands out from
        // the scrolling content above it.
        binding.actionsLayout.background = BumpShadowDrawable(
            fillColor = requireContext().getColor(AppResources.Colors.backgroundColor),
            bumpHeight = requireContext().resources.getDimension(AppResources.Dimens.bumpHeight),
            shadow = ShadowPresets.createSmallShadow(requireContext()),
        )

        binding.toolbar.toolbarView.apply {
            // The !! throws if the back icon drawable cannot be loaded. A tap on the icon goes to
            // viewModel.onCloseClick rather than popping the fragment here.
            setStartIcon(ClickableIcon(
                ContextCompat.getDrawable(requireContext(), AppResources.Drawables.backIcon)!!
            ) { viewModel.onCloseClick() })
            setTitle(getString(AppResources.Strings.screenTitle))
        }

        // The loader starts hidden; after that, the button's look follows viewModel.state through
        // bindState.
        binding.submitButton.hideLoader()

        // The subtitle is set once at setup and is not observed afterwards.
        bindTotal(binding)

        binding.inputField.apply {
            // Each text change is normalized by AmountFormatter, reformatted through
            // viewModel.formatAmount, and reported to the view model as a Double.
            addTextChangedListener(
                NumberFormatTextWatcher(
                    parentEditText = this,
                    numberNormalizer = AmountFormatter(),
                    formatter = { amount ->
                        viewModel.formatAmount(amount.toDouble())
                    },
                    onValueChanged = { viewModel.onEnteredAmountChanged(it.toDouble()) }
                )
            )
            // Appends to the field's existing filters instead of replacing them.
            filters += AmountInputFilter()

            // This runs after the watcher and filter are attached, so the initial "0" passes
            // through them as well.
            resetAmount()
            requestFocusAndShowKeyboard()
        }
    }

    override fun observeData() {
        // Each new presentation rebinds only the comment texts, not the entered amount.
        collectFlow(viewModel.amount) { presentation ->
            bindComments(binding, presentation.comments)
        }

        collectFlow(viewModel.state) { state ->
            binding.submitButton.bindState(state) {
                val text = binding.inputField.text
                // If the text is null, empty or whitespace only, the user gets an error toast and
                // the field is reset. For example, clearing the field and tapping submit puts "0"
                // back instead of continuing.
                if (!text.isNullOrBlank()) {
                    viewModel.onContinueClick()
                } else {
                    showToast(getString(AppResources.Strings.emptyAmountError), ToastType.ERROR)
                    resetAmount()
                }
            }
        }

        // A dialog opens only when getContentIfNotHandled returns a non-null value.
        collectFlow(viewModel.getEvents) { event ->
            event.getContentIfNotHandled()?.let { errorDialog -> showErrorDialog(errorDialog) }
        }
    }

    /**
     * Fills the hint and fee-refund texts from the view model's Comments.
     */
    private fun bindComments(binding: FormScreenBinding, comments: Comments) = binding.run {
        hintText.text = comments.totalPaymentAmountComment

        // The fee-refund container is visible only when that comment is non-null. Its text is
        // still assigned when the comment is null.
        containerFrame.isVisible = comments.feeRefundComment != null

        titleText.run {
            text = comments.feeRefundComment
        }
    }


    /**
     * Shows the conditions' currency code, not a computed total.
     */
    private fun bindTotal(binding: FormScreenBinding) {
        binding.subtitleText.text = viewModel.conditions.currency.code
    }

    /**
     * Works on the current binding, so it is valid only while the view exists.
     */
    private fun resetAmount() = binding.inputField.run {
        setText("0")
    }
    /**
     * Shown through childFragmentManager, which ties the dialog to this fragment. No fragment tag
     * is given.
     */
    private fun showErrorDialog(errorDialog: BelsaRiaErrorDialogPresentation) {
        MessageDialogFragment.create(
            title = errorDialog.title,
            message = errorDialog.message,
            positive = errorDialog.closeButtonLabel,
            tag = "",
        ).run {
            show(this@BelsaRiaAmountDialogFragment.childFragmentManager, null)
        }
    }
}
