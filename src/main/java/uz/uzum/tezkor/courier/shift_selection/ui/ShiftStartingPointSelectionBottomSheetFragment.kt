/*
 * Presents a bottom sheet listing starting points for a shift and reports the courier's pick to
 * the parent fragment. The view model is fed the optional shift id from newInstance along with the
 * parent's selection state and API. Its uiState drives a loader that switches between the list,
 * the progress bar and the footer. Content items are wrapped with one shared click listener, which
 * returns the choice through openStartingPoint and closes the sheet. The action button asks the
 * view model to load again.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.courier.shiftbinding.ListScreenBinding
import kotlin.reflect.KClass
import uz.uzum.tezkor.courier.common.BaseBottomSheetFragment
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.courier.shift_selection.presentation.SelectedStartingPoint
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftStartingPointItemPresentation
import uz.uzum.tezkor.courier.shift_selection.presentation.ShiftStartingPointSelectionBottomSheetViewModel
import uz.uzum.tezkor.courier.shift_selection.presentation.StartingPointsState
import uz.uzum.tezkor.uikit.animation.LoadingContentAnimator
import uz.uzum.tezkor.uikit.animation.LoadingContentState
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import ui.drawable.BumpShadowDrawable

class ShiftStartingPointSelectionBottomSheetFragment : BaseBottomSheetFragment<ShiftStartingPointSelectionBottomSheetViewModel, ListScreenBinding>() {

    companion object {
        fun newInstance(selectedShiftId: String?): DialogFragment {
            return ShiftStartingPointSelectionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // The id is stored even when it is null. selectedShiftIdHolder then reads back
                    // null, and the view model receives it as is.
                    putString("selected_shift_id", selectedShiftId)
                }
            }
        }
    }

    private val parent: ShiftSelectionDependencies by lazy {
        parentFragment as ShiftSelectionDependencies
    }

    private val selectedShiftIdHolder by lazy {
        arguments?.getString("selected_shift_id")
    }

    /**
     * One instance is shared by every list item. An item without an id is reported to the parent
     * as null instead of a SelectedStartingPoint. In both cases the sheet is dismissed after the
     * parent has been told.
     */
    private val startingPointListener = object : StartingPointClickListener {
        override fun onStartingPointClick(startingPoint: ShiftStartingPointItemPresentation) {
            parent.openStartingPoint(
                if (startingPoint.id == null) null else
                    SelectedStartingPoint(
                        startingPoint.id,
                        startingPoint.title
                    )
            )
            dismiss()
        }
    }

    override fun getViewModelClass(): KClass<ShiftStartingPointSelectionBottomSheetViewModel> =
        ShiftStartingPointSelectionBottomSheetViewModel::class

    override fun shouldAdjustHeight(): Boolean = true

    override fun provideViewModel(): ShiftStartingPointSelectionBottomSheetViewModel {
        // The view model shares the parent's selectionState and API, so the parent must implement
        // ShiftSelectionDependencies before the view model is first requested.
        return ShiftStartingPointSelectionBottomSheetViewModel(
            selectedShiftId = selectedShiftIdHolder,
            resources = parent.getSelectionState(),
            logisticsCouriersApi = parent.getLogisticsCouriersApi()
        )
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): ListScreenBinding {
        return ListScreenBinding.inflate(inflater, parentView, false)
    }

    override fun onBindingCreated(
        binding: ListScreenBinding,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            titleText.text = getString(R.string.starting_point_selection_title)
            // The background is drawn in code. Its bump height comes from the corner-radius
            // dimension, and its shadow uses the large preset.
            contentLayout.background = BumpShadowDrawable(
                fillColor = requireContext().getColor(R.color.starting_point_sheet_background),
                bumpHeight = requireContext().resources.getDimension(R.dimen.starting_point_sheet_corner_radius),
                shadow = ShadowPresets.createLargeShadow(requireContext())
            )

            iconImage.setOnClickListener(::dismissOnClick)
            actionButton.setText(getString(R.string.starting_point_selection_retry))
            // This button only triggers reloadData. The result arrives later through uiState,
            // which is handled in setupListeners.
            actionButton.setOnClickListener(::onConfirmClick)

            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        viewModel.reloadData()
    }

    override fun setupListeners() {
        // The three views are handed to the animator as the content, loader and error containers
        // that showState switches between.
        val loader = LoadingContentAnimator(
            animationDuration = 240,
            contentContainer = getBinding().recyclerView,
            loaderContainer = getBinding().progressBar,
            errorContainer = getBinding().footerContainer
        )

        // The when has no else branch, so it must cover every StartingPointsState subtype. Each
        // subtype maps to exactly one loader state.
        observe(viewModel.uiState) { startingPoints ->
            val state = when (startingPoints as StartingPointsState) {
                is StartingPointsState.Content -> LoadingContentState.CONTENT
                is StartingPointsState.Error -> LoadingContentState.ERROR
                is StartingPointsState.Loading -> LoadingContentState.LOADING
            }
            loader.showState(state)
            // Only Content carries items. Loading and error states leave the last submitted list
            // in place and change only which container is shown.
            if (startingPoints is StartingPointsState.Content) {
                getBinding().recyclerView.adapter.submitList(startingPoints.items.map {
                    ShiftStartingPointItem(it, startingPointListener)
                })
            }
        }
    }
}
