/*
 * Renders a fixed text as one centered, full-width RecyclerView row: createView builds the styled
 * text view, onBind puts the text into it, and the key and content checks decide reuse.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import utils.dpToPx
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate
import kotlin.math.roundToInt

class EmptyListRecyclerItem(private val text: String) : ViewItemDelegate<AppCompatTextView>() {

    /**
     * Every instance returns the same key, so the list treats any two of these as the same row and
     * only isSameContent decides whether it rebinds.
     */
    override fun getItemKey(): String = "empty-list"

    override fun isSameContent(other: RecyclerItem<*>): Boolean {
        // False for any other item type, since the as? cast gives null and text is never null.
        return (other as? EmptyListRecyclerItem)?.text == text
    }

    override fun getViewCreator(): (ViewGroup) -> AppCompatTextView = ::createView

    override fun onBind(view: View) {
        (view as AppCompatTextView).text = text
    }

    private fun createView(parent: ViewGroup): AppCompatTextView {
        val view = AppCompatTextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
            /* height = */ ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            marginStart = dpToPx(parent.context, 32f).roundToInt()
            marginEnd = dpToPx(parent.context, 32f).roundToInt()
            topMargin = dpToPx(parent.context, 160f).roundToInt()
        }
        view.gravity = Gravity.CENTER
        view.setTextAppearance(R.style.emptyListTextAppearance)
        view.setTextColor(parent.context.getColor(R.color.emptyListText))
        return view
    }
}
