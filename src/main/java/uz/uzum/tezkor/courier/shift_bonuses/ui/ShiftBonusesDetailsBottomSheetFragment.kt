/*
 * A bottom sheet that shows the details of shift bonuses. It picks its title from the label passed
 * in its arguments and builds its view model through a component tied to the host activity. It
 * then switches between loading, error and content layouts on each state emitted. In content, the
 * description is rebuilt as one prefixed text row per resolved line.
 */
package uz.uzum.tezkor.courier.shift_bonuses.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import databinding.ShiftBonusesDetailsBinding
import di.ShiftBonusesDetailsComponent
import di.ShiftBonusesDetailsDependencies
import ui.drawable.BumpShadowDrawable
import shiftbonuses.R
import uikit.R as UikitR
import uz.uzum.tezkor.courier.common.BaseBottomSheetFragment
import uz.uzum.tezkor.courier.shift_bonuses.presentation.ShiftBonusesDetailsViewModel
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import kotlin.reflect.KClass

internal class ShiftBonusesDetailsBottomSheetFragment :
    BaseBottomSheetFragment<ShiftBonusesDetailsViewModel, ShiftBonusesDetailsBinding>() {

    /**
     * Read lazily from the arguments set by newInstance. It throws if the arguments or the label
     * are missing, so the fragment must be created through newInstance.
     */
    private val label by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), KEY_BONUS_LABEL, ShiftBonusesLabel::class.java)
        )
    }

    /**
     * Built once per fragment instance on first use. The host activity must implement
     * ShiftBonusesDetailsDependencies.Provider, or the cast throws when the view model is first
     * requested.
     */
    private val component by lazy {
        ShiftBonusesDetailsComponent(
            api =
                (requireActivity() as ShiftBonusesDetailsDependencies.Provider).couriersApi,
            context = requireContext(),
            label = label
        )
    }

    override fun shouldAdjustHeight(): Boolean = false

    override fun provideViewModel(): ShiftBonusesDetailsViewModel = component.shiftBonusesDetails
    override fun getViewModelClass(): KClass<ShiftBonusesDetailsViewModel> = ShiftBonusesDetailsViewModel::class

    override fun inflateBinding(
        inflater: LayoutInflater, parentView: ViewGroup?,
    ) = ShiftBonusesDetailsBinding.inflate(inflater, parentView, false)

    /**
     * Static setup runs once per created binding. The title depends only on the label type: a
     * bonus id gets the details title and the empty label gets the empty title.
     */
    override fun onBindingCreated(binding: ShiftBonusesDetailsBinding, savedInstanceState: Bundle?) {
        with(binding) {
            title.setText(
                when (label) {
                    is ShiftBonusesLabel.BonusIdLabel -> R.string.shift_bonuses_details_title
                    is ShiftBonusesLabel.EmptyLabel -> R.string.shift_bonuses_details_empty_title
                }
            )

            actionButton.setContent(
                PrimaryButton2.ButtonContent.Text(resources.getString(R.string.shift_bonuses_details_button))
            )

            bottomContainer.background = BumpShadowDrawable(
                fillColor = requireContext().getColor(UikitR.color.background_primary),
                bumpHeight = requireContext().resources.getDimension(UikitR.dimen.corner_radius),
                shadow = ShadowPresets.createLargeShadow(requireContext())
            )

            retryButton.text = getString(R.string.shift_bonuses_details_retry)
            // Retry asks the view model to start again. The sheet stays open and waits for the
            // next state from the observer.
            retryButton.setOnClickListener { viewModel.start() }
            actionButton.setOnClickListener { dismiss() }
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun setupListeners() {
        // Each branch sets all the containers it touches. Only the container for the current state
        // stays visible, whatever the previous state was.
        observe(viewModel.state) { state ->
            val binding = getBinding()
            with(binding) {
                when (state) {
                    is ShiftBonusesState.Content -> {
                        binding.errorContainer.isVisible = false
                        binding.progressContainer.isVisible = false
                        binding.descriptionContainer.isVisible = true

                        // A null subtitle resource hides the view instead of showing an empty
                        // line.
                        when (val subtitle = state.subtitle) {
                            null -> binding.subtitle.isVisible = false
                            else -> {
                                binding.subtitle.text = resources.getText(subtitle)
                                binding.subtitle.isVisible = true
                            }
                        }

                        binding.descriptionContainer.run {
                            // Old rows are cleared first, so repeated content emissions replace
                            // the list instead of appending to it.
                            removeAllViews()
                            state.description.resolve(resources).forEach { text ->
                                addView(PrefixedTextView(requireContext()).apply {
                                    this.text = text
                                    // The prefix image appears only for bonus ladder lines, not
                                    // for the single more-orders text.
                                    this.setPrefixVisible(
                                        state.description is ShiftBonusesState.BonusDescription.Bonuses
                                    )
                                })
                            }
                        }
                    }

                    is ShiftBonusesState.Loading -> {
                        binding.errorContainer.isVisible = false
                        binding.subtitle.isVisible = false
                        binding.descriptionContainer.isVisible = false
                        binding.progressContainer.isVisible = true
                    }

                    is ShiftBonusesState.Error -> {
                        // The subtitle is hidden here too, so a subtitle shown by earlier content
                        // does not stay visible on error.
                        binding.subtitle.isVisible = false
                        binding.descriptionContainer.isVisible = false
                        binding.progressContainer.isVisible = false
                        binding.errorContainer.isVisible = true
                    }
                }
            }
        }
    }

    companion object {

        private const val KEY_BONUS_LABEL = "label"

        /**
         * The label is Parcelable, so it can go into the argument bundle that the lazy label reads
         * back.
         */
        fun newInstance(label: ShiftBonusesLabel): DialogFragment {
            return ShiftBonusesDetailsBottomSheetFragment().apply {
                arguments = bundleOf(KEY_BONUS_LABEL to label)
            }
        }
    }
}
