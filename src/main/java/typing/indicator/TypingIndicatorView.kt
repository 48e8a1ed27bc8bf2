/*
 * Shows an animated typing indicator inside a FrameLayout, styled from a rendering object.
 * Construction applies a theme style, inflates the layout into itself, then runs one identity
 * update so the default state renders. Each update replaces the rendering, sets the background
 * resource and recolors it when a background color is given, then stops any running icon and loads
 * a fresh one, tinted when a dot color is given.
 */
package typing.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.res.RenderingUpdateListener
import app.res.ResourceIds
import zendesk.ui.android.internal.i_2

class TypingIndicatorView(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttrs: Int = 0,
  defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs, defStyleRes),
  RenderingUpdateListener<TypingIndicatorRendering> {

  private var rendering: TypingIndicatorRendering = TypingIndicatorRendering()

  private var icon: AnimatedVectorDrawableCompat? = null

  init {
    // With force set to false, the style only fills attributes the theme does not already define;
    // it runs before inflation so the inflated views resolve against it.
    context.theme.applyStyle(ResourceIds.StyleIds.typingIndicatorTheme, false)
    View.inflate(context, ResourceIds.LayoutIds.typingIndicatorLayout, this)

    onRenderingUpdate(::identity)
  }

  private fun identity(
    it: TypingIndicatorRendering
  ): TypingIndicatorRendering = it

  private fun loadIcon() {
    val view = findViewById<ImageView>(ResourceIds.ViewIds.typingIndicatorImage)

    // Stops the previous animation before its reference is replaced.
    icon?.stop()

    // When dotColor is null, the new icon is left untinted.
    icon = i_2.a(view, ResourceIds.DrawableIds.typingIndicatorAnimation).also { icon ->
      rendering.config.dotColor?.let { dotColor -> icon?.setTint(dotColor) }
    }
  }

  override fun onRenderingUpdate(
    renderingUpdate: TypingIndicatorRendering.() -> TypingIndicatorRendering
  ) {
    rendering = rendering.renderingUpdate()

    setBackgroundResource(ResourceIds.DrawableIds.typingIndicatorBackground)
    background?.let { drawable ->
      rendering.config.backgroundColor?.let { backgroundColor ->
        if (drawable is GradientDrawable) (drawable.mutate() as GradientDrawable).setColor(backgroundColor)
      }
    }

    loadIcon()
  }
}
