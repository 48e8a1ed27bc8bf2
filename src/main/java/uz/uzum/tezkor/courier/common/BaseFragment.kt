package uz.uzum.tezkor.courier.common

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Screen fragment with a view model of class [getViewModelClass] built by [createViewModel], a view
 * binding from [inflateBinding] and screen data of type [ScreenData] kept in the arguments.
 *
 * Order of calls: [loadInitialData] in onCreate; [inflateBinding] in onCreateView; then in
 * onViewCreated [initializeUi], [setupListeners] and [observeData]; [releaseViews] in onDestroyView
 * before the binding is dropped.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewBinding, ScreenData : Parcelable> : Fragment() {

    private var _binding: B? = null

    /** Valid between onCreateView and onDestroyView; elsewhere this throws. */
    protected val binding: B
        get() = _binding!!

    /** Created on first read through this fragment's ViewModelStore, so it survives recreation. */
    protected val viewModel: VM by lazy {
        ViewModelProvider(this, createViewModelFactory()).get(getViewModelClass().java)
    }

    /** Read from the arguments; set by [setScreenData] before the fragment is shown. */
    protected val screenData: ScreenData
        get() {
            val arguments = requireArguments()
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            return (if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable(KEY_SCREEN_DATA, Parcelable::class.java)
            } else {
                arguments.getParcelable(KEY_SCREEN_DATA)
            }) as ScreenData
        }

    fun setScreenData(screenData: ScreenData) {
        arguments = (arguments ?: Bundle()).apply { putParcelable(KEY_SCREEN_DATA, screenData) }
    }

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only the class from getViewModelClass is built here.
                if (modelClass != getViewModelClass().java) {
                    throw IllegalArgumentException("Bad ViewModel class: <$modelClass>")
                }
                @Suppress("UNCHECKED_CAST")
                return createViewModel() as T
            }
        }
    }

    protected abstract fun getViewModelClass(): KClass<VM>

    protected abstract fun createViewModel(): VM

    protected abstract fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?): B

    protected open fun loadInitialData() {}

    protected open fun initializeUi(binding: B, savedInstanceState: Bundle?) {}

    protected open fun setupListeners() {}

    protected open fun observeData() {}

    protected open fun releaseViews() {}

    /** Collects [flow] while the view is at least started; call it from onViewCreated on. */
    protected fun <T> collectFlow(flow: Flow<T>, action: suspend (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { action(it) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadInitialData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = inflateBinding(inflater, container)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUi(binding, savedInstanceState)
        setupListeners()
        observeData()
    }

    override fun onDestroyView() {
        releaseViews()
        _binding = null
        super.onDestroyView()
    }

    private companion object {
        const val KEY_SCREEN_DATA = "screen_data"
    }
}

/** A [BaseFragment] whose screen needs no data. */
abstract class BaseFragmentNoScreenData<VM : ViewModel, B : ViewBinding> :
    BaseFragment<VM, B, EmptyParcelable>()
