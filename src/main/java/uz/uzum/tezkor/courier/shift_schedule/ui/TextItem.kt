/*
 * A list row that shows one string in a dual-text layout. Two rows count as the same when both are
 * TextItems with equal text.
 */
package uz.uzum.tezkor.courier.shift_schedule.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.DualTextBinding
import uz.uzum.tezkor.uikit.recycler.BindingItem

class TextItem(
    private val text: String,
) : BindingItem<DualTextBinding>() {
    override fun getItemKey(): String? = null

    override fun isSameItem(other: BindingItem<*>): Boolean {
        // A non-TextItem gives null, which never equals the non-null text. For example, two
        // TextItems holding "A" match, but "A" and "B" do not.
        return (other as? TextItem)?.text == text
    }

    /**
     * Only the `text` view is set; any other views in DualTextBinding are left as inflated.
     */
    override fun onBind(binding: DualTextBinding) {
        binding.text.text = text
    }

    companion object {
        private fun inflate(parentView: ViewGroup) =
            DualTextBinding.inflate(LayoutInflater.from(parentView.context), parentView, false)
    }

    override fun createInflater(): (ViewGroup) -> DualTextBinding = {
        inflate(it)
    }
}
