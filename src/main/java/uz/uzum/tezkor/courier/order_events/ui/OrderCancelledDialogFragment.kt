/*
 * Shows a dialog telling the courier that an order was cancelled. It reads its arguments from the
 * "dialog_data" key and gets a plugin provider from the parent fragment. A custom factory creates
 * the view model lazily, so dialogData and dependencies are resolved only on the first access of
 * viewModel. onCreateDialog inflates the layout and starts observing state. Each emitted state
 * redraws the order id, vendor title, HTML messages and both buttons, and button clicks pass the
 * button kind back to the view model.
 */
package uz.uzum.tezkor.courier.order_events.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import databinding.OrderCancelledDialogBinding
import di.OrderCancelledDialogDependencies
import kotlinx.coroutines.launch
import orderevents.plugin.OrderEventsHost
import orderevents.plugin.R
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogState
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class OrderCancelledDialogFragment : DialogFragment() {

    private val dialogData: OrderCancelledDialogData by lazy {
        // The non-null assertion makes a missing "dialog_data" argument throw on first access
        // instead of yielding null.
        requireArguments().getParcelable<OrderCancelledDialogData>("dialog_data")!!
    }

    private val dependencies by lazy {
        OrderCancelledDialogDependencies(
            dialogData = dialogData,
            pluginProvider = (requireParentFragment() as OrderEventsHost).pluginProvider
        )
    }

    private val viewModel: OrderCancelledDialogViewModel by lazy {
        // The view model is scoped to this fragment, so the factory runs only when no stored
        // instance exists yet.
        ViewModelProvider(
            owner = this,
            factory = createViewModelFactory(),
        ).get<OrderCancelledDialogViewModel>()
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    // The cast matches because this branch is taken only for exactly
                    // OrderCancelledDialogViewModel; any other class, subclasses included, reaches
                    // the exception.
                    OrderCancelledDialogViewModel::class.java -> dependencies.createViewModel() as T
                    else -> throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
                }
            }
        }
    }

    private fun observeData(binding: OrderCancelledDialogBinding) {
        val stateFlow = viewModel.state
        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed and restarts on every resume, so
            // the current state is drawn again after returning.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { data ->
                    binding.orderIdView.text = data.orderId
                    binding.vendorTitleView.text = data.vendorTitle
                    // Clearing first keeps message views from piling up when states are re-emitted
                    // or collection restarts.
                    binding.messagesContainer.removeAllViews()
                    data.messages.forEach { message ->
                        val view = OrderEventHtmlView(requireContext())
                        view.setHtml(message)
                        binding.messagesContainer.addView(view, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                    }
                    val primaryText = when (data.primaryButton) {
                        is OrderCancelledDialogState.PrimaryButton.ConfirmOrderCancelled ->
                            getString(R.string.confirm_button_text)
                        is OrderCancelledDialogState.PrimaryButton.OpenDisposalGuide ->
                            getString(R.string.disposal_button_text)
                    }
                    binding.primaryButton.setContent(PrimaryButton2.ButtonContent.Text(primaryText))
                    // The listener is replaced for each state, so a click reports the button kind
                    // of the most recent state.
                    binding.primaryButton.setOnClickListener {
                        viewModel.onPrimaryButtonClick(data.primaryButton)
                    }
                    val secondaryButton = data.secondaryButton
                    // A null secondary button is hidden with GONE, so it takes no layout space.
                    if (secondaryButton == null) {
                        binding.secondaryButton.visibility = View.GONE
                    } else {
                        binding.secondaryButton.visibility = View.VISIBLE
                        // This when has no else branch and must stay exhaustive; a new secondary
                        // button kind needs its own branch here.
                        binding.secondaryButton.text = when (secondaryButton) {
                            is OrderCancelledDialogState.SecondaryButton.ConfirmOrderDisposal ->
                                getString(R.string.secondary_button_text)
                        }
                        binding.secondaryButton.setOnClickListener {
                            viewModel.onSecondaryButtonClick(secondaryButton)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Observation starts here because the content is inflated without a parent and belongs to
        // the dialog, not to a fragment view.
        val binding = OrderCancelledDialogBinding.inflate(layoutInflater, null, false)
        binding.titleView.text = getString(R.string.dialog_title)
        dialog.setContentView(binding.root)
        observeData(binding)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // A transparent background lets the layout draw its own shape; the window fills the width
        // and wraps its height.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        // Back presses and outside touches do not dismiss the dialog.
        dialog?.setCancelable(false)
        return view
    }
}
