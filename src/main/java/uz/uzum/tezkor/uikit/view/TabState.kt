package uz.uzum.tezkor.uikit.view

import androidx.annotation.ColorInt

/** The colors a tab bar item shows at one moment; the selection change blends between two. */
internal data class TabState(
    @ColorInt val iconColor: Int,
    @ColorInt val textColor: Int,
)
