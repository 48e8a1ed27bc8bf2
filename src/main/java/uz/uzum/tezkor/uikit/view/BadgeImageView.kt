/*
 * ImageView that draws a Material BadgeDrawable over its image. The badge is created on the first
 * setBadgeState call and then kept in step with the view. A layout-change listener re-fits its
 * bounds each time the view is laid out again, and draw paints it after the image. verifyDrawable
 * accepts it, so its invalidations redraw this view. getBadgeNumber returns null until some state
 * has been set.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.util.AttributeSet

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.material.badge.BadgeDrawable

import res.R

/**
 * A custom ImageView that displays a badge.
 * The badge can be shown, hidden, or set to display a specific number.
 */
class BadgeImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private var badge: BadgeDrawable? = null
    private val badgeBounds = Rect()

    private var badgeSize = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both dimensions are forced to exactly badgeSize px, whatever the parent asks. While it
        // is 0, the parent's specs are used instead.
        if (badgeSize <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val size = MeasureSpec.makeMeasureSpec(badgeSize, MeasureSpec.EXACTLY)
        super.onMeasure(size, size)
    }

    fun getBadgeNumber(): Int? = badge?.number

    fun setBadgeState(state: BadgeState) {
        val badge = getOrCreateBadge()
        when (state) {
            is BadgeState.Hidden -> {
                // Hidden and Dot make the same first call and differ only in the flag passed to
                // setVisible.
                badge.clearNumber()
                badge.setVisible(false)
            }

            is BadgeState.Number -> {
                badge.setNumber(state.number)
                badge.setVisible(true)
            }

            is BadgeState.Dot -> {
                badge.clearNumber()
                badge.setVisible(true)
            }
        }
    }

    private fun getOrCreateBadge(): BadgeDrawable {
        // The Elvis operator keeps one badge per view, and the setup inside apply runs only when
        // the badge is created, so the layout listener is added just once.
        return badge ?: createBadge().apply {
            badge = this
            // Setting this view as the callback lets the badge's invalidations reach it; this
            // works together with verifyDrawable below returning true for the badge.
            this.callback = this@BadgeImageView
            val listener = OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
                positionBadge(this, view)
            }
            addOnLayoutChangeListener(listener)
            // The badge is positioned at once because an already laid-out view may get no further
            // layout change to trigger the listener.
            positionBadge(this, this@BadgeImageView)
        }
    }

    private fun createBadge(): BadgeDrawable {
        return BadgeDrawable.createFromResource(context, R.xml.badge)
    }

    private fun positionBadge(badge: BadgeDrawable, view: View) {
        // Bounds come from the view's drawing rect, which includes its scroll offset, and
        // BadgeDrawable then works out its anchored position from the view; the shared badgeBounds
        // rect is reused on every call.
        view.getDrawingRect(badgeBounds)
        badge.bounds = badgeBounds
        badge.updateBadgeCoordinates(view)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        badge?.drawWithOffset(canvas)
    }

    private fun BadgeDrawable.drawWithOffset(canvas: Canvas) {
        // A hidden badge is skipped entirely. A visible one is drawn with the canvas shifted left
        // by its intrinsic width and down by its intrinsic height, so a 16 by 16 px badge lands 16
        // px left and 16 px lower. restoreToCount in finally undoes the shift even if draw throws.
        if (isVisible) {
            val xOffset = -intrinsicWidth.toFloat()
            val yOffset = intrinsicHeight.toFloat()
            val save = canvas.save()
            canvas.translate(xOffset, yOffset)
            try {
                draw(canvas)
            } finally {
                canvas.restoreToCount(save)
            }
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        val currentBadge = badge
        return currentBadge == who || super.verifyDrawable(who)
    }
}
