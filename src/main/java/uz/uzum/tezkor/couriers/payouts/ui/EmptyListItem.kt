/*
 * A recycler row shown in place of payouts when a loaded page has no items; it inflates a fixed
 * layout and binds no data.
 */
package uz.uzum.tezkor.couriers.payouts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.LinearLayoutBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

class EmptyListItem : BindingItem<LinearLayoutBinding>() {

    /**
     * Constant key, so every instance reports the same key.
     */
    override fun getItemKey(): String = "EmptyList"

    /**
     * Any other empty row counts as identical, since this row carries no data.
     */
    override fun isSameItem(other: BindingItem<*>): Boolean {
        return other is EmptyListItem
    }

    override fun createInflater(): (ViewGroup) -> LinearLayoutBinding {
        return ::inflateEmptyBinding
    }

    override fun onBind(binding: LinearLayoutBinding) {
        // Static layout, nothing to bind
    }

    private fun inflateEmptyBinding(parent: ViewGroup): LinearLayoutBinding {
        return LinearLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
