/*
 * An empty list row that inflates a simple frame and binds nothing to it. It has no key, and it
 * never counts as the same item as any other row, including another blank item.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.SimpleFrameBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

class BlankItem : BindingItem<SimpleFrameBinding>() {
    override fun getItemKey(): String? = null

    /**
     * Returns false for every argument, so each blank item stays distinct from every other row.
     */
    override fun isSameItem(other: BindingItem<*>): Boolean {
        return false
    }

    override fun onBind(binding: SimpleFrameBinding) {
    }

    companion object {
        private fun inflate(parentView: ViewGroup) =
            SimpleFrameBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    }

    override fun createInflater(): (ViewGroup) -> SimpleFrameBinding = {
        inflate(it)
    }
}
