/*
 * Base bottom sheet dialog that ties a ViewBinding to a ViewModel and opens fully expanded with
 * light system bars. Subclasses supply the binding and ViewModel through abstract hooks.
 * onCreateView inflates the binding, calls onBindingCreated and then setupListeners, and can post
 * a height adjustment for after layout. observe and observeEvent collect flows only while the
 * fragment is STARTED, on a scope that is cancelled when the dialog is dismissed. The binding
 * exists only between onCreateView and onDestroyView.
 */
package uz.uzum.tezkor.courier.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ui.palette.ShadowColors
import utils.dpToPx

abstract class BaseBottomSheetFragment<VM : ViewModel, Binding : ViewBinding> : BottomSheetDialogFragment() {

    private var binding: Binding? = null
    /**
     * Created on first access and stored in this fragment's ViewModelStore, so provideViewModel
     * runs only when the store has no instance for that class yet.
     */
    protected val viewModel: VM by lazy {
        createViewModel(this)
    }
    /**
     * This scope is not tied to the lifecycle. It is cancelled only in onDismiss, and launches on
     * a cancelled scope start nothing.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    private fun createViewModel(fragment: BaseBottomSheetFragment<VM, Binding>): VM {
        return ViewModelProvider(
            owner = fragment,
            factory = fragment.createViewModelFactory()
        ).get(fragment.getViewModelClass().java)
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {

            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only the exact class from getViewModelClass is accepted. A supertype or any
                // other class throws.
                if (modelClass != getViewModelClass().java) {
                    throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
                }

                @Suppress("UNCHECKED_CAST")
                return provideViewModel() as T
            }
        }
    }

    final override fun getTheme(): Int {
        return R.style.Theme_Tezkor_Courier_BottomSheet
    }

    final override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.apply {
            // Skipping the collapsed state makes the sheet open at full height and close without
            // stopping at half height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.window?.let {
            val wic = WindowInsetsControllerCompat(it, it.decorView)
            wic.isAppearanceLightStatusBars = true
            it.navigationBarColor = it.context.getColor(
                ShadowColors.navigationBar
            )
            wic.isAppearanceLightNavigationBars = true
        }
        return dialog
    }

    protected abstract fun getViewModelClass(): KClass<VM>

    protected abstract fun provideViewModel(): VM

    protected abstract fun onBindingCreated(binding: Binding, savedInstanceState: Bundle?)

    protected abstract fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): Binding

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = inflateBinding(inflater, container)
        this.binding = binding
        onBindingCreated(binding, savedInstanceState)
        setupListeners()
        if (shouldAdjustHeight()) {
            // The 540dp value is used only when adjustSheetHeight finds no dialog window.
            val maxHeight = requireContext().dpToPx(540f).roundToInt()

            // Posting waits until the root is attached and laid out, so the decor view's height
            // and insets can be read.
            binding.root.post {
                adjustSheetHeight(this, binding, maxHeight)
            }
        }
        return binding.root
    }

    protected abstract fun shouldAdjustHeight(): Boolean

    companion object {
        // Stretches the sheet to the window height below the status bar, padding the bottom for the keyboard.
        private fun adjustSheetHeight(
            fragment: BaseBottomSheetFragment<*, *>,
            binding: ViewBinding,
            maxHeight: Int
        ) {
            // With no window to measure, the root falls back to the fixed maxHeight.
            val decorView = fragment.dialog?.window?.decorView ?: run {
                binding.root.apply {
                    layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                        height = maxHeight
                    }
                }
                return
            }

            // Example: decor height 2400px with an 80px status bar gives a root height of 2320px,
            // and a 900px keyboard adds 900px of bottom padding so content stays above it.
            val statusBarHeight = WindowInsetsCompat.toWindowInsetsCompat(decorView.rootWindowInsets)
                .getInsets(WindowInsetsCompat.Type.systemBars()).top
            val keyboardHeight = WindowInsetsCompat.toWindowInsetsCompat(decorView.rootWindowInsets)
                .getInsets(WindowInsetsCompat.Type.ime()).bottom

            binding.root.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, keyboardHeight)
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    height = decorView.height - statusBarHeight
                }
            }
        }
    }

    protected fun observe(
        flow: Flow<Any?>,
        onEach: (Any?) -> Unit,
    ) {
        coroutineScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so a cold flow is
            // collected again from its start. Each call adds its own collector.
            this@BaseBottomSheetFragment.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                flow.onEach(onEach)
                    .launchIn(this)
            }
        }
    }

    protected abstract fun setupListeners()

    protected fun <T> observeEvent(
        eventFlow: Flow<Event<T>>,
        action: (T) -> Unit,
    ) {
        coroutineScope.launch {
            this@BaseBottomSheetFragment.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                eventFlow.onEach {
                    // Each emitted Event goes through handleIfNotHandled with the action rather
                    // than calling the action directly, so re-collection after a restart passes
                    // through that check.
                    it.handleIfNotHandled(action)
                }
                    .launchIn(this)
            }
        }
    }

    protected fun getBinding(): Binding {
        // Throws if called before onCreateView or after onDestroyView.
        return binding!!
    }

    final override fun onDestroyView() {
        // Clearing this drops the reference to the destroyed view hierarchy, which getBinding
        // relies on.
        binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This stops every observer at once. A fragment shown again after dismissal will not
        // collect flows through observe or observeEvent.
        coroutineScope.cancel()
        super.onDismiss(dialog)
    }
}
