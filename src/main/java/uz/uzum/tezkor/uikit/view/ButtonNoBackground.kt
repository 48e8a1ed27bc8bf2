/*
 * Reuses PrimaryButton2 with a background that is transparent when idle and when disabled and
 * coloured from resources only while pressed. The content takes the button_background colours.
 * setText wraps the text as ButtonContent.Text, and setTextColor sets the content colour.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import uikit.R

/**
 * A text button: the primary button's title and loader with no fill; only a press shows a light
 * background.
 */
class ButtonNoBackground : PrimaryButton2 {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * With no primary constructor, this init block runs after the super call in each secondary
     * constructor, so both constructors get these colours.
     */
    init {
        animateColors(
            color = Color.TRANSPARENT,
            pressedColor = context.getColor(R.color.button_secondary_pressed),
            disabledColor = Color.TRANSPARENT,
        )
        animateContentColors(
            color = context.getColor(R.color.button_background),
            pressedColor = context.getColor(R.color.button_background_pressed),
            disabledColor = context.getColor(R.color.button_content_disabled),
        )
    }

    fun setText(text: CharSequence) = setContent(ButtonContent.Text(text.toString()))

    fun setTextColor(@ColorInt color: Int) = setContentColor(color)
}
