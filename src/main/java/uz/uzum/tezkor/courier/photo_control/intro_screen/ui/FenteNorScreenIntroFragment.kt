/*
 * Shows the photo-control intro screen, with a toolbar that has a title, a start icon and an end
 * icon, and a primary and a secondary button. Each tap on them is forwarded to the
 * PhotoControlCallbacks host. The view model is the CacheStore taken from a lazily built
 * CacheHolder. observeData subscribes to nothing, so the screen keeps no state of its own. The
 * host is looked up only on the first click.
 */
package uz.uzum.tezkor.courier.photo_control.intro_screen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import cache.CacheHolder
import databinding.FragmentPhotoControlScreenIntroBinding
import app.ui.icon.ClickableIcon
import kotlin.reflect.KClass
import fentenor.R
import intro.PhotoControlCallbacks
import store.CacheStore
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.uikit.view.PrimaryButton2

class FenteNorScreenIntroFragment : BaseFragmentNoScreenData<CacheStore, FragmentPhotoControlScreenIntroBinding>() {
    /**
     * Built on first access, so createViewModel and any later read of cacheHolder get the same
     * CacheHolder for this fragment instance.
     */
    private val viewModelLazy: Lazy<CacheHolder> = lazy { createCacheHolder() }
    /**
     * Lazy so the host is looked up only when first used, after attach. The cast throws
     * ClassCastException if the host does not implement PhotoControlCallbacks.
     */
    private val parentLazy: Lazy<PhotoControlCallbacks> = lazy { requireParent() }

    override fun getViewModelClass(): KClass<CacheStore> = CacheStore::class

    /**
     * Reading cacheHolder here creates the CacheHolder if nothing has touched it yet.
     */
    override fun createViewModel(): CacheStore = cacheHolder.cacheStore

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ): FragmentPhotoControlScreenIntroBinding {
        return FragmentPhotoControlScreenIntroBinding.inflate(inflater, parentView, false)
    }

    override fun initializeUi(
        binding: FragmentPhotoControlScreenIntroBinding,
        savedInstanceState: Bundle?,
    ) {
        binding.toolbarLayout.toolbarView.setTitle(getString(R.string.photo_control_intro_title))
        binding.toolbarLayout.toolbarView.setStartIcon(
            ClickableIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_start)!!,
            { onStartIconClick() },
        ))
        binding.toolbarLayout.toolbarView.setEndIcon(
            ClickableIcon(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_toolbar_end)!!,
            { onEndIconClick() },
        ))

        binding.primaryButton.reset()
        binding.primaryButton.setContent(PrimaryButton2.ButtonContent.Text(getString(R.string.photo_control_intro_primary_action)))
        // Function references are used so the handlers receive the clicked View, which they
        // ignore.
        binding.primaryButton.setOnClickListener(::onPrimaryButtonClick)
        binding.secondaryButton.text = getString(R.string.photo_control_intro_secondary_action)
        binding.secondaryButton.setOnClickListener(::onSecondaryButtonClick)
    }

    override fun observeData() = Unit

    private val cacheHolder: CacheHolder
        get() = viewModelLazy.value

    private val parent: PhotoControlCallbacks
        get() = parentLazy.value

    private fun createCacheHolder() = CacheHolder()

    private fun onStartIconClick() {
        parent.onClose()
    }

    private fun onEndIconClick() {
        parent.onGuideClick()
    }

    /**
     * The primary button asks the host to retake the photo and the secondary button asks it to
     * retry. The start and end icons map to close and guide in the same one-to-one way.
     */
    private fun onPrimaryButtonClick(@Suppress("unused") v: View) {
        parent.onRetakePhoto()
    }

    private fun onSecondaryButtonClick(@Suppress("unused") v: View) {
        parent.onRetryClick()
    }

    // The host is the parent fragment, or the activity when there is none.
    private fun requireParent(): PhotoControlCallbacks =
        (parentFragment ?: requireActivity()) as PhotoControlCallbacks
}
