/*
 * Pairs a drawable with the action run when it is clicked.
 */
package app.ui.icon

import android.graphics.drawable.Drawable
import app.actions.ClickAction

data class ClickableIcon(
    val drawable: Drawable,
    val onClick: ClickAction,
)
