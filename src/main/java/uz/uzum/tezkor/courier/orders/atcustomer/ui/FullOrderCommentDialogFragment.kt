/*
 * Shows an order comment in full inside a cancelable dialog, built on BaseDialogFragment with a
 * view binding and a plain BottomSheetViewModel. show packs the comment into the arguments Bundle,
 * and onBindingCreated reads it back lazily to fill the views.
 */
package uz.uzum.tezkor.courier.orders.atcustomer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentManager
import databinding.FullOrderCommentDialogBinding
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.common.BaseDialogFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.FullOrderCommentDialogData
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import kotlin.reflect.KClass

class FullOrderCommentDialogFragment :
    BaseDialogFragment<BottomSheetViewModel, FullOrderCommentDialogBinding>() {

    /**
     * The arguments are read on first access only; the !! throws if the data is missing from them,
     * and show always puts it in.
     */
    private val argsLazy = lazy {
        BundleCompat.getParcelable(
            requireArguments(),
            DIALOG_DATA_ARG,
            FullOrderCommentDialogData::class.java
        )!!
    }

    override fun isDialogCancelable(): Boolean = true

    override fun initViews() {}

    override fun getViewModelClass(): KClass<BottomSheetViewModel> = BottomSheetViewModel::class

    override fun createViewModel(): BottomSheetViewModel = BottomSheetViewModel()

    override fun createBinding(
        inflater: LayoutInflater, parentView: ViewGroup?
    ): FullOrderCommentDialogBinding {
        return FullOrderCommentDialogBinding.inflate(inflater, parentView, false)
    }

    override fun onBindingCreated(binding: FullOrderCommentDialogBinding, savedInstanceState: Bundle?) {
        with(binding) {
            // A tap anywhere on the root view closes the dialog, as does the close button set up
            // below.
            root.setOnClickListener { dismiss() }
            title.setText(getString(OrderStageResources.Strings.full_comment_title))
            comment.setText(argsLazy.value.comment)
            closeButton.applyDefaultStyle()
            closeButton.setContent(
                PrimaryButton2.ButtonContent.Text(getString(OrderStageResources.Strings.full_comment_close))
            )
            closeButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val DIALOG_DATA_ARG = "dialog_data"

        /**
         * The arguments are set before show, so they are in place when onBindingCreated reads them
         * and come back with the fragment after recreation.
         */
        fun show(comment: String, fragmentManager: FragmentManager, tag: String) {
            FullOrderCommentDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(DIALOG_DATA_ARG, FullOrderCommentDialogData(comment))
                    }
                }
                .show(fragmentManager, tag)
        }
    }
}
