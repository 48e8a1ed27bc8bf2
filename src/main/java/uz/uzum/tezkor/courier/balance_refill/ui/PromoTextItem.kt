/*
 * Recycler item that shows a promo image above markup-formatted text in a vertical LinearLayout.
 * The view creator builds only the empty vertical layout. onBind clears it and adds both children
 * on every bind, converting dp and sp sizes to pixels with the current display metrics.
 */
package uz.uzum.tezkor.courier.balance_refill.ui

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import belsaria.AppResources
import text.fromColoredMarkup
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate
import android.util.TypedValue
import utils.dpToPx
import kotlin.math.roundToInt

class PromoTextItem constructor(
    private val imageResId: Int,
    private val htmlMarkup: String,
) : ViewItemDelegate<LinearLayout>() {

    /**
     * Every instance returns this same key, whatever its image or markup.
     */
    override fun getItemKey(): String = "PromoText"

    override fun getViewCreator(): (ViewGroup) -> View = { parent: ViewGroup -> createLayout(parent) }

    /**
     * Checks only the type, so items with different imageResId or htmlMarkup count as the same
     * content.
     */
    override fun isSameContent(other: RecyclerItem<*>): Boolean = other is PromoTextItem

    override fun onBind(view: View) {
        view as LinearLayout
        // Cleared first so a reused view does not keep the children added by an earlier bind.
        view.removeAllViews()
        val imageView = AppCompatImageView(view.context)
        imageView.setImageResource(imageResId)
        // Keeps the image's aspect ratio while it fills the width and wraps its height.
        imageView.adjustViewBounds = true
        val imageParams: MarginLayoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        val imageMargin = dpToPx(view.context, 16f).roundToInt()
        imageParams.setMargins(imageMargin, imageMargin, imageMargin, imageMargin)
        view.addView(imageView, imageParams)

        val textView = AppCompatTextView(view.context)
        textView.setTextAppearance(AppResources.Styles.textAppearance)
        // setLineHeight takes pixels, so 24sp is converted with the display metrics to respect the
        // font scale.
        textView.setLineHeight(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24f, view.context.resources.displayMetrics).roundToInt())
        textView.text =
            view.context.fromColoredMarkup(htmlMarkup)
        val textParams: MarginLayoutParams = LinearLayout.LayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
        // Text margins are 8dp top, 16dp left and 24dp right and bottom. The image's 16dp bottom
        // margin plus this 8dp top gives 24dp between image and text.
        val top = dpToPx(view.context, 8f).roundToInt()
        val left = dpToPx(view.context, 16f).roundToInt()
        val right = dpToPx(view.context, 24f).roundToInt()
        val bottom = dpToPx(view.context, 24f).roundToInt()
        textParams.setMargins(left, top, right, bottom)
        view.addView(textView, textParams)
    }

    private fun createLayout(parent: ViewGroup): LinearLayout {
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.VERTICAL
        return layout
    }
}
