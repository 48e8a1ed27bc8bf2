/*
 * Empty recycler item that inflates a plain frame and binds nothing. isSameItem always returns
 * false, so each instance counts as a new item when diffing.
 */
package items

import android.view.LayoutInflater
import android.view.ViewGroup
import obvonor.binding.FrameBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

internal class PlaceholderItem : BindingItem<FrameBinding>() {

   override fun createInflater(): (ViewGroup) -> FrameBinding = { parent ->
      FrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
   }
   override fun getItemKey(): String? = null

   override fun isSameItem(other: BindingItem<*>): Boolean {
      return false
   }

   override fun onBind(itemBlock: FrameBinding) {
   }
}
