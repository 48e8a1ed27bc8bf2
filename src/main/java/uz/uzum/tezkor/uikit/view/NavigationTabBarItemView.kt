/*
 * Shows one tab cell, an icon and a label, and animates their colours through a StateAnimator that
 * calls back into this view's AnimationAdapter methods. Changing the selected state animates both
 * colours toward the active or inactive colour over 200 ms. Selecting a tab also pulses the icon's
 * scale. The badge is a Material BadgeDrawable drawn in the icon's overlay. It is created on the
 * first setBadgeState call and moved again every time the icon is laid out.
 */
package uz.uzum.tezkor.uikit.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.badge.BadgeDrawable
import kotlin.math.roundToInt
import uikitbinding.NavigationTabBarItemBinding
import utils.DimensionUtils
import utils.interpolate as lerp
import uz.uzum.tezkor.uikit.animation.StateAnimator

@SuppressLint("ViewConstructor")
internal class NavigationTabBarItemView(
    context: Context,
) : ConstraintLayout(context),
    StateAnimator.AnimationAdapter<TabState> {
    private val binding = NavigationTabBarItemBinding.inflate(LayoutInflater.from(context), this)

    private val animator = StateAnimator(this)

    /**
     * Reused on every badge positioning so that a layout pass allocates no new Rect.
     */
    private val anchorRect = Rect()

    /**
     * Stays null until setBadgeState is first called; after that it holds the badge placed in the
     * icon's overlay.
     */
    private var badge: BadgeDrawable? = null

    init {
        animator.reapply()

        val outValue = TypedValue()
        // The ripple background is applied only if the theme resolves the attribute; otherwise the
        // item keeps no background.
        if (context.theme.resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless,
                outValue,
                true,
            )
        ) {
            setBackgroundResource(outValue.resourceId)
        }
    }

    /**
     * Receives every frame's interpolated state and applies it to the icon tint and the label
     * colour.
     */
    override fun onValueChanged(state: TabState) {
        binding.tabbarItemIcon.imageTintList = ColorStateList.valueOf(state.iconColor)
        binding.tabbarItemLabel.setTextColor(state.textColor)
    }

    /**
     * Both colours start as the inactive colour, matching an unselected tab.
     */
    override fun initialValue(): TabState =
        TabState(
            iconColor = context.getColor(uikitres.R.color.tab_inactive),
            textColor = context.getColor(uikitres.R.color.tab_inactive),
        )

    /**
     * Each colour is blended on its own by the imported interpolate, using the same progress, so
     * the icon and the text change together.
     */
    override fun interpolate(
        initialState: TabState,
        finalState: TabState,
        progress: Float,
    ): TabState =
        TabState(
            iconColor =
                lerp(
                    initialState.iconColor,
                    finalState.iconColor,
                    progress,
                ),
            textColor =
                lerp(
                    initialState.textColor,
                    finalState.textColor,
                    progress,
                ),
        )

    override fun setSelected(selected: Boolean) {
        // The super call updates the view's selected state before the colour animation starts.
        super.setSelected(selected)
        // The target uses the same resource for the icon and the text, so both end on one colour:
        // active when selected, inactive when not.
        animator.animateToState(
            state =
                TabState(
                    iconColor =
                        context.getColor(
                            if (selected) {
                                uikitres.R.color.tab_active
                            } else {
                                uikitres.R.color.tab_inactive
                            },
                        ),
                    textColor =
                        context.getColor(
                            if (selected) {
                                uikitres.R.color.tab_active
                            } else {
                                uikitres.R.color.tab_inactive
                            },
                        ),
                ),
            duration = 200L,
        )
        // Only selecting pulses; deselecting changes colours only. Each call with true starts a
        // new animator.
        if (selected) {
            val pulseAnimator = ValueAnimator.ofFloat(0f, 1f)
            pulseAnimator.addUpdateListener { animation ->
                val scale =
                    interpolatePulse(
                        start = 1f,
                        end = 1.08f,
                        progress = (animation.animatedValue as Float),
                    )

                binding.tabbarItemIcon.run {
                    scaleX = scale
                    scaleY = scale
                }
            }
            pulseAnimator.duration = 200L
            pulseAnimator.start()
        }
    }

    fun setContent(
        icon: Drawable,
        label: String,
    ) {
        binding.tabbarItemIcon.setImageDrawable(icon)
        binding.tabbarItemLabel.text = label
    }

    private fun createBadge(): BadgeDrawable = BadgeDrawable.createFromResource(context, uikitres.R.xml.tab_badge)

    /**
     * Even Hidden creates the badge if it does not exist yet; the drawable is made invisible
     * rather than removed.
     */
    fun setBadgeState(badgeState: BadgeState) {
        val badge = getOrCreateBadge()

        when (badgeState) {
            is BadgeState.Dot -> {
                // Clearing the number makes the badge show as a plain dot.
                badge.clearNumber()
                badge.setVisible(true)
            }

            is BadgeState.Number -> {
                badge.setNumber(badgeState.number)
                badge.setVisible(true)
            }

            is BadgeState.Hidden -> {
                badge.clearNumber()
                badge.setVisible(false)
            }
        }
    }

    /**
     * The first call stores the badge, sets its offsets (3 dp down and 6 dp across, in rounded
     * pixels), and adds it to the icon's overlay. It then registers the layout listener and places
     * the badge once. Later calls return the cached badge, so only one listener is ever added.
     */
    private fun getOrCreateBadge(): BadgeDrawable =
        badge ?: createBadge().also { b ->
            badge = b
            b.setVerticalOffset(DimensionUtils.dpToPx(this, 3f).roundToInt())
            b.setHorizontalOffset(DimensionUtils.dpToPx(this, 6f).roundToInt())
            val anchor = getBadgeAnchor()
            anchor.overlay.add(b)
            // Moves the badge whenever the icon's bounds change, so it stays in place after the
            // first layout or a resize.
            anchor.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                onAnchorLayout(b, anchor)
            }
            attachBadge(b, anchor)
        }

    private fun getBadgeAnchor(): View = binding.tabbarItemIcon

    private fun attachBadge(
        badge: BadgeDrawable,
        anchor: View,
    ) {
        // The drawing rect is in the icon's own coordinates, which matches the overlay the badge
        // is drawn in. updateBadgeCoordinates then places the badge against that anchor.
        anchor.getDrawingRect(anchorRect)
        badge.setBounds(anchorRect)
        badge.updateBadgeCoordinates(anchor)
    }

    private fun onAnchorLayout(
        badge: BadgeDrawable,
        view: View,
    ) = attachBadge(badge, view)
}
