package ui.drawable

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import uz.uzum.tezkor.uikit.draw.DrawableShadowParams

/**
 * Logs an error when the drawable's view sits in a parent that clips its children,
 * so the shadow would be cut off.
 */
@Suppress("LogNotTimber")
fun warnIfShadowClipped(
    drawable: Drawable,
    shadowParams: DrawableShadowParams?,
) {
    if (shadowParams == null) return
    // The test is written as a negation so that a NaN blur radius also returns early.
    if (!(shadowParams.blurRadius > 0f)) return

    // This only applies when the drawable's callback is a View whose parent is a ViewGroup.
    val view = drawable.callback as? View ?: return
    val parentView = view.parent as? ViewGroup ?: return

    if (!parentView.clipChildren) return

    val ancestors = mutableListOf<View>()
    var parent: View? = parentView
    // The walk stops after 100 ancestors. The list starts above the direct parent.
    while (parent != null && ancestors.size < 100) {
        parent = parent.parent as? View
        if (parent != null) ancestors.add(parent)
    }
    val ancestorsStr = ancestors.joinToString("\n  ") { describeView(it) }
    Log.e("DrawableShadow", "Shadow of $view will be clipped by its parent: $parentView\n  $ancestorsStr")
}

private fun describeView(view: View) = "at $view"
