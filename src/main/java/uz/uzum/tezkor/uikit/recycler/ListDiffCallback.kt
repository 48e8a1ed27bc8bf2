/*
 * Feeds two lists to DiffUtil and passes each per-position comparison to an item callback.
 */
package uz.uzum.tezkor.uikit.recycler

import androidx.recyclerview.widget.DiffUtil

public class ListDiffCallback<T : Any> : DiffUtil.Callback() {
    /**
     * All three properties must be assigned before DiffUtil runs, because reading an unset one
     * throws UninitializedPropertyAccessException.
     */
    lateinit var oldList: List<T>
    lateinit var newList: List<T>
    lateinit var itemCallback: DiffUtil.ItemCallback<T>

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Positions come from DiffUtil and index straight into the lists.
        return itemCallback.areItemsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return itemCallback.areContentsTheSame(oldList[oldItemPosition], newList[newItemPosition])
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
