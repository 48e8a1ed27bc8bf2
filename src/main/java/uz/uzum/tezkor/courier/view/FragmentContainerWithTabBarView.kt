/*
 * Lays out fragment content in a FrameLayout with a navigation tab bar pinned to the bottom on a
 * bump-shaped shadow background. Each measure pass measures the tab bar first and uses its height
 * minus the bump height as the bottom padding of every other non-gone child, so content overlaps
 * the bar's top by the bump height.
 */
package uz.uzum.tezkor.courier.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout

import androidx.core.view.forEachIndexed

import ui.drawable.BumpShadowDrawable
import uz.uzum.tezkor.courier.R
import uz.uzum.tezkor.uikit.draw.ShadowPresets
import uz.uzum.tezkor.uikit.view.NavigationTabBar

import kotlin.math.roundToInt

class FragmentContainerWithTabBarView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val background: BumpShadowDrawable

    val tabBarView: NavigationTabBar
    init {
        val backgroundColor = context.getColor(R.color.tab_bar_background)
        val bumpHeight = resources.getDimension(R.dimen.tab_bar_bump_height)

        background = BumpShadowDrawable(backgroundColor, bumpHeight, ShadowPresets.createLargeShadow(context))
        tabBarView = NavigationTabBar(context).apply {
            background = this@FragmentContainerWithTabBarView.background
            elevation = 0.01f
        }
        // Lets children draw beyond their own bounds without this container clipping them.
        clipChildren = false

        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
            addView(tabBarView, this)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The tab bar is measured first because its height is needed for the padding;
        // super.onMeasure then measures all children with that padding.
        measureChild(tabBarView, widthMeasureSpec, heightMeasureSpec)

        // For example, a 90 px bar with a 12 px bump gives 78 px; a bar that is not VISIBLE gives
        // 0.
        val bottomPadding = if(tabBarView.visibility == VISIBLE) {
            (tabBarView.measuredHeight - background.bumpHeight).roundToInt()
        } else {
            0
        }

        forEachIndexed { i, view ->
            if(view != tabBarView && view.visibility != GONE) {
                // Any bottom padding a child set itself is overwritten on every measure.
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding)
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
