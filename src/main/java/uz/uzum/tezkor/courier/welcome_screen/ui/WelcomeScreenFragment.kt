/*
 * Shows the welcome screen. It builds its dependency component from the hosting parent fragment or
 * activity, takes the view model from that component and wires both buttons to the view model's
 * click handlers. The title comes from a string resource whose two placeholders are replaced by
 * strings highlighted with rounded bump background spans. Collecting the view model's flow in
 * observeData is what triggers the page-load event.
 */
package uz.uzum.tezkor.courier.welcome_screen.ui

import app.courier.logging.Logger

import welcome.WelcomeScreenDependenciesProvider

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup

import courier.welcome.WelcomeScreenComponent

import kotlin.reflect.KClass

import text.BackgroundSpan
import ui.drawable.FourSidedBumpDrawable

import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.courier.welcome_screen.presentation.WelcomeScreenViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2

import util.DimensionUtils

import welcomebinding.WelcomeScreenBinding
import welcomeres.R

class WelcomeScreenFragment : BaseFragmentNoScreenData<WelcomeScreenViewModel, WelcomeScreenBinding>() {
    private val logger = Logger.create("WelcomeScreenFragment")

    /**
     * Created on first access and then reused, so the host lookup happens no earlier than the
     * first createViewModel call.
     */
    private val componentLazy = lazy { createComponent() }

    private val component get() = componentLazy.value

    /**
     * A nested fragment takes its dependencies from its parent fragment, otherwise from the
     * activity; the one chosen must implement WelcomeScreenDependenciesProvider or the cast
     * throws.
     */
    private fun createComponent() =
        WelcomeScreenComponent(((parentFragment ?: requireActivity()) as WelcomeScreenDependenciesProvider).dependencies)

    override fun createViewModel(): WelcomeScreenViewModel = component.viewModel

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?) = WelcomeScreenBinding.inflate(inflater, parentView, false)

    override fun getViewModelClass(): KClass<WelcomeScreenViewModel> = WelcomeScreenViewModel::class

    override fun observeData() {
        // Emitted values are ignored; the collection exists only to run the page-load tracking
        // attached to the flow.
        collectFlow(viewModel.flow) { data -> }
    }

    override fun initializeUi(binding: WelcomeScreenBinding, savedInstanceState: Bundle?) {
        // A failure to set the image is logged instead of crashing screen setup.
        kotlin.runCatching {
            binding.welcomeImage.setImageResource(R.drawable.welcome_image)
        }.onFailure(logger::logThrowable)

        binding.becomeCourierButton.updateContent(PrimaryButton2.ButtonContent.Text(getString(R.string.welcome_become_courier)), false)
        binding.becomeCourierButton.applyPrimaryStyle()
        binding.becomeCourierButton.setOnClickListener {
            viewModel.onBecomeCourierClicked()
        }

        binding.loginButton.updateContent(PrimaryButton2.ButtonContent.Text(getString(R.string.welcome_login)), false)
        binding.loginButton.applySecondaryStyle()
        binding.loginButton.setOnClickListener {
            viewModel.onLoginClicked()
        }

        // Radii are 2 dp on the left and right and 5 dp on top and bottom; the span gets 4 dp top
        // and bottom offsets and no horizontal ones.
        fun createBackgroundSpan(backgroundColor: Int): BackgroundSpan {
            val cornerRadiusLeft = DimensionUtils.dpToPx(requireContext(), 2f)
            val cornerRadiusTop = DimensionUtils.dpToPx(requireContext(), 5f)
            val cornerRadiusRight = DimensionUtils.dpToPx(requireContext(), 2f)
            val cornerRadiusBottom = DimensionUtils.dpToPx(requireContext(), 5f)
            val fs = FourSidedBumpDrawable(
                cornerRadiusLeft,
                cornerRadiusTop,
                cornerRadiusRight,
                cornerRadiusBottom,
                backgroundColor
            )

            val backgroundSpan = BackgroundSpan(
                backgroundDrawable = fs,
                textColor = requireContext().getColor(R.color.welcome_span_shadow),
                leftOffset = 0f,
                topOffset = DimensionUtils.dpToPx(requireContext(), 4f),
                rightOffset = 0f,
                bottomOffset = DimensionUtils.dpToPx(requireContext(), 4f)
            )

            return backgroundSpan
        }

        val firstBackgroundSpan = run {
            val span = SpannableStringBuilder(requireContext().getString(R.string.welcome_first_highlight))
            // The span covers the whole string; exclusive ends mean text later inserted beside it
            // is not highlighted.
            span.setSpan(createBackgroundSpan(requireContext().getColor(R.color.welcome_first_highlight)), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        }

        val secondBackgroundSpan = run {
            val span = SpannableStringBuilder(requireContext().getString(R.string.welcome_second_highlight))
            span.setSpan(createBackgroundSpan(requireContext().getColor(R.color.welcome_second_highlight)), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span
        }

        val text = run {
            // The placeholders are replaced directly in a SpannableStringBuilder so the highlight
            // spans survive, which formatting into a plain String would lose.
            val startParameterTag = "%1\$s"
            val endParameterTag = "%2\$s"

            val span = SpannableStringBuilder(requireContext().getString(R.string.welcome_title))

            // Both tags must be present, since indexOf returns -1 when one is missing and replace
            // throws for a negative range.
            val parameterStart = span.indexOf(startParameterTag)
            span.replace(parameterStart, parameterStart + startParameterTag.length, firstBackgroundSpan)

            // The second tag is searched only after the first replacement, so its index already
            // reflects the length change.
            val parameterStart2 = span.indexOf(endParameterTag)
            // replace returns the builder itself, so the block yields the whole styled title.
            span.replace(parameterStart2, parameterStart2 + endParameterTag.length, secondBackgroundSpan)
        }

        binding.titleText.text = text
    }
}
