package items

import app.payout.ResourceIds
import com.google.android.material.textview.MaterialTextView
import dimension.toPx
import functional.BlockFunction
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate
import kotlin.math.roundToInt

/**
 * Section heading row. Content is equal when the title text matches.
 */
internal class TitleItem(
   private val title: String,
) : ViewItemDelegate<MaterialTextView>() {

   override fun getViewCreator() = BlockFunction { parent ->
      MaterialTextView(parent.context).apply {
         setTextAppearance(ResourceIds.TextStyles.textAppearance)
         // Start and end get 16dp and top gets 24dp. Bottom keeps the view's current padding.
         setPaddingRelative(
            parent.context.toPx(16f).roundToInt(),
            parent.context.toPx(24f).roundToInt(),
            parent.context.toPx(16f).roundToInt(),
            paddingBottom,
         )
      }
   }

   override val itemKey: Nothing? = null

   override fun isSameContent(other: RecyclerItem<*>): Boolean {
      return other is TitleItem && other.title == title
   }

   override fun onBind(itemBlock: MaterialTextView) {
      itemBlock.text = title
   }
}
