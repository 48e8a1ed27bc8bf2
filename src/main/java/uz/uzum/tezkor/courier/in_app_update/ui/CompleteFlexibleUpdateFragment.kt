/*
 * Shows a two-button message dialog only on first creation and hosts it inside an empty full-size
 * container. When the dialog reports a negative click carrying this fragment's tag, it asks the
 * update manager to complete a downloaded flexible update.
 */
package uz.uzum.tezkor.courier.in_app_update.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import resources.R
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.in_app_update.platform.InAppUpdateManagerImpl

internal class CompleteFlexibleUpdateFragment : Fragment(), MessageDialogFragment.MessageDialogListener {
    companion object {
        /**
         * This tag is passed to the dialog and compared in onNegativeClick, so clicks that carry
         * any other tag are ignored.
         */
        private const val COMPLETE_FLEXIBLE_UPDATE_REQUEST_CODE = "complete_update"
    }

    /**
     * Lazy so that requireActivity runs only at the first click, after the fragment is attached.
     */
    private val updateManager: InAppUpdateManagerImpl by lazy {
        InAppUpdateManagerImpl(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the child fragment manager restores the existing dialog, so showing it
        // again would add a duplicate.
        if (savedInstanceState != null) return
        val title = getString(R.string.complete_update_title)
        val msg = getString(R.string.complete_update_message)
        val positive = getString(R.string.complete_update_positive)
        val negative = getString(R.string.complete_update_negative)
        MessageDialogFragment.create(
            title,
            msg,
            positive,
            negative,
            tag = COMPLETE_FLEXIBLE_UPDATE_REQUEST_CODE
        ).show(childFragmentManager, "CompleteFlexibleUpdatePrompt")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view is only a full-size container with a fixed id.
        return FrameLayout(requireContext()).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.id = R.id.complete_update_container
        }
    }

    override fun onNegativeClick(tag: String) {
        when (tag) {
            COMPLETE_FLEXIBLE_UPDATE_REQUEST_CODE -> {
                updateManager.completeFlexibleUpdate()
            }
        }
    }
}
