/*
 * Draws one support menu row: a MenuItemView filling the width, with a round badge layered over
 * its end side in the same FrameLayout. bind fills both and shows the badge only when there is
 * badge text.
 */
package uz.uzum.tezkor.courier.support.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import courier.analytics.R
import kotlin.math.roundToInt
import uz.uzum.tezkor.uikit.view.MenuItemView
import ui.util.dpToPx

class SupportMenuItemView(context: Context) : FrameLayout(context) {
    private val menuItemView = MenuItemView(context)
    private val badgeView = MaterialTextView(context).apply {
        setTextAppearance(R.style.BadgeTextAppearance)
        setTextColor(this.context.getColor(R.color.badge_text))
        gravity = Gravity.CENTER
        background = ContextCompat.getDrawable(this.context, R.drawable.bg_badge)
        backgroundTintList = ColorStateList.valueOf(this.context.getColor(R.color.badge_background))
    }

    /**
     * The badge is 20dp square, vertically centred and inset 44dp from the end edge, all converted
     * to whole pixels; at density 2.0, 20dp becomes 40px.
     */
    init {
        addView(menuItemView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(
            badgeView,
            LayoutParams(
                context.dpToPx(20f).roundToInt(),
                context.dpToPx(20f).roundToInt(),
            ).apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                marginEnd = context.dpToPx(44f).roundToInt()
            },
        )
    }

    fun bind(
        icon: Drawable,
        title: String,
        subtitle: String?,
        iconBackgroundColor: Int,
        badgeText: String?,
    ) {
        menuItemView.setItem(icon, title, subtitle, iconBackgroundColor)
        badgeView.text = badgeText
        // Only null hides the badge; an empty string still shows an empty circle.
        badgeView.isVisible = badgeText != null
    }
}
