package messages.render

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import app.res.ResourceIds
import theme.ThemeIds

/**
 * Holds state for divider in the messages view.
 */
data class MessagesDividerState(
    val text: String = "",
    @ColorInt val dividerColor: Int? = null,
    @ColorInt val textColor: Int? = null,
    @StyleRes val textStyle: Int? = null,
) {
    /** Builder class used for creating [MessagesDividerState] instance. */
    class Builder {
        /**
         * Starts from defaults of empty text and null colors and style, so any field the builder
         * never sets stays at that default.
         */
        private var state = MessagesDividerState()

        /**
         * Updates the divider color of the builder with provided color.
         * @param dividerColor The new color to be set for the divider.
         * @return The current instance of Builder.
         */
        fun dividerColor(@ColorInt dividerColor: Int) = apply {
            // copy keeps every other field, including text, which this builder never sets.
            state = state.copy(dividerColor = dividerColor)
        }

        /**
         * Set the color of the divider text.
         * @param textColor The text color to set.
         * @return The [Builder] instance for chaining.
         */
        fun textColor(@ColorInt textColor: Int) = apply {
            state = state.copy(textColor = textColor)
        }

        /**
         * Set the text style for the divider.
         *
         * @param textStyle The text style to set.
         * @return The [Builder] instance for chaining.
         */
        fun textStyle(@StyleRes textStyle: Int) = apply {
            state = state.copy(textStyle = textStyle)
        }

        /**
         * Return the configured state.
         * @return the [MessagesDividerState]
         */
        fun build() = state
    }

    /**
     * Neither factory sets text, so both results carry the empty default text.
     */
    companion object {
        /**
         * Build a [MessagesDividerState] that uses [dividerColor] for both the divider and the text.
         * @param dividerColor The color of the divider and its text.
         */
        fun divider(@ColorInt dividerColor: Int) = Builder()
            .textStyle(ThemeIds.StyleIds.dividerText)
            .dividerColor(dividerColor)
            .textColor(dividerColor)
            .build()

        /**
         * Build a [MessagesDividerState] with the given [context] and [textColor].
         * @param context The context for accessing resources.
         * @param textColor The color of the divider text, applied at 0.65 opacity.
         */
        fun createWithContext(context: Context, @ColorInt textColor: Int) = Builder()
            .textStyle(ThemeIds.StyleIds.dividerTextSecondary)
            .dividerColor(ContextCompat.getColor(context, ResourceIds.BoolIds.dividerColor))
            .textColor(zendesk.ui.android.internal.a_2.a(textColor, 0.65f))
            .build()
    }
}
