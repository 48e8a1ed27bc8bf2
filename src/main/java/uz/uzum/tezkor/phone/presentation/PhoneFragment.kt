package uz.uzum.tezkor.phone.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import phonebinding.PhoneFragmentBinding
import resources.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import uz.uzum.tezkor.codes.presentation.CodesDialogLauncher
import uz.uzum.tezkor.codes.presentation.OnCodeClickListener
import uz.uzum.tezkor.common.extensions.showToast
import uz.uzum.tezkor.phone.di.OtpNavigator
import uz.uzum.tezkor.phone.di.createComponent
import uz.uzum.tezkor.uikit.view.PrimaryButton2

/**
 * The login's phone step: the number typed under the country's mask asks for a code, and a code
 * sent opens the code step through [phoneScreenNavigator].
 */
class PhoneFragment : Fragment(), OnCodeClickListener {

    @Inject
    lateinit var viewModel: PhoneViewModel

    @Inject
    lateinit var phoneScreenNavigator: OtpNavigator

    private var binding: PhoneFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        createComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PhoneFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.headerText.text = headerText()
        binding.headerText.movementMethod = LinkMovementMethod.getInstance()
        binding.continueButton.updateContent(PrimaryButton2.ButtonContent.Text(getString(R.string.phone_continue)), false)
        binding.continueButton.setOnClickListener { viewModel.onContinueClicked() }
        // With more than one country, the code opens the codes sheet; its choice comes back in onCodeClick.
        binding.codeText.setOnClickListener { if (viewModel.maskState.value.isClickable) CodesDialogLauncher.show(this) }

        val formatWatcher = MaskFormatWatcher(maskOf(viewModel.currentMask))
        formatWatcher.installOn(binding.phoneInput)
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val mask = formatWatcher.mask
                viewModel.onPhoneChanged(unformattedPhone = mask.toUnformattedString(), formattedPhone = mask.toString())
            }
        })

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.maskState.collect { entry ->
                        binding.codeText.text = entry.codeWithFlag
                        formatWatcher.swapMask(maskOf(entry.mask))
                    }
                }
                viewModel.viewState.collect { state -> render(binding, state) }
            }
        }
    }

    private fun render(binding: PhoneFragmentBinding, state: PhoneViewState) {
        when (state) {
            is PhoneViewState.LoadingState -> binding.continueButton.updateContent(PrimaryButton2.ButtonContent.Loader)
            is PhoneViewState.IdleState -> binding.continueButton.updateContent(
                PrimaryButton2.ButtonContent.Text(getString(R.string.phone_continue)),
            )
            // Each result is handled once: the view model goes back to idle for the one who takes it.
            is PhoneViewState.PhoneConfirmationState -> if (viewModel.compareAndSetState(state)) {
                phoneScreenNavigator.openOtp(state.formattedPhone, state.unformattedPhone)
            }
            is PhoneViewState.ErrorState -> if (viewModel.compareAndSetState(state)) {
                showToast(state.message)
            }
        }
    }

    /** The header text with each of the config's spans opening its link. */
    private fun headerText(): CharSequence {
        val config = viewModel.config
        val text = SpannableString(getString(config.textRes))
        config.urls.forEach { link ->
            val span = getString(link.spanRes)
            val start = text.indexOf(span)
            if (start >= 0) text.setSpan(URLSpan(link.url), start, start + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    private fun maskOf(mask: String): MaskImpl = MaskImpl.createTerminated(PhoneMaskFormatter().parseSlots(mask))

    override fun onCodeClick(id: String) {
        viewModel.onCountrySelected(id)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
