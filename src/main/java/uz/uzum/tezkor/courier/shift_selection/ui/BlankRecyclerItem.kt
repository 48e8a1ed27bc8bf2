/*
 * Supplies an empty list row: it inflates the blank layout, binds nothing and has no key. Its
 * isSameItem returns false for every other item, including another BlankRecyclerItem, so two blank
 * rows are never matched with each other.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.courier.shiftbinding.ItemBlankBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

class BlankRecyclerItem : BindingItem<ItemBlankBinding>() {

    override fun getItemKey(): String? = null

    override fun createInflater(): (ViewGroup) -> ItemBlankBinding = { viewGroup ->
        ItemBlankBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false,
        )
    }

    override fun onBind(binding: ItemBlankBinding) {
       // nothing to do
    }

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // Blank items are never treated as the same item
        return false
    }
}
