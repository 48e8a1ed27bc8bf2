/*
 * Base for button views whose background fill, border and content colour animate between styles
 * and between normal, pressed and disabled states. All of this lives in one PrimaryButtonState
 * owned by a StateAnimator: three background colours, three content colours, and fractions for
 * enabled, pressed and outline. Style methods and the overridden enabled and pressed setters
 * change part of that state through applyStateModifier. It snaps the state when the view is
 * detached or not laid out, and otherwise animates it for stateAnimationDuration. On each new
 * value the colours are blended, painted on the BumpDrawable background and passed to subclasses
 * through onContentColorChanged.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.compose.ui.util.lerp
import kotlin.math.roundToInt
import ui.drawable.BorderStyle
import uikit.R
import utils.dpToPx
import utils.interpolate
import utils.withAlpha
import uz.uzum.tezkor.uikit.animation.StateAnimator

abstract class ButtonBaseView : FrameLayout {

  /**
   * Duration passed to the animator for every animated state change.
   */
  protected val stateAnimationDuration = 160L

  private val stateAnimator =
    StateAnimator(object : StateAnimator.AnimationAdapter<PrimaryButtonState> {
      // The start state matches applyDefaultStyle: default colours, enabled, not pressed and no
      // outline.
      override fun initialValue(): PrimaryButtonState = PrimaryButtonState(
        backgroundColor = context.getColor(R.color.button_background),
        backgroundPressedColor = context.getColor(R.color.button_background_pressed),
        backgroundDisabledColor = context.getColor(R.color.button_background_disabled),
        contentColor = context.getColor(R.color.button_content),
        contentPressedColor = context.getColor(R.color.button_content),
        contentDisabledColor = context.getColor(R.color.button_content_disabled),
        enabledFraction = 1f,
        pressedFraction = 0f,
        outlineVisibilityFraction = 0f,
      )

      // Each field is blended separately, colours with interpolate and fractions with lerp.
      // Halfway through a press, pressedFraction is 0.5 and onValueChanged mixes normal and
      // pressed colours equally.
      override fun interpolate(
        initialState: PrimaryButtonState,
        finalState: PrimaryButtonState,
        progress: Float,
      ): PrimaryButtonState = PrimaryButtonState(
        backgroundColor = interpolate(
          initialState.backgroundColor,
          finalState.backgroundColor,
          progress
        ),
        backgroundDisabledColor = interpolate(
          initialState.backgroundDisabledColor,
          finalState.backgroundDisabledColor,
          progress
        ),
        backgroundPressedColor = interpolate(
          initialState.backgroundPressedColor,
          finalState.backgroundPressedColor,
          progress
        ),
        contentColor = interpolate(
          initialState.contentColor,
          finalState.contentColor,
          progress
        ),
        contentDisabledColor = interpolate(
          initialState.contentDisabledColor,
          finalState.contentDisabledColor,
          progress
        ),
        contentPressedColor = interpolate(
          initialState.contentPressedColor,
          finalState.contentPressedColor,
          progress
        ),
        enabledFraction = lerp(initialState.enabledFraction, finalState.enabledFraction, progress),
        pressedFraction = lerp(initialState.pressedFraction, finalState.pressedFraction, progress),
        outlineVisibilityFraction = lerp(
          initialState.outlineVisibilityFraction,
          finalState.outlineVisibilityFraction,
          progress
        ),
      )

      override fun onValueChanged(state: PrimaryButtonState) {
        // The background takes a two-step blend: normal to pressed by pressedFraction, then
        // disabled to that result by enabledFraction. An enabled, unpressed button shows
        // backgroundColor, and a disabled one shows backgroundDisabledColor whatever
        // pressedFraction is.
        backgroundDrawable.setColor(
          interpolate(
            v0 = state.backgroundDisabledColor,
            v1 = interpolate(
              v0 = state.backgroundColor,
              v1 = state.backgroundPressedColor,
              t = state.pressedFraction
            ),
            t = state.enabledFraction
          )
        )
        // The border and the subclasses' content take the same two-step blend on content colours.
        // The border's alpha and width scale with outlineVisibilityFraction: 0 gives an invisible
        // zero-width border, 1 gives a full 2dp one.
        val contentColor = interpolate(
          v0 = state.contentDisabledColor,
          v1 = interpolate(
            v0 = state.contentColor,
            v1 = state.contentPressedColor,
            t = state.pressedFraction
          ),
          t = state.enabledFraction
        )
        backgroundDrawable.setBorder(
          BorderStyle(
            color = contentColor.withAlpha(state.outlineVisibilityFraction),
            thickness = lerp(0f, dpToPx(context, 2f), state.outlineVisibilityFraction),
          )
        )
        // Subclasses get the blended content colour on every new value, then invalidate redraws
        // with the updated background.
        onContentColorChanged(contentColor)
        invalidate()
      }
    })

  /**
   * The drawable that onValueChanged paints the fill and border on.
   */
  private val backgroundDrawable =
    BumpDrawable(
      bumpSize = dpToPx(context, 2f),
      0
    )

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  init {
    // Goes to super to skip the deprecated override. Any other background set later hides the
    // animated one, since onValueChanged only paints backgroundDrawable.
    super.setBackground(backgroundDrawable)
  }

  /**
   * Receives the blended content colour for the subclass to apply to its own content.
   */
  protected abstract fun onContentColorChanged(color: Int)

  /**
   * Changes only the three background colours and keeps the content colours and fractions.
   */
  fun animateColors(
    color: Int,
    pressedColor: Int,
    disabledColor: Int,
  ) = applyStateModifier { state ->
    state.copy(
      backgroundColor = color,
      backgroundDisabledColor = disabledColor,
      backgroundPressedColor = pressedColor,
    )
  }

  /**
   * Same as animateColors, but for the content colours, which also tint the border.
   */
  fun animateContentColors(
    color: Int,
    pressedColor: Int,
    disabledColor: Int,
  ) = applyStateModifier { state ->
    state.copy(
      contentColor = color,
      contentDisabledColor = disabledColor,
      contentPressedColor = pressedColor,
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    stateAnimator.reapply()
  }

  override fun onDetachedFromWindow() {
    stateAnimator.finish()
    super.onDetachedFromWindow()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val defaultHeight: Int = dpToPx(context, 54f).roundToInt()
    // Width always follows the parent's spec; only the height mode is handled here.
    when (val heightMode = MeasureSpec.getMode(heightMeasureSpec)) {
      // Wraps to 54dp, also under a lower bound: AT_MOST 200dp and AT_MOST 40dp both give 54dp.
      MeasureSpec.AT_MOST -> {
        val measureSpec = MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, measureSpec)
      }

      MeasureSpec.EXACTLY -> {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
      }

      // With no constraint the height is also fixed at 54dp.
      MeasureSpec.UNSPECIFIED -> {
        val measureSpec = MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, measureSpec)
      }

      else -> return
    }
  }

  /**
   * Primary colours for the background, default content colours and no outline; each call animates
   * only when applyStateModifier allows it.
   */
  fun applyPrimaryStyle() {
    animateColors(
      color = context.getColor(R.color.button_primary),
      pressedColor = context.getColor(R.color.button_primary_pressed),
      disabledColor = context.getColor(R.color.button_background_disabled),
    )
    animateContentColors(
      color = context.getColor(R.color.button_content),
      pressedColor = context.getColor(R.color.button_content),
      disabledColor = context.getColor(R.color.button_content_disabled),
    )
    setOutlineEnabled(false)
  }

  fun applySecondaryStyle() {
    // Normal and disabled backgrounds are the pressed colour at zero alpha, so only pressing fades
    // a fill in, while the outline in the content colour draws the edge.
    animateColors(
      color = context.getColor(R.color.button_secondary_pressed).withAlpha(0f),
      pressedColor = context.getColor(R.color.button_secondary_pressed),
      disabledColor = context.getColor(R.color.button_secondary_pressed).withAlpha(0f),
    )
    animateContentColors(
      color = context.getColor(R.color.button_content),
      pressedColor = context.getColor(R.color.button_inverse_pressed),
      disabledColor = context.getColor(R.color.button_inverse_disabled),
    )
    setOutlineEnabled(true)
  }

  fun applyDefaultStyle() {
    animateColors(
      color = context.getColor(R.color.button_background),
      pressedColor = context.getColor(R.color.button_background_pressed),
      disabledColor = context.getColor(R.color.button_background_disabled),
    )
    animateContentColors(
      color = context.getColor(R.color.button_content),
      pressedColor = context.getColor(R.color.button_content),
      disabledColor = context.getColor(R.color.button_content_disabled),
    )
    setOutlineEnabled(false)
  }

  fun applyInverseStyle() {
    animateColors(
      color = context.getColor(R.color.button_content),
      pressedColor = context.getColor(R.color.button_inverse_pressed),
      disabledColor = context.getColor(R.color.button_inverse_disabled),
    )
    // One content colour for all three states, so pressing or disabling does not change it.
    setContentColor(context.getColor(R.color.button_background))
    setOutlineEnabled(false)
  }

  /**
   * The deprecated setters still work but are final, so subclasses cannot override them; using
   * them hides the animated background.
   */
  @Deprecated(message = "Use animateColors instead.")
  final override fun setBackground(background: Drawable?) {
    super.setBackground(background)
  }

  @Deprecated(message = "Use animateColors instead.")
  final override fun setBackgroundColor(color: Int) {
    super.setBackgroundColor(color)
  }

  @Deprecated(message = "Use animateColors instead.")
  final override fun setBackgroundResource(backgroundResId: Int) {
    super.setBackgroundResource(backgroundResId)
  }

  /**
   * With all three content colours equal, pressedFraction and enabledFraction no longer change the
   * content colour.
   */
  fun setContentColor(@ColorInt color: Int) = applyStateModifier { state ->
    state.copy(
      contentColor = color,
      contentDisabledColor = color,
      contentPressedColor = color,
    )
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // Only the end value is 0 or 1; while animating, enabledFraction takes values in between.
    applyStateModifier { state -> state.copy(enabledFraction = if (enabled) 1f else 0f) }
  }

  fun setOutlineEnabled(isOutlineEnabled: Boolean) =
    applyStateModifier { state -> state.copy(outlineVisibilityFraction = if (isOutlineEnabled) 1f else 0f) }

  override fun setPressed(pressed: Boolean) {
    super.setPressed(pressed)
    // Each press and release moves pressedFraction to 1 or 0, animated when attached and laid out.
    applyStateModifier { state -> state.copy(pressedFraction = if (pressed) 1f else 0f) }
  }

  // Animates only when the view is attached and laid out, otherwise applies the change at once
  private fun applyStateModifier(stateModifier: (PrimaryButtonState) -> PrimaryButtonState) {
    // Style calls made while constructing or before the first layout therefore take effect at once
    // with no visible transition.
    if (!isAttachedToWindow || !isLaidOut) {
      stateAnimator.snapWith(stateModifier)
    } else {
      stateAnimator.animateTo(stateAnimationDuration, stateModifier)
    }
  }
}
