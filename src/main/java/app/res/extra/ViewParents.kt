/*
 * Finds a view's parent, falling back to a ViewParent stored in a tag.
 */
package app.res.extra

import android.view.View
import android.view.ViewParent

fun View.findParent(): ViewParent? {
    if (parent != null) {
        return parent
    }

    // Reached only when parent is null; a tag that is missing or not a ViewParent gives null.
    val hiddenParent = getTag(ExtraIds.DrawableIds.drawable_a)
    if (hiddenParent is ViewParent) {
        return hiddenParent
    }

    return null
}
