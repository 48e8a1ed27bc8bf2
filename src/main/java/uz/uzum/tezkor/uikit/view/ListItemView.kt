/*
 * List row with a title, a subtitle, and leading and trailing BadgeImageView icons, each with its
 * own image, badge state and click listener. The child views are lateinit, so every setter and
 * getter throws if called before they are assigned.
 */
package uz.uzum.tezkor.uikit.view

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.google.android.material.textview.MaterialTextView

class ListItemView private constructor() : LinearLayout(null) {

    private lateinit var leadingIcon: BadgeImageView
    private lateinit var titleView: MaterialTextView
    private lateinit var subtitleView: MaterialTextView
    private lateinit var trailingIcon: BadgeImageView

    fun setTitle(text: CharSequence?) {
        titleView.text = text
    }

    fun getTitle(): CharSequence? {
        return titleView.text
    }

    fun setSubtitle(text: CharSequence?) {
        subtitleView.text = text
        // A null or blank subtitle is stored but the view is set to GONE, so it takes no space in
        // the row.
        subtitleView.isVisible = !text.isNullOrBlank()
    }

    fun getSubtitle(): CharSequence? {
        return subtitleView.text
    }

    fun setLeadingIcon(@DrawableRes iconRes: Int) {
        leadingIcon.setImageResource(iconRes)
        // Resource 0 makes the icon INVISIBLE rather than GONE, so its slot keeps its space and
        // the title does not shift; the trailing icon follows the same rule.
        leadingIcon.isInvisible = iconRes == 0
    }

    fun setLeadingIconBadgeState(state: BadgeState) {
        // Badge changes are passed straight to the icon, which creates its badge on the first
        // call.
        leadingIcon.setBadgeState(state)
    }

    fun setLeadingIconClickListener(listener: View.OnClickListener) {
        leadingIcon.setOnClickListener(listener)
    }

    fun setTrailingIcon(@DrawableRes iconRes: Int) {
        trailingIcon.setImageResource(iconRes)
        trailingIcon.isInvisible = iconRes == 0
    }

    fun setTrailingIconBadgeState(state: BadgeState) {
        trailingIcon.setBadgeState(state)
    }

    fun setTrailingIconClickListener(listener: View.OnClickListener) {
        trailingIcon.setOnClickListener(listener)
    }

    companion object
}
