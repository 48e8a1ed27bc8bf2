/*
 * Hosts a non-cancelable offer dialog whose screen data comes from the "dialog_data" argument. Its
 * view model is taken from a FinishShiftOfferDialogComponent built from the application context,
 * the host's dependencies and that data. Each of the three buttons forwards its click to a
 * different view model method. The view model answers through timeLeft, which either updates the
 * timer button text or closes the dialog, and through events, each of which opens the confirmation
 * sheet as a child. As ShiftOfferDialogCallback, this fragment receives that sheet's confirm and
 * passes it on as onOfferAcceptConfirmed.
 */
package uz.uzum.tezkor.courier.shift_events.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import kotlin.reflect.KClass
import app.shift.offer.R
import app.shift.offer.ShiftEventDialogDependencies
import qa.FinishShiftOfferDialogBinding
import ralmefen.FinishShiftOfferDialogComponent
import uz.uzum.tezkor.courier.common.BaseDialogFragment
import uz.uzum.tezkor.courier.shift_events.presentation.DialogPresentation
import uz.uzum.tezkor.courier.shift_events.presentation.FinishShiftOfferDialogScreenData
import uz.uzum.tezkor.courier.shift_events.presentation.FinishShiftOfferDialogViewModel
import ui.drawable.RoundedCornerDrawable
import ui.util.dpToPx

class FinishShiftOfferDialogFragment :
    BaseDialogFragment<FinishShiftOfferDialogViewModel, FinishShiftOfferDialogBinding>(),
    ShiftOfferDialogCallback {
    private val screenData: FinishShiftOfferDialogScreenData by lazy {
        resolveScreenData(this)
    }
    private val dependencies: ShiftEventDialogDependencies.Provider by lazy {
        resolveDependencies(this)
    }
    /**
     * Built once, on first access. createPresenter reads dependencies and screenData, so both of
     * those lazies resolve at that moment, and createViewModel always returns the view model of
     * this single instance.
     */
    private val presenter: FinishShiftOfferDialogComponent by lazy {
        createPresenter(this)
    }

    companion object {
        // The parent fragment, or the activity when there is none, provides the dependencies.
        private fun resolveDependencies(fragment: FinishShiftOfferDialogFragment): ShiftEventDialogDependencies.Provider {
            return (fragment.parentFragment ?: fragment.requireActivity()) as ShiftEventDialogDependencies.Provider
        }

        private fun resolveScreenData(fragment: FinishShiftOfferDialogFragment): FinishShiftOfferDialogScreenData {
            return BundleCompat.getParcelable(fragment.requireArguments(), "dialog_data", FinishShiftOfferDialogScreenData::class.java)!!
        }

        private fun createPresenter(fragment: FinishShiftOfferDialogFragment): FinishShiftOfferDialogComponent {
            return FinishShiftOfferDialogComponent(
                applicationContext = fragment.requireContext().applicationContext,
                dependencies = fragment.dependencies.provideShiftEventDialogDependencies(),
                screenData = fragment.screenData,
            )
        }

        /**
         * Stores the data as a parcelable so the dialog can read it back after recreation. Open
         * the dialog through this function, because the !! in resolveScreenData throws when the
         * argument is missing.
         */
        fun show(activity: AppCompatActivity, screenData: FinishShiftOfferDialogScreenData, tag: String) {
            FinishShiftOfferDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("dialog_data", screenData)
                }
            }.show(activity.supportFragmentManager, tag)
        }
    }

    override fun createBinding(inflater: LayoutInflater, parentView: ViewGroup?): FinishShiftOfferDialogBinding {
        return FinishShiftOfferDialogBinding.inflate(inflater, parentView, false)
    }

    override fun onBindingCreated(binding: FinishShiftOfferDialogBinding, savedInstanceState: Bundle?) {
        with(binding) {
            primaryButton.setOnClickListener {
                onPrimaryButtonClicked()
            }
            // Each button gets a ripple foreground masked by an 8 dp rounded rectangle. The mask's
            // black only defines the ripple's shape, while the visible color comes from
            // R.color.ripple.
            primaryButton.foreground = RippleDrawable(
                ColorStateList.valueOf(requireContext().getColor(R.color.ripple)),
                null,
                RoundedCornerDrawable.createUniform(requireContext().dpToPx(8f), Color.BLACK),
            )
            secondaryButton.setOnClickListener {
                onSecondaryButtonClicked()
            }
            secondaryButton.foreground = RippleDrawable(
                ColorStateList.valueOf(requireContext().getColor(R.color.ripple)),
                null,
                RoundedCornerDrawable.createUniform(requireContext().dpToPx(8f), Color.BLACK),
            )
            tertiaryButton.setOnClickListener {
                onTertiaryButtonClicked()
            }
            tertiaryButton.foreground = RippleDrawable(
                ColorStateList.valueOf(requireContext().getColor(R.color.ripple)),
                null,
                RoundedCornerDrawable.createUniform(requireContext().dpToPx(8f), Color.BLACK),
            )
        }
    }

    /**
     * Button names and view model actions differ: primary calls onDeclineClick, secondary calls
     * onSecondaryClick and tertiary calls onAcceptClick.
     */
    private fun onPrimaryButtonClicked() {
        viewModel.onDeclineClick()
    }

    private fun onSecondaryButtonClicked() {
        viewModel.onSecondaryClick()
    }

    private fun onTertiaryButtonClicked() {
        viewModel.onAcceptClick()
    }

    override fun isDialogCancelable(): Boolean {
        return false
    }

    /**
     * Called by the child confirmation sheet when its confirm button is pressed, not when this
     * dialog itself closes.
     */
    override fun onDismissed() {
        viewModel.onOfferAcceptConfirmed()
    }

    override fun initViews() {
        // Text replaces the label of the timer button. Dismiss closes this dialog from the view
        // model side.
        observe(viewModel.timeLeft) {
            when (it) {
                is DialogPresentation.Text -> getBinding().selfTimerButton.text = it.text
                is DialogPresentation.Dismiss -> dismiss()
            }
        }
        // Uses childFragmentManager so the sheet's parentFragment is this fragment, which lets its
        // ShiftOfferDialogCallback cast succeed and reach onDismissed. The event's hasActiveOrders
        // decides whether the sheet shows its disclaimer.
        observeEvent(viewModel.events) { event ->
            FinishShiftOfferConfirmationDialogFragment.show(
                hasActiveOrder = event.hasActiveOrders,
                fragmentManager = childFragmentManager,
                from = this,
                tag = "FinishShiftOfferConfirmationDialog",
            )
        }
    }

    override fun getViewModelClass(): KClass<FinishShiftOfferDialogViewModel> =
        FinishShiftOfferDialogViewModel::class

    /**
     * Taking the presenter's view model triggers the lazy chain in order: dependencies and screen
     * data first, then the component.
     */
    override fun createViewModel(): FinishShiftOfferDialogViewModel {
        return presenter.viewModel
    }
}
