/*
 * Compares recycler items for DiffUtil by class plus their own sameness and key checks.
 */
package uz.uzum.tezkor.uikit.recycler

import androidx.recyclerview.widget.DiffUtil

public class ItemDiffCallback : DiffUtil.ItemCallback<RecyclerItem<*>>() {
    override fun areItemsTheSame(oldItem: RecyclerItem<*>, newItem: RecyclerItem<*>): Boolean {
        return oldItem.javaClass == newItem.javaClass &&
                oldItem.isSameItemAs(newItem)
    }

    override fun areContentsTheSame(oldItem: RecyclerItem<*>, newItem: RecyclerItem<*>): Boolean {
        // Items with a null key never count as the same content, so a SpacerItem, for example, is
        // always rebound.
        val oldItemKey = oldItem.getItemKey()
        val newItemKey = newItem.getItemKey()
        return oldItemKey != null && newItemKey != null &&
                oldItem.javaClass == newItem.javaClass && oldItemKey == newItemKey
    }
}
