/*
 * Shows a non-cancelable order-offer confirmation dialog whose layout comes from view binding and
 * whose confirm button is drawn with Compose. Dependencies come lazily from the parent fragment's
 * app component. Together with the parcelable "dialog_data" argument, they build the component
 * that supplies the view model. onCreateDialog inflates the layout and starts four collectors,
 * each active only while the fragment is resumed: error toasts, the button label, the offer
 * details and a signal that asks the app router to dismiss. The show listener tells the view model
 * once the dialog appears.
 */
package uz.uzum.tezkor.orders.offer.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.courier.orderoffer.AppComponentProvider
import app.courier.orderoffer.OrderOfferAppDependencies
import offer.di.ConfirmOrderOfferComponent
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.ui.ToastType
import uz.uzum.tezkor.orders.offer.presentation.ConfirmOrderOfferViewModel
import uz.uzum.tezkor.orders.offer.presentation.OrderOfferDialogData
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import databinding.ConfirmOrderOfferBinding

class ConfirmOrderOfferDialogFragment : DialogFragment() {

    /**
     * Requires this dialog to be shown from a parent fragment that implements
     * AppComponentProvider; otherwise requireParentFragment or the cast
     * throws.
     */
    private val dependenciesProvider: OrderOfferAppDependencies by lazy {
        (requireParentFragment() as AppComponentProvider).appComponent
    }

    /**
     * The first access also resolves dependenciesProvider and dialogData, so it needs both the
     * parent fragment and the arguments to be present.
     */
    private val component by lazy {
        ConfirmOrderOfferComponent(
            dependencies = dependenciesProvider,
            dialogData = dialogData,
        )
    }

    private val viewModel by lazy { createViewModel() }

    private val dialogData: OrderOfferDialogData by lazy {
        // The !! makes a missing "dialog_data" argument fail with a NullPointerException on first
        // access.
        requireArguments().getParcelable<OrderOfferDialogData>("dialog_data")!!
    }

    /**
     * This scope is cancelled in onDismiss, before the superclass handles the dismissal.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun createViewModel(): ConfirmOrderOfferViewModel {
        // The factory only knows ConfirmOrderOfferViewModel; any other requested class throws
        // IllegalArgumentException.
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return when (modelClass) {
                    ConfirmOrderOfferViewModel::class.java -> {
                        component.viewModel as T
                    }

                    else -> throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
                }
            }
        }
        // If this fragment's ViewModelStore already holds an instance, the provider returns it, so
        // the factory and component.viewModel are used only on first creation.
        return ViewModelProvider(
            owner = this,
            factory = viewModelFactory,
        )[ConfirmOrderOfferViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setOnShowListener(::onDialogShow)
        // The layout is inflated without a parent because the dialog has no view hierarchy yet;
        // setContentView attaches it.
        val binding = ConfirmOrderOfferBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        // Collectors start here, not in onViewCreated, because the dialog supplies its own content
        // view; they are bound to the fragment's lifecycleScope.
        observeData(binding)
        return dialog
    }

    private fun observeData(binding: ConfirmOrderOfferBinding) {
        lifecycleScope.launch {
            // Collection is cancelled whenever the fragment drops below RESUMED and restarts with
            // a fresh subscription on the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.events.collect { event ->
                    event.handleIfNotHandled { message ->
                        requireContext().showToast(message, ToastType.ERROR)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.buttonStates.collect { state ->
                    binding.confirmOfferButton.setFragmentContent {
                        PrimaryButton(
                            label = state,
                            style = ButtonStyle.BLUE,
                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                            onClick = viewModel::onConfirmButtonClicked
                        )
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.orderOffer.collect { state ->
                    with (binding) {
                        vendorTitle.text = state.vendorTitle
                        vendorSubtitle.text = state.vendorSubtitle
                        timerText.text = state.timerText
                        // offerTypeComment is a string resource formatted with the vendor title,
                        // for example a "%s" placeholder filled with vendorTitle; when it is null,
                        // the text is cleared and the view hidden.
                        offerTypeComment.text = state.offerTypeComment?.let {
                            requireContext().getString(it, state.vendorTitle)
                        }
                        offerTypeComment.isVisible = state.offerTypeComment != null
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Any emission triggers dismissal; the emitted value itself is ignored.
                viewModel.orderOfferDialogs.collect {
                    dependenciesProvider.appRouter.dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The dialog already exists here because DialogFragment creates it before the view, so the
        // window can be made transparent, full width and content height.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back presses and outside touches do not close the dialog; it closes through the router
        // dismissal above.
        dialog?.setCancelable(false)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        scope.cancel()
        super.onDismiss(dialog)
    }

    private fun onDialogShow(dialog: DialogInterface) {
        // This may be the first access to viewModel, which then creates the component and the view
        // model.
        viewModel.onDialogShown()
    }
}
