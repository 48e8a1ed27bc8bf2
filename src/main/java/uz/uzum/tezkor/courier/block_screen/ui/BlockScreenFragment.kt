/*
 * Shows a blocking card screen whose title and subtitle depend on the block reason held in the
 * screen data. A BlockScreenViewModel is built lazily with a router taken from the parent
 * fragment, or from the activity when there is no parent. Its content view model supplies the
 * texts for the reason. initializeUi draws the shadowed background, labels the action button and
 * fills in the title and subtitle. Pressing the button opens the view model's url in a coroutine.
 */
package uz.uzum.tezkor.courier.block_screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import blockscreen.R
import app.ui.card.CardItemBinding
import ui.drawable.BumpShadowDrawable
import uz.uzum.tezkor.courier.block_screen.BlockScreenScreenDependenciesProvider
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import viewmodel.BlockScreenViewModel

/**
 * Блокирующий экран, текст которого зависит от причины блокировки
*/
class BlockScreenFragment : BaseFragment<BottomSheetViewModel, CardItemBinding, BlockScreenData>() {

    /**
     * Lazy, so requireContext and requireActivity are not called when the fragment is constructed,
     * before it is attached.
     */
    private val blockScreenViewModel by lazy { createBlockScreenViewModel() }
    private val contentViewModel by lazy { createContentViewModel() }

    override fun createViewModel() = BottomSheetViewModel()

    override fun getViewModelClass() = BottomSheetViewModel::class

    override fun inflateBinding(inflater: LayoutInflater, parentView: ViewGroup?) =
        CardItemBinding.inflate(inflater, parentView, false)

    companion object {
        // Зависимости берутся у родительского фрагмента, а если его нет — у активности
        private fun BlockScreenFragment.createBlockScreenViewModel(): BlockScreenViewModel {
            // The cast throws ClassCastException if the chosen host does not implement
            // BlockScreenScreenDependenciesProvider. A parent fragment that lacks it is not
            // skipped in favour of the activity.
            val dependenciesProvider =
                (parentFragment ?: requireActivity()) as BlockScreenScreenDependenciesProvider
            return BlockScreenViewModel(
                context = requireContext(),
                router = dependenciesProvider.router
            )
        }

        private fun BlockScreenFragment.createContentViewModel() = blockScreenViewModel.contentViewModel

        private fun onContinueClicked(fragment: BlockScreenFragment, view: View) {
            // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            fragment.lifecycleScope.launch {
                fragment.blockScreenViewModel.run {
                    urlLauncher.openUrl(url)
                }
            }
        }
    }

    override fun initializeUi(binding: CardItemBinding, savedInstanceState: Bundle?) {
        with(binding) {
            contentLayout.background = BumpShadowDrawable(
                fillColor = requireContext().getColor(R.color.block_screen_shadow),
                bumpHeight = requireContext().resources.getDimension(R.dimen.block_screen_corner_radius),
                shadow = ShadowPresets.createSmallShadow(requireContext())
            )

            actionButton.setContent(PrimaryButton2.ButtonContent.Text(getString(R.string.block_screen_action)))

            actionButton.setOnClickListener {
                onContinueClicked(this@BlockScreenFragment, it)
            }

            // The block reason passed in through setScreenData, as newInstance does, decides which
            // title and subtitle are shown.
            contentViewModel.getContent(screenData.blockReason).also { blockScreenContent ->
                subtitleText.text = blockScreenContent.subtitle
                titleText.text = blockScreenContent.title
            }
        }
    }

    /**
     * The only listener, the action button's click handler, is attached in initializeUi.
     */
    override fun setupListeners() = Unit
}
