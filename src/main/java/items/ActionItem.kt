/*
 * Recycler row for a bonus or fine detail, showing a title and an HTML value with two independent
 * tap targets. The value container gets a copy badge and a ripple when the value carries a copy
 * action. The whole row gets a trailing icon and a ripple when the item carries a navigation
 * action. Taps on either target go to PayoutItemClickListener. A pre-draw listener, added once at
 * inflation, keeps the badge placed after the value text.
 */
package items

import android.content.res.ColorStateList
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.payout.ResourceIds
import app.payouts.details.BonusOrFineDetailsBottomSheetListItemPresentation as BonusOrFineDetailsItem
import app.payouts.details.BonusOrFineDetailsBottomSheetListItemPresentation.BonusOrFineClickAction.NavigateToShiftPayoutDetails as BonusOrFineNavigateToDetails
import app.payouts.details.BonusOrFineDetailsBottomSheetListItemPresentation.Value.ValueClickAction.CopyText as CopyTextAction
import app.payouts.details.PayoutItemClickListener
import android.view.ViewGroup
import obvonor.binding.ShiftOrderItemBinding
import text.fromColoredMarkup
import uz.uzum.tezkor.uikit.recycler.BindingItem

internal class ActionItem(
   private val item: BonusOrFineDetailsItem,
   private val actionListener: PayoutItemClickListener,
) : BindingItem<ShiftOrderItemBinding>() {

   override fun createInflater(): (ViewGroup) -> ShiftOrderItemBinding = { parent ->
      ShiftOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         .apply {
            // Moves the badge right after the widest line of the subtitle
            value.viewTreeObserver.addOnPreDrawListener {
               val layout = value.layout
               // Takes the largest x offset at the visible end of any line. For example, lines
               // ending at 120px and 80px put the badge at 120px. With zero lines the range is
               // empty and the offset falls back to 0.
               badge.translationX = (0..<layout.lineCount).maxOfOrNull { line ->
                  layout.getSecondaryHorizontal(layout.getLineVisibleEnd(line))
               } ?: 0f
               // Returning true lets the draw go ahead. The listener stays registered, so it runs
               // again before every draw.
               return@addOnPreDrawListener true
            }
         }
   }

   override fun getItemKey(): String? = null

   private fun onDetailsClick(view: View) {
      // This cast holds because onBind attaches the handler only in the CopyText branch.
      actionListener.onCopyTextClick((item.value.clickAction as CopyTextAction))
   }

   private fun onRowClick(view: View) {
      // This cast holds because onBind attaches the handler only in the
      // NavigateToShiftPayoutDetails branch.
      actionListener.onShiftPayoutClick((item.clickAction as BonusOrFineNavigateToDetails).originalClickAction)
   }

   override fun isSameItem(
      other: BindingItem<*>,
   ): Boolean {
      // Two rows count as the same only when their wrapped presentations are equal.
      return other is ActionItem && other.item == item
   }

   override fun onBind(
      itemBlock: ShiftOrderItemBinding,
   ) {
      val context = itemBlock.root.context
      itemBlock.title.text = item.title
      itemBlock.value.text = context.fromColoredMarkup(item.value.html.htmlString)
      // Both branches set the badge visibility, the foreground and the click listener, so a
      // recycled view keeps none of these from its previous item. setOnClickListener also makes
      // the container clickable again.
      when (item.value.clickAction) {
         is CopyTextAction -> {
            itemBlock.badge.setImageResource(ResourceIds.Drawables.copyIcon)
            itemBlock.badge.isVisible = true
            itemBlock.container.foreground = RippleDrawable(
               ColorStateList.valueOf(context.getColor(ResourceIds.Colors.ripple)),
               null,
               null,
            )
            itemBlock.container.setOnClickListener(::onDetailsClick)
         }

         null -> {
            itemBlock.container.foreground = null
            itemBlock.badge.isVisible = false
            itemBlock.container.setOnClickListener(null)
            itemBlock.container.isClickable = false
         }
      }
      // The row action is handled apart from the value action, so a row can offer copy,
      // navigation, both or neither.
      when (item.clickAction) {
         is BonusOrFineNavigateToDetails -> {
            itemBlock.trailingIcon.setImageResource(ResourceIds.Drawables.actionIcon)
            itemBlock.trailingIcon.isVisible = true
            itemBlock.root.foreground = RippleDrawable(
               ColorStateList.valueOf(context.getColor(ResourceIds.Colors.ripple)),
               null,
               null,
            )
            itemBlock.root.setOnClickListener(::onRowClick)
         }

         null -> {
            itemBlock.trailingIcon.isVisible = false
            itemBlock.root.foreground = null
            itemBlock.root.isClickable = false
         }
      }
   }
}
