/*
 * Builds a vertical layout that holds a centered text view with a 1dp divider below it. Both are
 * inset 20dp on each side and sit 16dp below the element above. setHtml converts markup with
 * fromColoredMarkup and sets the result as the text.
 */
package uz.uzum.tezkor.courier.order_events.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textview.MaterialTextView
import kotlin.math.roundToInt
import orderevents.plugin.R
import text.fromColoredMarkup
import ui.util.dpToPx

/**
 * One message of the order cancelled dialog: the rendered markup over a divider.
 */
class OrderEventHtmlView(
    context: Context
) : LinearLayout(context) {

    /**
     * Property initializers run before the init block below, so this view already exists when init
     * adds it.
     */
    private val descriptionView = MaterialTextView(context).apply {
        setTextAppearance(R.style.order_event_description_text)

        gravity = Gravity.CENTER
    }

    init {
        orientation = VERTICAL
        addView(
            descriptionView,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Dimensions are converted from dp and rounded, because LayoutParams margins are
                // whole pixels.
                leftMargin = context.dpToPx(20f).roundToInt()
                rightMargin = context.dpToPx(20f).roundToInt()
                topMargin = context.dpToPx(16f).roundToInt()
            }
        )

        // The divider is a plain View whose only content is its background color, and its 1dp
        // height comes from its layout params.
        View(context).apply {
            setBackgroundColor(context.getColor(R.color.divider))
        }.let {
            addView(
                /* child = */
                it,
                /* params = */
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    context.dpToPx(1f).roundToInt()
                ).apply {
                    leftMargin = context.dpToPx(20f).roundToInt()
                    rightMargin = context.dpToPx(20f).roundToInt()
                    // This 16dp top margin puts the space between the text above and the divider.
                    topMargin = context.dpToPx(16f).roundToInt()
                }
            )
        }
    }

    fun setHtml(htmlMarkup: String) {
        // Each call replaces the whole text; the view keeps no other state about the markup.
        descriptionView.text = context.fromColoredMarkup(htmlMarkup)
    }
}
