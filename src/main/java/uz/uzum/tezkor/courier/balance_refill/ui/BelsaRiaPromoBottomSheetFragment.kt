/*
 * Presents a promo bottom sheet built from a deeplink. The factory maps the deeplink to screen
 * data stored in the arguments, and a lazily built component combines those data with the host's
 * promo dependencies to provide the view model. When the binding is created, the sheet submits one
 * item holding an image and HTML text filled from view-model values. It then builds a bottom panel
 * with a subtitle and a single button. The button dismisses the sheet and, depending on a feature
 * check, calls either the top-up handler or the cash-training handler.
 */
package uz.uzum.tezkor.courier.balance_refill.ui

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.BundleCompat
import androidx.core.view.setPadding
import androidx.fragment.app.DialogFragment
import belsaria.AppResources
import belsaria.BelsaRiaPromoDependencies
import app.geo.Deeplink
import app.geo.HtmlMarkup
import app.belsaria.BelsaRiaScreenComponent
import databinding.BottomSheetBinding
import uz.uzum.tezkor.common.ui.MessageDialogFragment
import uz.uzum.tezkor.courier.balance_refill.presentation.BelsaRiaDeeplinkMapper
import uz.uzum.tezkor.courier.common.StandardBottomSheetFragment
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import utils.dpToPx
import kotlin.math.roundToInt

internal class BelsaRiaPromoBottomSheetFragment
    : StandardBottomSheetFragment<BelsaRiaPromoViewModel>(), MessageDialogFragment.MessageDialogListener {

    companion object Factory {

        /**
         * The screen data go into the arguments under "screen_data", the same key the component
         * reads back. Arguments survive fragment recreation.
         */
        fun newInstance(deeplink: Deeplink): DialogFragment {
            val screenData = BelsaRiaDeeplinkMapper().fromDeeplink(deeplink)
            return BelsaRiaPromoBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("screen_data", screenData)
                }
            }
        }
    }

    private val component: BelsaRiaScreenComponent by lazy {
        // The parent fragment is used if there is one, otherwise the activity. Whichever is used
        // must implement BelsaRiaPromoDependencies.Provider, or the cast throws.
        val dependencies =
            ((parentFragment ?: requireActivity()) as BelsaRiaPromoDependencies.Provider).belsaRiaPromoDependencies
        // The !! throws if the arguments hold no parcel of this type under "screen_data", for
        // example when the fragment was not built through newInstance.
        val screenData: BelsaRiaPromoBottomSheetScreenData = BundleCompat.getParcelable(
            requireArguments(),
            "screen_data",
            BelsaRiaPromoBottomSheetScreenData::class.java
        )!!
        BelsaRiaScreenComponent(dependencies, screenData)
    }


    // The first call triggers the lazy component build, which needs arguments and a parent or an
    // activity.
    override fun provideViewModel(): BelsaRiaPromoViewModel = component.screenViewModel

    override fun getViewModelClass() = BelsaRiaPromoViewModel::class

    override fun getTitle() = requireContext().getString(AppResources.Strings.promoTitle)

    // No listeners are registered here; the only click handler is set on the button in
    // onBindingCreated.
    override fun setupListeners() {
    }

    override fun onBindingCreated(binding: BottomSheetBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)
        // The promo message format receives subtitle, buttonLabel and subtitle again as its three
        // arguments. The filled string is then passed through HtmlMarkup.normalize.
        submitItems(
            listOf(
                PromoTextItem(
                    imageResId = AppResources.Drawables.promoImage,
                    htmlMarkup = HtmlMarkup.normalize(getString(
                        AppResources.Strings.promoMessage,
                        viewModel.subtitle,
                        viewModel.buttonLabel,
                        viewModel.subtitle
                    )),
                )
            )
        )

        // Marking the panel clickable makes it consume taps, so they do not fall through to views
        // behind it.
        val container = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // 16dp becomes pixels and is rounded; at density 2.0 that gives 32px on every side.
            setPadding(context.dpToPx(16f).roundToInt())
            isClickable = true
        }

        AppCompatTextView(requireContext()).apply {
            setTextAppearance(AppResources.Styles.textAppearance)
            setTextColor(context.getColor(AppResources.Colors.promoSubtitleColor))
            gravity = Gravity.CENTER
            text = getString(AppResources.Strings.promoSubtitle, viewModel.titleText)
        }.also { tv ->
            container.addView(
                tv,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The 16dp bottom margin separates the subtitle from the button below it.
                    bottomMargin = container.context.dpToPx(16f).roundToInt()
                }
            )
        }

        val button = PrimaryButton2(requireContext()).apply {
            setContent(PrimaryButton2.ButtonContent.Text(requireContext().getString(AppResources.Strings.promoButtonLabel)))
            setOnClickListener {
                // Both branches dismiss the sheet before calling the view-model handler.
                if (viewModel.isFeatureEnabled()) {
                    dismiss()
                    viewModel.onTopUpClick()
                } else {
                    dismiss()
                    viewModel.onCashTrainingClick()
                }
            }
        }
        container.addView(
            button,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        // The panel is handed to the base sheet as its bottom content, outside the submitted item
        // list.
        setBottomContent(container)

        // This is called every time onBindingCreated runs, not from a click handler.
        viewModel.onChooseWayClick()
    }
}
