/*
 * A button that switches between a centered title and a centered spinning loader by fading each
 * one's alpha through its own ProgressAnimator. updateContent remembers the last content, ignores
 * an equal one, and by default skips animation for the first content. reset and hideLoader forget
 * the stored content, so the next content is set without animation. onContentColorChanged gives
 * both children the same color.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import uikit.R
import utils.DimensionUtils
import uz.uzum.tezkor.uikit.animation.ProgressAnimator
import uz.uzum.tezkor.uikit.animation.animateTextCopy
import kotlin.math.roundToInt

open class PrimaryButton2 : ButtonBaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val titleView = AppCompatTextView(context).apply {
        tag = "primary_button_text"
        setTextAppearance(R.style.PrimaryButtonText)
        gravity = Gravity.CENTER
        id = R.id.primary_button_text
    }

    /**
     * Drives the title's alpha from its progress, starting at 0.
     */
    private val titleAnimator = ProgressAnimator(this, 0f) { titleView.alpha = it }

    private val loader = ProgressBar(context).apply {
        tag = "primary_loader"
    }

    private val loaderAnimator = ProgressAnimator(this, 0f) { loader.alpha = it }

    /**
     * Both children start fully transparent; applyCurrentProgress then copies each animator's
     * current progress into its alpha.
     */
    init {
        titleView.alpha = 0f

        addView(
            titleView,
            FrameLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT,
                Gravity.CENTER,
            )
        )

        // The loader is 24 dp square, converted to pixels and rounded.
        val size = DimensionUtils.dpToPx(context, 24f).roundToInt()

        loader.alpha = 0f

        addView(
            loader,
            FrameLayout.LayoutParams(
                size,
                size,
                Gravity.CENTER,
            )
        )

        titleAnimator.applyCurrentProgress()
        loaderAnimator.applyCurrentProgress()
    }

    override fun onContentColorChanged(color: Int) {
        titleView.setTextColor(ColorStateList.valueOf(color))
        loader.imageTintList = ColorStateList.valueOf(color)
    }

    private var content: ButtonContent? = null

    /**
     * withAnimation defaults to true only when some content was already shown.
     */
    fun updateContent(
        content: ButtonContent,
        withAnimation: Boolean = this.content != null,
    ) {
        // Text is a data class, so a Text with the same string counts as equal and does nothing;
        // Loader is a single object.
        if (this.content == content) return

        this.content = content

        when (content) {
            is ButtonContent.Loader -> {
                if (withAnimation) {
                    loaderAnimator.fadeIn(stateAnimationDuration)
                    titleAnimator.fadeOut(stateAnimationDuration)
                } else {
                    // Without animation, the change is immediate: the loader is fully shown and
                    // the title hidden.
                    loaderAnimator.setProgress(1f)
                    titleAnimator.setProgress(0f)
                }
            }

            is ButtonContent.Text -> {
                if (withAnimation) {
                    // Called while titleView still holds the old text, before the new string is
                    // set below.
                    titleView.animateTextCopy(
                        textAppearance = R.style.PrimaryButtonText,
                        duration = stateAnimationDuration,
                    )
                }

                titleView.text = content.string

                if (withAnimation) {
                    // Progress starts at 0 so the new text fades in from transparent, even when
                    // the old title was fully visible.
                    titleAnimator.setProgress(0f)
                    titleAnimator.fadeIn(stateAnimationDuration)
                } else {
                    titleAnimator.setProgress(1f)
                }

                if (withAnimation) {
                    loaderAnimator.fadeOut(stateAnimationDuration)
                } else {
                    loaderAnimator.setProgress(0f)
                }
            }
        }
    }

    /** Forgets the shown content, so the next content is set without animation. */
    fun reset() {
        content = null
    }

    /** Shows the title and hides the loader at once; a Loader content is forgotten. */
    fun hideLoader() {
        // A Text content is kept, so updating with the same Text later is still skipped; a Loader
        // content is forgotten, so Loader can be shown again, this time without animation.
        if (content is ButtonContent.Loader) content = null
        loaderAnimator.setProgress(0f)
        titleAnimator.setProgress(1f)
    }

    /** updateContent under the name the screens call. */
    fun setContent(content: ButtonContent) = updateContent(content)

    /**
     * Sealed, so the when in updateContent must cover both cases.
     */
    sealed interface ButtonContent {

        data class Text(
            val string: String,
        ) : ButtonContent

        data object Loader : ButtonContent
    }
}
