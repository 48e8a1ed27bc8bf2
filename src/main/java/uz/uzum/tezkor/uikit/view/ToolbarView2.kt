/*
 * A toolbar with a bump-shaped filled background and shadow, a title, an optional subtitle, and
 * start and end icons that callers can set or hide. Both constructors inflate the same
 * BumpBarBinding layout into this view and install a FilledBumpDrawable, whose bumpHeight is later
 * subtracted from measured heights. One setEndIcon overload uses a plain icon view. The other
 * draws the icon with Compose inside endIconCompose and can wrap it in a tooltip that reports its
 * key when dismissed. The height getters give the toolbar's height without the bump.
 */
package uz.uzum.tezkor.uikit.view

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import databinding.BumpBarBinding
import ui.drawable.FilledBumpDrawable
import app.ui.icon.ClickableIcon
import uikit.R
import uz.uzum.tezkor.uikit.compose.component.tooltip.CaretPositionProvider
import uz.uzum.tezkor.uikit.compose.component.tooltip.CaretTooltip
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import kotlin.math.roundToInt

class ToolbarView2 : FrameLayout {
    private val binding: BumpBarBinding
    /**
     * Kept as a field so the height getters can read bumpHeight.
     */
    private val background: FilledBumpDrawable

    constructor(context: Context) : super(context) {
        binding = BumpBarBinding.inflate(LayoutInflater.from(context), this)
        background = FilledBumpDrawable(
            context.getColor(R.color.toolbar_background),
            context.resources.getDimension(R.dimen.toolbar_bump_offset),
            ShadowPresets.createSmallShadow(context)
        )
        setBackground(background)
        // LayoutTransition animates the container's children as they appear or disappear, such as
        // icons switching between VISIBLE and GONE.
        binding.container.layoutTransition = LayoutTransition()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = BumpBarBinding.inflate(LayoutInflater.from(context), this)
        background = FilledBumpDrawable(
            context.getColor(R.color.toolbar_background),
            context.resources.getDimension(R.dimen.toolbar_bump_offset),
            ShadowPresets.createSmallShadow(context)
        )
        setBackground(background)
        binding.container.layoutTransition = LayoutTransition()
    }

    /**
     * Returning false lets alpha changes draw the view directly rather than through an offscreen
     * layer.
     */
    override fun hasOverlappingRendering(): Boolean = false

    fun setTitle(title: String) {
        binding.title.text = title
    }

    /**
     * Shows the start icon with the default drawable; the new click listener replaces any that was
     * set before.
     */
    fun setDefaultIconWithCallback(onClick: () -> Unit) {
        binding.startIcon.apply {
            visibility = View.VISIBLE
            setIcon(ContextCompat.getDrawable(this@ToolbarView2.context, R.drawable.toolbar_default_icon)!!)
        }
        binding.startIcon.setOnClickListener { onClick() }
    }

    fun setStartIcon(icon: ClickableIcon?) {
        // Null hides the icon but leaves its earlier click listener attached.
        if (icon == null) {
            binding.startIcon.visibility = View.GONE
        } else {
            binding.startIcon.visibility = View.VISIBLE
            binding.startIcon.setIcon(icon.drawable)
            binding.startIcon.setOnClickListener { icon.onClick() }
        }
    }

    fun setEndIcon(icon: ClickableIcon?) {
        if (icon == null) {
            binding.endIcon.visibility = View.GONE
        } else {
            binding.endIcon.visibility = View.VISIBLE
            binding.endIcon.setIcon(icon.drawable)
            binding.endIcon.setOnClickListener { icon.onClick() }
        }
    }

    /**
     * Here icon is a drawable resource id; a null id hides the Compose slot before any content is
     * set.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    fun setEndIcon(icon: Int?, onClick: () -> Unit, tooltipKey: String?, tooltip: String?, onTooltipDismissed: ((String?) -> Unit)?) {
        with(binding.endIconCompose) {
            this.visibility = if (icon != null) View.VISIBLE else View.GONE
            // Returning here keeps the last composed content, only hidden.
            if (icon == null) return

            setFragmentContent {
                // Without tooltip text the icon is drawn alone, and tooltipKey and
                // onTooltipDismissed are not used.
                if (tooltip == null) {
                    endIcon(icon, onClick)
                } else {
                    // The tooltip starts shown and, being persistent, stays until it is dismissed
                    // instead of timing out.
                    val tooltipState = rememberTooltipState(
                        initialIsVisible = true,
                        isPersistent = true,
                    )
                    // Reports the dismissal once the tooltip gets hidden.
                    LaunchedEffect(tooltipState.isVisible) {
                        // The effect also runs on first composition while the tooltip is visible;
                        // only a change to hidden calls back.
                        if (!tooltipState.isVisible) {
                            onTooltipDismissed?.invoke(tooltipKey)
                        }
                    }
                    TooltipBox(
                        positionProvider = CaretPositionProvider(),
                        tooltip = {
                            CaretTooltip(
                                tooltip,
                                Modifier.padding(end = 8.dp)
                            )
                        },
                        state = tooltipState,
                    ) {
                        endIcon(icon, onClick)
                    }
                }
            }
        }
    }

    /**
     * Null text hides the subtitle; startDrawable is placed at the start side at its intrinsic
     * size, and null clears it.
     */
    fun setSubtitle(subtitle: String?, startDrawable: Drawable? = null) {
        binding.subtitle.text = subtitle
        binding.subtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        binding.subtitle.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, null, null, null)
    }

    /**
     * One line turns on single-line mode; any other count turns it off and caps the lines instead,
     * so a later call undoes an earlier one.
     */
    fun setTitleMaxLines(maxLines: Int) {
        if (maxLines == 1) {
            binding.title.isSingleLine = true
        } else {
            binding.title.isSingleLine = false
            binding.title.maxLines = maxLines
        }
    }

    /**
     * Same rule as setTitleMaxLines, applied to the subtitle.
     */
    fun setSubtitleMaxLines(maxLines: Int) {
        if (maxLines == 1) {
            binding.subtitle.isSingleLine = true
        } else {
            binding.subtitle.isSingleLine = false
            binding.subtitle.maxLines = maxLines
        }
    }

    /**
     * Measures the toolbar ahead of layout, at most screen-wide and with unbounded height, then
     * drops the bump. Example: a measured 200 px with bumpHeight 24.4 gives 175.6, rounded to 176.
     * A GONE toolbar counts as 0.
     */
    fun getEffectivePreLayoutMeasuredHeight(): Int {
        if (visibility == View.GONE) return 0
        // This call overwrites measuredHeight, which getEffectiveMeasuredHeight reads later.
        measure(
            View.MeasureSpec.makeMeasureSpec(
                resources.displayMetrics.widthPixels,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return (measuredHeight - background.bumpHeight).roundToInt()
    }

    /**
     * Reads the result of the last measure pass without measuring again, so it only holds a value
     * after layout or after getEffectivePreLayoutMeasuredHeight.
     */
    fun getEffectiveMeasuredHeight(): Int {
        if (visibility == View.GONE) return 0
        return (measuredHeight - background.bumpHeight).roundToInt()
    }
}
