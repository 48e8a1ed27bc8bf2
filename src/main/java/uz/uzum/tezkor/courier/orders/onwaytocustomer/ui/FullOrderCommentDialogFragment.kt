/*
 * Shows an order's comment in full inside a cancelable dialog built on a shared layout with a
 * frame and one button. The companion show function wraps the comment in a parcelable under the
 * "dialog_data" key and shows a new instance. The lazy property reads that parcelable back the
 * first time the binding is filled in. Tapping the layout's root or the action button closes the
 * dialog.
 */
package uz.uzum.tezkor.courier.orders.onwaytocustomer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import layout.binding.FrameLayoutButtonBinding
import kotlin.reflect.KClass
import resources.R
import uz.uzum.tezkor.courier.common.BaseDialogFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.FullOrderCommentDialogData
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class FullOrderCommentDialogFragment : BaseDialogFragment<BottomSheetViewModel, FrameLayoutButtonBinding>() {

    /**
     * This is evaluated on first access, in onBindingCreated, so show must already have set the
     * arguments. requireArguments and the !! throw if the bundle is missing or holds no parcelable
     * of this type. The key must match the one show writes.
     */
    private val DialogData by lazy {
        BundleCompat.getParcelable(
            requireArguments(),
            "dialog_data",
            FullOrderCommentDialogData::class.java
        )!!
    }

    override fun isDialogCancelable(): Boolean = true

    override fun initViews() {}

    override fun getViewModelClass(): KClass<BottomSheetViewModel> {
        return BottomSheetViewModel::class
    }

    override fun createViewModel(): BottomSheetViewModel {
        return BottomSheetViewModel()
    }

    override fun createBinding(inflater: LayoutInflater, parentView: ViewGroup?): FrameLayoutButtonBinding {
        return FrameLayoutButtonBinding.inflate(inflater, parentView, false)
    }

    /**
     * The footer gets the fixed title string and the title view gets the comment itself, so a long
     * comment goes in the larger slot.
     */
    override fun onBindingCreated(binding: FrameLayoutButtonBinding, savedInstanceState: Bundle?) {
        with(binding) {
            // Tapping the root layout closes the dialog in the same way the button does.
            root.setOnClickListener { dismiss() }
            footerText.text = getString(R.string.full_order_comment_title)
            titleText.text = DialogData.comment
            actionButton.run {
                applyDefaultStyle()
                setContent(PrimaryButton2.ButtonContent.Text(getString(R.string.full_order_comment_button)))
                setOnClickListener { dismiss() }
            }
        }
    }


    companion object {

        /**
         * Creating the dialog through this function keeps the argument key the same as the one the
         * lazy property reads.
         */
        fun show(
            comment: String,
            fragmentManager: FragmentManager,
            tag: String
        ) {
            FullOrderCommentDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("dialog_data", FullOrderCommentDialogData(comment))
                }
            }.show(fragmentManager, tag)
        }

    }

}
