/*
 * Shows a prolong-shift offer as a non-cancelable dialog on the FinishShiftOfferDialogBinding
 * layout. show() stores the ProlongShiftOfferDialogData under "dialog_data"; dialogData reads it
 * back, the component is built from it plus the dependencies of the parent fragment or activity,
 * and the ViewModel comes from that component. The buttons forward to the ViewModel, and the
 * timeLeft flow either rewrites the countdown text or dismisses the dialog.
 */
package uz.uzum.tezkor.courier.shift_events.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import app.shift.offer.R
import app.shift.offer.ShiftEventDialogDependencies
import app.shift.offer.ShiftEventResources
import kotlin.reflect.KClass
import qa.FinishShiftOfferDialogBinding
import ralmefen.ProlongShiftOfferDialogComponent
import uz.uzum.tezkor.courier.common.BaseDialogFragment
import uz.uzum.tezkor.courier.shift_events.presentation.DialogPresentation
import uz.uzum.tezkor.courier.shift_events.presentation.ProlongShiftOfferDialogData
import uz.uzum.tezkor.courier.shift_events.presentation.ProlongShiftOfferDialogViewModel

/**
 * The prolong-shift offer in the shift offer dialog layout: decline, postpone or accept while the
 * offer runs; it closes when the offer runs out or is no longer active.
 */
class ProlongShiftOfferDialogFragment :
    BaseDialogFragment<ProlongShiftOfferDialogViewModel, FinishShiftOfferDialogBinding>() {

    /**
     * Throws if the arguments lack a "dialog_data" parcelable, so instances must come from show(),
     * which writes that same key.
     */
    private val dialogData: ProlongShiftOfferDialogData by lazy {
        BundleCompat.getParcelable(requireArguments(), "dialog_data", ProlongShiftOfferDialogData::class.java)!!
    }

    private val component: ProlongShiftOfferDialogComponent by lazy {
        // The parent fragment, or the activity when there is none, provides the dependencies.
        val provider = (parentFragment ?: requireActivity()) as ShiftEventDialogDependencies.Provider
        ProlongShiftOfferDialogComponent(
            applicationContext = requireContext().applicationContext,
            shiftEventDialogDependencies = provider.provideShiftEventDialogDependencies(),
            dialogData = dialogData,
        )
    }

    companion object {
        /**
         * The tag goes to the activity's supportFragmentManager, so callers can find the dialog by
         * it later.
         */
        fun show(activity: AppCompatActivity, data: ProlongShiftOfferDialogData, tag: String) {
            ProlongShiftOfferDialogFragment().apply {
                arguments = Bundle().apply { putParcelable("dialog_data", data) }
            }.show(activity.supportFragmentManager, tag)
        }
    }

    override fun getViewModelClass(): KClass<ProlongShiftOfferDialogViewModel> = ProlongShiftOfferDialogViewModel::class

    override fun createViewModel(): ProlongShiftOfferDialogViewModel = component.viewModel

    override fun createBinding(inflater: LayoutInflater, parentView: ViewGroup?): FinishShiftOfferDialogBinding =
        FinishShiftOfferDialogBinding.inflate(inflater, parentView, false)

    /**
     * Button order: primary declines, secondary postpones, tertiary accepts.
     */
    override fun onBindingCreated(binding: FinishShiftOfferDialogBinding, savedInstanceState: Bundle?) {
        with(binding) {
            title.text = getString(ShiftEventResources.StringResources.prolongShiftOfferTitle)
            primaryButton.text = getString(ShiftEventResources.StringResources.decline)
            primaryButton.setOnClickListener { viewModel.onDeclineClick() }
            secondaryButton.text = getString(ShiftEventResources.StringResources.postpone)
            secondaryButton.setOnClickListener { viewModel.onPostponeClick() }
            tertiaryButton.text = getString(ShiftEventResources.StringResources.accept)
            tertiaryButton.setOnClickListener { viewModel.onAcceptClick() }
        }
    }

    /**
     * Returns false in every case; within this class the dialog closes only through the dismiss()
     * in initViews.
     */
    override fun isDialogCancelable(): Boolean = false

    override fun initViews() {
        // Each Text fills the timer button's format string with the new shift end, the current
        // shift end and the countdown, in that order; Dismiss closes the dialog once the offer has
        // run out.
        observe(viewModel.timeLeft) {
            when (it) {
                is DialogPresentation.Text -> getBinding().selfTimerButton.text = getString(
                    R.string.prolong_shift_offer_dialog_text, dialogData.newShiftEndTime, dialogData.currentShiftEndTime, it.text,
                )
                is DialogPresentation.Dismiss -> dismiss()
            }
        }
    }
}
