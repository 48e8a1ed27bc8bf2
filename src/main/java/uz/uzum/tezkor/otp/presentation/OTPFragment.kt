/*
 * Runs the one-time-code entry screen. The screen model comes from the fragment arguments and is
 * used in onAttach to inject the view model and the SMS retriever controller. The toolbar back
 * icon, resend taps and every pin edit are forwarded to the view model. View model states drive
 * the progress indicator, the error feedback and the timer and retry texts. Non-empty codes from
 * the retriever are typed into the pin field. Both flows are collected only while the view
 * lifecycle is at least STARTED, and onStop hides the keyboard and stops retrieval.
 */
package uz.uzum.tezkor.otp.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.device.FragmentArgumentDelegate
import databinding.OtpFragmentBinding
import javax.inject.Inject
import kotlin.Lazy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import resources.R
import app.resources6.SmsRetrieverController
import uz.uzum.tezkor.common.extensions.fadeIn
import uz.uzum.tezkor.common.extensions.fadeOut
import uz.uzum.tezkor.common.extensions.hideKeyboard
import uz.uzum.tezkor.common.extensions.requestFocusAndShowKeyboard
import uz.uzum.tezkor.common.extensions.setTextOrGone
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.common.extensions.vibrate
import uz.uzum.tezkor.common.ui.BaseFragment
import uz.uzum.tezkor.otp.di.injectFragment
import uz.uzum.tezkor.uikit.view.ToolbarView2

internal class OTPFragment : BaseFragment() {
    companion object {
        fun newInstance(
            model: OTPScreenModel,
        ): OTPFragment = OTPFragment().apply {
            // The model must be set here, before attachment, because onAttach reads it to build
            // the injection graph.
            this.model = model
        }
    }

    @Inject
    lateinit var viewModel: OtpView

    @Inject
    lateinit var phoneAuthApiService: SmsRetrieverController

    override fun getLayoutResId(): Int = R.layout.otp_fragment

    // Binds the view on first access and drops the binding once the view lifecycle owner goes away.
    private val viewBinding: OtpFragmentBinding by object : Lazy<OtpFragmentBinding> {
        private var cached: OtpFragmentBinding? = null

        override val value: OtpFragmentBinding
            get() {
                // Binding uses requireView, so the first access must come after onCreateView has
                // returned a view, for example in onViewCreated.
                var binding = cached
                if (binding == null) {
                    binding = OtpFragmentBinding.bind(requireView())
                    cached = binding
                    // The outer observer runs once and then hands over to observeForever, so the
                    // cleanup below still runs after the fragment lifecycle stops. When the view
                    // lifecycle owner becomes null, the view has been destroyed; clearing the
                    // cache makes the next access bind the new view.
                    viewLifecycleOwnerLiveData.observe(this@OTPFragment, object : Observer<LifecycleOwner?> {
                        override fun onChanged(value: LifecycleOwner?) {
                            viewLifecycleOwnerLiveData.removeObserver(this)
                            viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
                                override fun onChanged(value: LifecycleOwner?) {
                                    if (value == null) {
                                        viewLifecycleOwnerLiveData.removeObserver(this)
                                        cached = null
                                    }
                                }
                            })
                        }
                    })
                }
                return binding
            }

        // True only between the first access and the destruction of that view.
        override fun isInitialized(): Boolean = cached != null
    }

    private var model: OTPScreenModel by FragmentArgumentDelegate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs model to be readable, so the fragment has to be created through newInstance.
        injectFragment(
            model = model,
        )
    }

    override fun onStop() {
        // Runs before super.onStop and reads viewBinding, so a view must still exist at this
        // point.
        viewBinding.viewOtpRoot.hideKeyboard()
        phoneAuthApiService.stopRetrieve()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewBinding) {
            // Focus and keyboard are requested only on a fresh creation, not after state
            // restoration. The 100 ms delay plus post shows the keyboard only if focus was
            // actually granted.
            if (savedInstanceState == null) {
                postDelayedAction(100) {
                    if (viewOtpPin.requestFocus()) {
                        viewOtpPin.post {
                            viewOtpPin.requestFocusAndShowKeyboard()
                        }
                    }
                }
            }
            toolbar.setTitle(title = getString(R.string.otpScreen_code))
            toolbar.setDefaultIconWithCallback { viewModel.onBackClicked() }
            tvOtpRepeat.setOnClickListener { viewModel.onResendClicked() }

            viewOtpPin.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null sequence becomes an empty string, so clearing the field also reports
                    // an empty text to the view model.
                    viewModel.showMessage(text = s?.toString().orEmpty())
                }
            })
        }

        viewModel.state.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarts from a
                // new collect when it returns.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect { state ->
                        when (state) {
                            is OtpScreenState.IdleState -> viewBinding.progressOtp.fadeIn()
                            is OtpScreenState.ErrorState -> viewBinding.apply {
                                progressOtp.fadeOut()
                                // Clearing fires the text watcher, so the view model receives an
                                // empty text before the error is shown.
                                viewOtpPin.text?.clear()
                                viewOtpPin.showError()
                                vibrate()
                                showToast(state.message)
                            }

                            is OtpScreenState.ContentState -> viewBinding.apply {
                                progressOtp.fadeOut()
                                with(state.model) {
                                    tvOtpDescription.setTextOrGone(timer)
                                    tvOtpRepeat.setTextOrGone(retry)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Empty values are dropped, so only a real code replaces the field contents.
        phoneAuthApiService.state.filter { it.isNotEmpty() }.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collect {
                        viewBinding.viewOtpPin.apply {
                            // clear and then setText each fire the watcher. For a code such as
                            // 1234, showMessage receives an empty text and then 1234, so a
                            // retrieved code reaches the view model just as typing would.
                            text?.clear()
                            setText(it)
                        }
                    }
                }
            }
        }
    }

}
