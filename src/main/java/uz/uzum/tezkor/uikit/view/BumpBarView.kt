/*
 * Bar whose background is a FilledBumpDrawable built from the toolbar colour, the bump-offset
 * dimension and a small shadow, with a title, a subtitle and two icon slots inflated into it.
 * Callers set text, line limits and icons. Each icon setter hides its slot on null, or else shows
 * it and sends clicks to that icon's own onClick. effectiveMeasuredHeight lets layouts leave the
 * bump area out of the space the bar takes.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import databinding.BumpBarBinding

import app.ui.icon.ClickableIcon

import res.R

import ui.drawable.FilledBumpDrawable
import uz.uzum.tezkor.uikit.draw.ShadowPresets

import kotlin.math.roundToInt

class BumpBarView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The two-argument binding inflate attaches the layout's views to this FrameLayout as their
     * parent.
     */
    private val binding = BumpBarBinding.inflate(LayoutInflater.from(context), this)
    private val bumpShape = FilledBumpDrawable(
        context.getColor(uikit.R.color.toolbar_background),
        context.resources.getDimension(uikit.R.dimen.toolbar_bump_offset),
        ShadowPresets.createSmallShadow(context),
    )

    init {
        // bumpShape is initialised above this block, so it already exists when it is set as the
        // background.
        background = bumpShape
    }

    val bumpHeight
        get() = bumpShape.bumpHeight

    /**
     * Реальная высота, которая отображается на экране
     */
    val effectiveMeasuredHeight: Int
        get() = if (visibility == GONE) {
            // A GONE bar takes no space, so this is 0; otherwise the bump height is subtracted and
            // the result rounded, so a measured 120 px with a 16.4 px bump gives 103.6, which
            // rounds to 104.
            0
        } else {
            (measuredHeight - bumpShape.bumpHeight).roundToInt()
        }

    fun setStartIcon(icon: ClickableIcon?) {
        val startIcon = icon
        if (startIcon == null) {
            binding.startIcon.visibility = GONE
        } else {
            binding.startIcon.visibility = VISIBLE
            binding.startIcon.setIcon(startIcon.drawable)
            // Each call replaces the previous listener, so only the most recently set icon's
            // onClick runs.
            binding.startIcon.setOnClickListener {
                handleStartIconClick(startIcon, it)
            }
        }
    }

    fun setDefaultIconWithCallback(onClick: () -> Unit) {
        binding.startIcon.visibility = VISIBLE
        // The !! throws if the resource yields no drawable.
        binding.startIcon.setIcon(ContextCompat.getDrawable(context, R.drawable.icon)!!)
        binding.startIcon.setOnClickListener {
            handleDefaultIconClick(onClick, it)
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setSubtitleMaxLines(maxLines: Int) {
        // Any value other than 1 first turns single-line mode off, undoing an earlier call with 1,
        // and then applies the limit; setTitleMaxLines follows the same rule for the title.
        if (maxLines == 1) {
            binding.subtitle.isSingleLine = true
        } else {
            binding.subtitle.isSingleLine = false
            binding.subtitle.maxLines = maxLines
        }
    }

    fun setTitleMaxLines(maxLines: Int) {
        if (maxLines == 1) {
            binding.title.isSingleLine = true
        } else {
            binding.title.isSingleLine = false
            binding.title.maxLines = maxLines
        }
    }

    fun setEndIcon(icon: ClickableIcon?) {
        val endIcon = icon
        if (endIcon == null) {
            binding.endIcon.visibility = GONE
        } else {
            binding.endIcon.visibility = VISIBLE
            binding.endIcon.setIcon(endIcon.drawable)
            binding.endIcon.setOnClickListener {
                handleEndIconClick(endIcon, it)
            }
        }
    }

    private fun handleDefaultIconClick(onClick: () -> Unit, view: View) {
        onClick.invoke()
    }

    private fun handleEndIconClick(endIcon: ClickableIcon, view: View) {
        endIcon.onClick()
    }

    private fun handleStartIconClick(startIcon: ClickableIcon, view: View) {
        startIcon.onClick()
    }
}
