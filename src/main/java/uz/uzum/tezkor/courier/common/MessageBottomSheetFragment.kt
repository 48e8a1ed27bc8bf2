/*
 * Shows a bottom sheet with a title, a message and up to two optional buttons, all taken from one
 * parcelable that the Factory stores in the fragment arguments. The arguments are read lazily on
 * first access to args and then cached. onBindingCreated fills the views and hides any button
 * whose label is null. A button click reports the callbackTag, if there is one, to the parent
 * fragment, or to the activity when there is no parent, and then dismisses the sheet.
 */
package uz.uzum.tezkor.courier.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import databinding.MessageBottomSheetBinding
import ui.drawable.BumpShadowDrawable
import resources.R
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class MessageBottomSheetFragment : BaseBottomSheetFragment<BottomSheetViewModel, MessageBottomSheetBinding>() {
    /**
     * lazy defers reading until the arguments are attached and the view is bound, then keeps the
     * parsed value for the fragment's lifetime.
     */
    private val dataLazy = lazy { readArgs() }

    override fun shouldAdjustHeight(): Boolean = false

    override fun setupListeners() = Unit

    override fun getViewModelClass() = BottomSheetViewModel::class

    override fun provideViewModel() = BottomSheetViewModel()

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?) =
        MessageBottomSheetBinding.inflate(inflater, parentView, false)


    override fun onBindingCreated(binding: MessageBottomSheetBinding, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener(::onCloseClick)
        binding.container.background = BumpShadowDrawable(
            requireContext().getColor(R.color.bottom_sheet_background),
            requireContext().resources.getDimension(R.dimen.bottom_sheet_corner_radius)
        )

        binding.title.text = args.title
        binding.message.text = args.message
        binding.primaryButton.hideLoader()

        val primaryButtonLabel = args.primaryButtonLabel
        // A null label hides the button and leaves it without a click listener, so only labelled
        // buttons can report actions.
        binding.primaryButton.isVisible = primaryButtonLabel != null

        primaryButtonLabel?.let {
            binding.primaryButton.setContent(
                PrimaryButton2.ButtonContent.Text(it)
            )
            binding.primaryButton.setOnClickListener(::onPrimaryButtonClick)
        }

        val secondaryButtonLabel = args.secondaryButtonLabel
        binding.secondaryButton.isVisible = secondaryButtonLabel != null

        secondaryButtonLabel?.let {
            binding.secondaryButton.text = it
            binding.secondaryButton.setOnClickListener(::onSecondaryButtonClick)
        }
    }

    private fun readArgs(): MessageBottomSheetData {
        // The !! throws if the "data" entry is missing, so the sheet must be created through
        // newInstance.
        return requireArguments().getParcelable<MessageBottomSheetData>("data")!!
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onPrimaryButtonClick(v: View) {
        // With no callbackTag nothing is reported, but the sheet still closes.
        args.callbackTag?.let { tag -> listener.onSecondaryAction(tag) }
        dismiss()
    }

    private fun onSecondaryButtonClick(v: View) {
        args.callbackTag?.let { tag -> listener.onPrimaryAction(tag) }
        dismiss()
    }

    /**
     * This is resolved on every access, and the cast throws if the parent fragment implements no
     * MessageCallback, or, with no parent, the activity. It is only reached when a callbackTag is
     * set.
     */
    private val listener: MessageCallback get() = (parentFragment ?: requireActivity()) as MessageCallback
    private val args: MessageBottomSheetData get() = dataLazy.value

    companion object Factory {
        /**
         * Packs every value into one MessageBottomSheetData under the "data" key, so the arguments
         * Bundle keeps them when the fragment is recreated.
         */
        fun newInstance(
            title: String,
            message: CharSequence,
            primaryButtonLabel: String? = null,
            secondaryButtonLabel: String? = null,
            callbackTag: String? = null
        ): DialogFragment {
            return MessageBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "data", MessageBottomSheetData(
                            title = title,
                            message = message,
                            primaryButtonLabel = primaryButtonLabel,
                            secondaryButtonLabel = secondaryButtonLabel,
                            callbackTag = callbackTag
                        )
                    )
                }
            }
        }
    }
}
