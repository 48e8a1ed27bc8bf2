/*
 * Cross-fades three containers so that one of loading, error or content is shown at a time. Each
 * container gets its own ProgressAnimator tied to that view's detach, and every frame writes alpha
 * and visibility to the view. showState starts all three fades together with one shared duration.
 */
package uz.uzum.tezkor.uikit.animation

import android.view.View
import androidx.core.view.isVisible

class LoadingContentAnimator(
    private val animationDuration: Long,
    private val contentContainer: View,
    private val loaderContainer: View,
    private val errorContainer: View,
) {
    /**
     * The animators start at 0f without touching the views, so a fade-out requested before that
     * animator has faded in changes nothing, because StateAnimator skips an unchanged target.
     */
    private val contentAnimator: ProgressAnimator =
        ProgressAnimator(contentContainer, 0f) { applyContentAlpha(it) }
    private val loaderAnimator: ProgressAnimator =
        ProgressAnimator(loaderContainer, 0f) { applyLoaderAlpha(it) }
    private val errorAnimator: ProgressAnimator =
        ProgressAnimator(errorContainer, 0f) { applyErrorAlpha(it) }

    /**
     * Alpha 0 hides the view (GONE via isVisible), so a faded-out container takes no layout space;
     * any alpha above 0 shows it again.
     */
    private fun applyContentAlpha(alpha: Float) {
        contentContainer.alpha = alpha
        contentContainer.isVisible = alpha > 0
    }

    private fun applyErrorAlpha(alpha: Float) {
        errorContainer.alpha = alpha
        errorContainer.isVisible = alpha > 0
    }

    private fun applyLoaderAlpha(alpha: Float) {
        loaderContainer.alpha = alpha
        loaderContainer.isVisible = alpha > 0
    }

    fun showState(contentState: LoadingContentState) {
        when (contentState) {
            LoadingContentState.LOADING -> {
                loaderAnimator.fadeIn(animationDuration)
                errorAnimator.fadeOut(animationDuration)
                contentAnimator.fadeOut(animationDuration)
            }

            LoadingContentState.ERROR -> {
                loaderAnimator.fadeOut(animationDuration)
                errorAnimator.fadeIn(animationDuration)
                contentAnimator.fadeOut(animationDuration)
            }

            LoadingContentState.CONTENT -> {
                loaderAnimator.fadeOut(animationDuration)
                errorAnimator.fadeOut(animationDuration)
                contentAnimator.fadeIn(animationDuration)
            }
        }
    }

    companion object
}
