/*
 * Recycler item that wraps a list frame and reports taps on its list view to a ClickListener. At
 * inflation the list gets a ripple foreground. The ripple's mask is a black rounded shape with
 * 16dp corners, so the ripple is clipped to rounded corners.
 */
package items

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.view.LayoutInflater
import android.view.View
import app.payout.ResourceIds
import android.view.ViewGroup
import utils.dpToPx
import obvonor.binding.FrameWithListBinding
import ui.drawable.RoundedCornerDrawable
import uz.uzum.tezkor.uikit.recycler.BindingItem

internal class ClickableItem(
   private val actionListener: ClickListener,
) : BindingItem<FrameWithListBinding>() {

   /**
    * Never reports a match, so diffing always treats an incoming instance as a different item.
    */
   override fun isSameItem(other: BindingItem<*>): Boolean {
      return false
   }

   override fun onBind(itemBlock: FrameWithListBinding) {
      itemBlock.list.setOnClickListener(::onClick)
   }

   private fun onClick(view: View) {
      actionListener.onClick()
   }

   override fun createInflater(): (ViewGroup) -> FrameWithListBinding = { parent ->
      FrameWithListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
         .apply {
            list.foreground = RippleDrawable(
               ColorStateList.valueOf(root.context.getColor(ResourceIds.Colors.ripple)),
               null,
               RoundedCornerDrawable.Factory.createUniform(
                  cornerRadius = parent.context.dpToPx(16f),
                  fillColor = Color.BLACK,
               ),
            )
         }
   }
   override fun getItemKey(): String? = null
}
