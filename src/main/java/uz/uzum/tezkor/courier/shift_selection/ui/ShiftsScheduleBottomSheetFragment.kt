/*
 * Shows a bottom sheet with a title and a schedule text rendered in Compose. newInstance passes
 * the text in as a Parcelable argument. The base class calls inflateBinding and then
 * onBindingCreated, which wires every view. The close button and the primary button both only
 * dismiss the sheet, and the view model is a plain BottomSheetViewModel holding no schedule state.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import ui.drawable.BumpShadowDrawable
import kotlin.reflect.KClass
import app.resources3.ResourceIds
import shiftbinding.FragmentShiftsScheduleBinding
import uz.uzum.tezkor.courier.common.BaseBottomSheetFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionRes
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftsScheduleBottomSheetData
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class ShiftsScheduleBottomSheetFragment : BaseBottomSheetFragment<BottomSheetViewModel, FragmentShiftsScheduleBinding>() {

    companion object {
        /**
         * This is the single Bundle key under which newInstance stores the data and dialogData
         * reads it back.
         */
        private const val DIALOG_DATA = "dialog_data"

        fun newInstance(
            dialogData: ShiftsScheduleBottomSheetData,
        ) : DialogFragment {
            // Arguments go in a Bundle so the data survives fragment recreation by the system.
            return ShiftsScheduleBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DIALOG_DATA, dialogData)
                }
            }
        }
    }

    private val dialogData: ShiftsScheduleBottomSheetData by lazy {
        // The data is read lazily on first access inside setContent. A fragment created without
        // newInstance has no arguments, so requireArguments throws; a missing key makes the !!
        // throw.
        requireArguments().getParcelable(DIALOG_DATA)!!
    }

    override fun getViewModelClass(): KClass<BottomSheetViewModel> = BottomSheetViewModel::class

    /**
     * A new view model is created on every call.
     */
    override fun provideViewModel(): BottomSheetViewModel {
        return BottomSheetViewModel()
    }

    override fun shouldAdjustHeight(): Boolean = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ): FragmentShiftsScheduleBinding {
        return FragmentShiftsScheduleBinding.inflate(inflater, parentView, false)
    }

    /**
     * This is intentionally empty, because all listeners are attached in onBindingCreated.
     */
    override fun setupListeners() = Unit

    override fun onBindingCreated(binding: FragmentShiftsScheduleBinding, savedInstanceState: Bundle?) {
        binding.titleText.text = requireContext().getString(ShiftSelectionRes.ShiftSelectionResources.shiftsScheduleTitle)
        binding.container.background = BumpShadowDrawable(
            requireContext().getColor(ShiftSelectionRes.ColorRes.bottomSheetBackground),
            requireContext().resources.getDimension(ResourceIds.DimenRes.bumpHeight),
        )
        binding.closeButton.setOnClickListener(::onDismissClicked)
        binding.primaryButton.reset()
        binding.primaryButton.setContent(
            PrimaryButton2.ButtonContent.Text(
                requireContext().getString(ShiftSelectionRes.ShiftSelectionResources.shiftsScheduleButton)
            ),
        )
        binding.primaryButton.setOnClickListener(::onConfirmClicked)
        binding.composeView.apply {
            // Tying the composition to the view tree lifecycle disposes it when the fragment's
            // view is destroyed, not when the fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UzumTheme {
                    // The chained paddings add up to 24dp top, 16dp on each side and 8dp bottom
                    // around the schedule text.
                    shiftsSchedule(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 8.dp),
                        text = dialogData.combinedText,
                    )
                }
            }
        }
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    /**
     * Confirming does nothing beyond dismissing the sheet, the same as closing it.
     */
    private fun onConfirmClicked(view: View) {
        dismiss()
    }

}
