package ui.palette

import ui.R

/** Colours of the window parts around the sheets. */
object ShadowColors {
    val navigationBar = R.color.shadow_navigation_bar
}
