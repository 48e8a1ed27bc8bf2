/*
 * Shows the logistic group list in a bottom sheet whose content is built with Compose. The dialog
 * opens expanded, sized to its content and can be hidden. The parent fragment, cast to
 * ShiftSelectionLogisticGroupsParent, supplies the state and handles the clicks. The content
 * collects that state and hands each click back to the parent, except close, which dismisses the
 * sheet.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.uzum.tezkor.common.ui.BaseBottomSheetDialogFragment
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

class ShiftSelectionLogisticGroupsBottomSheetFragment: BaseBottomSheetDialogFragment() {
    /**
     * The cast runs on first use and throws if there is no parent fragment or it does not
     * implement the interface.
     */
    private val parent: ShiftSelectionLogisticGroupsParent by lazy { parentFragment as ShiftSelectionLogisticGroupsParent }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.behavior.apply {
            isFitToContents = true
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return object : AbstractComposeView(requireContext()) {
            init{
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // The composition is disposed only when the view tree lifecycle is destroyed, not
                // when the view is detached from its window.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            }

            @Composable
            override fun Content() {
                UzumTheme {
                    // Collection pauses while the view lifecycle is below STARTED.
                    // Inside this view, a bare `parent` would be the view's own parent.
                    val parent = this@ShiftSelectionLogisticGroupsBottomSheetFragment.parent
                    val state by parent.state.collectAsStateWithLifecycle()

                    // Each new state recomposes this content. The refresh, region selection and
                    // group clicks go straight to the parent.
                    ShiftSelectionLogisticGroupsContent(
                        logisticGroupsState = state,
                        onLogisticGroupClick = parent::onLogisticGroupClick,
                        onRefreshClick = parent::onRegionSelectionRefreshClick,
                        onLogisticGroupsSelectRegionsButtonClick = parent::onLogisticGroupsSelectRegionsButtonClick,
                        onCloseClick = ::dismiss
                    )
                }
            }
        }
    }

    companion object
}
