/*
 * Adds a copy from createCopy to this view's parent at this view's size, then moves, scales and
 * fades it to alpha 0 over the duration, and removes it when done. The copy is returned to the
 * caller.
 */
package uz.uzum.tezkor.uikit.animation

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import textutils.createCopy

fun TextView.animateTextCopy(
    textAppearance: Int,
    duration: Long,
    translateXBy: Float = 0f,
    translateYBy: Float = 0f,
    scaleBy: Float = 1f,
): TextView {
    val copy = createCopy(textAppearance)

    (parent as ViewGroup).apply {
        addView(copy, this@animateTextCopy.width, this@animateTextCopy.height)

        copy.animate()
            .translationXBy(translateXBy)
            .translationYBy(translateYBy)
            .scaleX(copy.scaleX * scaleBy)
            .scaleY(copy.scaleY * scaleBy)
            .setDuration(duration)
            .alpha(0f)
            .withEndAction {
                removeCopy(
                    toRemove = copy
                )
            }
            .start()
    }


    return copy
}

private fun ViewGroup.removeCopy(toRemove: AppCompatTextView) =
    removeView(toRemove)
