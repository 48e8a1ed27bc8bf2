/*
 * Recycler item that shows a text title in a MaterialTextView built in code rather than inflated
 * from a layout.
 */
package items

import app.payout.ResourceIds
import com.google.android.material.textview.MaterialTextView
import android.view.View
import android.view.ViewGroup
import utils.dpToPx
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate
import kotlin.math.roundToInt

internal class TitleItem(
   private val title: String,
) : ViewItemDelegate<MaterialTextView>() {

   override fun getViewCreator(): (ViewGroup) -> View = { parent ->
      MaterialTextView(parent.context).apply {
         setTextAppearance(ResourceIds.TextStyles.textAppearance)
         // Sets 16dp start and end padding and 24dp top padding, converted to pixels, and keeps
         // the view's existing bottom padding.
         setPaddingRelative(
            parent.context.dpToPx(16f).roundToInt(),
            parent.context.dpToPx(24f).roundToInt(),
            parent.context.dpToPx(16f).roundToInt(),
            paddingBottom,
         )
      }
   }

   override fun getItemKey(): String? = null

   /**
    * Content matches only another TitleItem with the same text.
    */
   override fun isSameContent(other: RecyclerItem<*>): Boolean {
      return other is TitleItem && other.title == title
   }

   override fun onBind(view: View) {
      (view as MaterialTextView).text = title
   }
}
