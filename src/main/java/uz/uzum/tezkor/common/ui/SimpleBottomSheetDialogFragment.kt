/*
 * A bottom sheet dialog fragment that shows a SheetContentView filled from its content argument
 * and reports back through the Fragment Result API. onCreateDialog opens the sheet fully expanded
 * and applies the cancelable flag. onCreateView builds the view, and onViewCreated binds it. The
 * close button and a user cancel both post the same result: the header text under ARG_RESULT_KEY,
 * sent to requestKey.
 */
package uz.uzum.tezkor.common.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.device.FragmentArgumentDelegate
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SimpleBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * The bundle key of the result; listeners must read the header text under this exact
         * string.
         */
        private const val ARG_RESULT_KEY = "bottos_sheet_title_key"
    }

    /**
     * These three values go through FragmentArgumentDelegate and are read in the callbacks below,
     * so they need values before the dialog is created.
     */
    private var content: SimpleBottomSheetContent by FragmentArgumentDelegate()
    private var requestKey: String by FragmentArgumentDelegate()
    private var isCancelableArg: Boolean by FragmentArgumentDelegate()

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return super.onCreateDialog(savedInstanceState).apply {
            behavior.apply {
                isFitToContents = true
                // Together with STATE_EXPANDED, this makes a downward drag hide the sheet instead
                // of stopping at a collapsed height.
                skipCollapsed = true
                // Sets the DialogFragment flag, which decides whether back press and outside taps
                // cancel the dialog.
                this@SimpleBottomSheetDialogFragment.isCancelable = isCancelableArg
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return SheetContentView(requireContext(), onCloseClick = { dismissWithResult() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view as SheetContentView).bindContent(content)
    }

    /**
     * Runs for back, outside tap or swipe-away, but not for dismiss(), so the close button path
     * posts the same result itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(requestKey, bundleOf(ARG_RESULT_KEY to content.getHeaderText()))
        super.onCancel(dialog)
    }

    private fun dismissWithResult() {
        setFragmentResult(requestKey, bundleOf(ARG_RESULT_KEY to content.getHeaderText()))
        dismiss()
    }
}
