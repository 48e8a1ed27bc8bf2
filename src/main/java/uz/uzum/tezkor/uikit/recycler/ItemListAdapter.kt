/*
 * Adapter for a RecyclerView list that gets an integer view type per item class from the shared
 * ItemTypeRegistry. It builds each holder from that type's factory with the list orientation, then
 * binds items through a wrapper of the holder's view or binding.
 */
package uz.uzum.tezkor.uikit.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import uz.uzum.tezkor.uikit.recycler.ItemViewWrapper.BindingWrapper
import uz.uzum.tezkor.uikit.recycler.ItemViewWrapper.ViewWrapper

public class ItemListAdapter(
  private val orientation: Int,
) : ListAdapter<RecyclerItem<out ItemViewWrapper>, ItemViewHolder>(ItemDiffCallback()) {

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    when (val holder = holder) {
      is ItemViewHolder.PlainViewHolder -> {
        getItem(position).bindSafely(ViewWrapper(holder.view))
      }

      is ItemViewHolder.BindingViewHolder -> {
        getItem(position).bindSafely(BindingWrapper(holder.binding))
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return when (val view = ItemTypeRegistry.create(viewType, parent, orientation)) {
      is ViewWrapper -> ItemViewHolder.PlainViewHolder(view.view)
      is BindingWrapper -> ItemViewHolder.BindingViewHolder(view.binding)
    }
  }

  override fun getItemViewType(position: Int): Int {
    // The first call for an item class registers it, so the type exists before onCreateViewHolder
    // asks for it.
    return ItemTypeRegistry.getItemType(getItem(position))
  }
}
