/*
 * Adapts a ViewBinding item to RecyclerItem: the factory inflates a binding and wraps it, bind
 * unwraps it for onBind, and sameness is checked only against other binding items.
 */
package uz.uzum.tezkor.uikit.recycler

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

public abstract class BindingItem<B : ViewBinding> :
    RecyclerItem<ItemViewWrapper.BindingWrapper>() {

    protected abstract fun createInflater(): (parent: ViewGroup) -> B

    protected abstract fun onBind(binding: B)

    public fun bindView(view: B) {
        onBind(view)
    }

    @Suppress("UNCHECKED_CAST")
    override fun bind(view: ItemViewWrapper.BindingWrapper) {
        bindView(view.binding as B)
    }

    final override fun createViewHolderFactory(): ViewFactory {
        val inflater = createInflater()
        return ViewFactory { parent: ViewGroup, viewType: Int ->
            val binding = inflater(parent)
            // Only fills in layout params the inflater left unset, treating viewType as the
            // orientation; a viewType other than VERTICAL or HORIZONTAL makes LayoutParamsFactory
            // throw.
            if (binding.root.layoutParams == null) {
                binding.root.layoutParams = LayoutParamsFactory.createLayoutParams(viewType)
            }
            ItemViewWrapper.BindingWrapper(binding)
        }
    }

    protected abstract fun isSameItem(other: BindingItem<*>): Boolean

    final override fun isSameKind(other: RecyclerItem<*>): Boolean {
        return if (other is BindingItem<*>) isSameItem(other) else false
    }
}
