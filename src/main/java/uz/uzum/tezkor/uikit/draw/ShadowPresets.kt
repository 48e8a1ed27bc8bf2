/*
 * Builds the two stock shadows, converting dp to pixels for the given context.
 */
package uz.uzum.tezkor.uikit.draw

import android.content.Context
import android.graphics.Color
import utils.DimensionUtils

public object ShadowPresets {
    public fun createLargeShadow(context: Context): DrawableShadowParams {
        // Both presets use black at alpha 10 of 255; here the blur spreads over 32dp and the
        // negative dy moves the gradient centre up by 2dp.
        return DrawableShadowParams(
            blurRadius = DimensionUtils.dpToPx(context, 8 * 4f), //32dp
            color = Color.argb(10, 0, 0, 0),
            dx = 0f,
            dy = DimensionUtils.dpToPx(context, -2f), //-2dp
        )
    }

    public fun createSmallShadow(context: Context): DrawableShadowParams {
        return DrawableShadowParams(
            blurRadius = DimensionUtils.dpToPx(context, 4f * 4), //irl 16dp
            color = Color.argb(10, 0, 0, 0),
            dx = 0f,
            dy = DimensionUtils.dpToPx(context, 1f),
        )
    }
}
