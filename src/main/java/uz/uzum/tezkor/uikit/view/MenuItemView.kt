/*
 * A menu row that shows an icon on a colored circle, a title and an optional subtitle, inflated
 * into this layout through MenuItemViewBinding. Both constructors give the row a ripple foreground
 * in the ripple color for touch feedback, and setItem fills the three views.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import databinding.MenuItemViewBinding
import ui.drawable.CircleDrawable
import uikit.R

class MenuItemView : ConstraintLayout {

    private val binding = MenuItemViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    constructor(context: Context) : super(context) {
        foreground = RippleDrawable(
            ColorStateList.valueOf(context.getColor(R.color.ripple)),
            null,
            null,
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        foreground = RippleDrawable(
            ColorStateList.valueOf(context.getColor(R.color.ripple)),
            null,
            null,
        )
    }

    fun setItem(
        icon: Drawable,
        title: String,
        subtitle: String?,
        iconBackgroundColor: Int
    ) {
        // Creates a new circle background on every call, using the given color.
        binding.menuItemIcon.background = CircleDrawable(iconBackgroundColor)
        binding.menuItemIcon.setImageDrawable(icon)
        binding.menuItemTitle.text = title
        binding.menuItemSubtitle.text = subtitle
        // A null subtitle sets the view to GONE, so it takes no space in the layout; any non-null
        // value, even an empty one, keeps it shown.
        binding.menuItemSubtitle.isGone = subtitle == null
    }
}
