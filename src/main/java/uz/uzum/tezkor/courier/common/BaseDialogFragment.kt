/*
 * Provides a base for dialog fragments that pair a lazily created view model with a view binding
 * and collect flows while the fragment is started. Subclasses supply the view model class and
 * instance, the binding, cancelability and view setup. onCreateDialog builds the dialog, inflates
 * the binding and then calls onBindingCreated followed by initViews, after which onCreateView
 * gives the window a transparent background and the subclass size. Flow collection runs in a
 * main-thread scope that is cancelled on dismiss, while the binding is cleared in onDestroyView.
 */
package uz.uzum.tezkor.courier.common

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KClass
import resources.R

abstract class BaseDialogFragment<ViewModel : androidx.lifecycle.ViewModel, Binding : ViewBinding> : DialogFragment() {

    private var binding: Binding? = null
    /**
     * Resolved on the first read of viewModel, using this fragment's view model store, so
     * createViewModel runs only when the store holds no instance of that class yet.
     */
    private val viewModelLazy = lazy { obtainViewModel(this) }
    protected val viewModel get() = viewModelLazy.value

    private fun obtainViewModel(fragment: BaseDialogFragment<ViewModel, Binding>): ViewModel {
        return ViewModelProvider(fragment, createViewModelFactory())
            .get(getViewModelClass().java)
    }

    // Factory that only builds the view model class declared by this dialog.
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // An exact class match is required: a request for any other class, a supertype
                // included, ends in the exception below.
                if (modelClass == getViewModelClass().java) {
                    return createViewModel() as T
                }
                throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
            }
        }
    }

    protected abstract fun getViewModelClass(): KClass<ViewModel>
    protected abstract fun createViewModel(): ViewModel
    protected abstract fun createBinding(inflater: LayoutInflater, parentView: ViewGroup?): Binding
    protected abstract fun onBindingCreated(binding: Binding, savedInstanceState: Bundle?)

    final override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(isDialogCancelable())
        dialog.setOnShowListener { onDialogShown() }
        // The binding must be assigned here before getBinding is called on the next lines, and
        // initViews runs only after onBindingCreated has received the bound views.
        binding = createBinding(layoutInflater, null)
        dialog.setContentView(getBinding().root)
        onBindingCreated(getBinding(), savedInstanceState)
        initViews()
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The dialog already exists here because DialogFragment builds it before onCreateView; the
        // size defaults to MATCH_PARENT wide and WRAP_CONTENT high unless a subclass overrides it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
        // Cancelability is applied to the dialog both here and in onCreateDialog, each time from
        // isDialogCancelable.
        dialog?.setCancelable(isDialogCancelable())
        return view
    }

    protected abstract fun isDialogCancelable(): Boolean
    protected open fun onDialogShown() {}

    protected open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    protected open fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Throws NullPointerException before onCreateDialog assigns the binding or after onDestroyView
     * clears it.
     */
    protected fun getBinding() = binding!!

    // Cancelled when the dialog is dismissed.
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    protected fun <T : Any> observe(flow: Flow<T>, onEach: (T) -> Unit) {
        coroutineScope.launch {
            // Whenever the fragment's lifecycle falls below STARTED, the inner collection is
            // cancelled, and it starts collecting the flow again when STARTED is reached anew.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.onEach(onEach).launchIn(this)
            }
        }
    }

    protected abstract fun initViews()

    final override fun onDismiss(dialog: DialogInterface) {
        coroutineScope.cancel()
        super.onDismiss(dialog)
    }

    /**
     * Works like observe, but each emitted event is passed to its handleIfNotHandled with the
     * action instead of going straight to a callback.
     */
    protected fun <T : Any> observeEvent(eventFlow: Flow<Event<T>>, action: (T) -> Unit) {
        coroutineScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.onEach { event ->
                    event.handleIfNotHandled(action)
                }.launchIn(this)
            }
        }
    }
}
