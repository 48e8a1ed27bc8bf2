/*
 * Shows one string in the text layout. It has no item key. isSameItem compares only the text, so
 * any two TextRecyclerItem instances with equal strings count as the same item.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.courier.shiftbinding.ItemTextBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

internal class TextRecyclerItem(
    private val text: String,
) : BindingItem<ItemTextBinding>() {

    override fun getItemKey(): String? = null

    override fun createInflater(): (ViewGroup) -> ItemTextBinding = { viewGroup ->
        ItemTextBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false,
        )
    }

    override fun onBind(binding: ItemTextBinding) {
        binding.textView.text = text
    }

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // For any other item type the cast gives null, which never equals the non-null text, so
        // the result is false.
        return (other as? TextRecyclerItem)?.text == text
    }
}
