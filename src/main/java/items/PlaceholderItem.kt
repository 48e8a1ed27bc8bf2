package items

import android.view.LayoutInflater
import functional.BlockFunction
import obvonor.binding.FrameBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

/**
 * Empty frame row with nothing to bind. isSameItem is always false, so no two placeholders match.
 */
internal class PlaceholderItem : BindingItem<FrameBinding>() {

   override val inflater = BlockFunction { parent ->
      FrameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
   }
   override val itemKey: Nothing? = null

   override fun isSameItem(other: BindingItem<*>): Boolean {
      return false
   }

   override fun onBind(itemBlock: FrameBinding) {
   }
}
