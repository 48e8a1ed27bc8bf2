/*
 * Base for recycler rows: each item binds a view wrapper, supplies the factory for it and offers a
 * key and sameness check.
 */
package uz.uzum.tezkor.uikit.recycler

public abstract class RecyclerItem<V : ItemViewWrapper> {

    public abstract fun bind(view: V)

    public fun bindSafely(view: ItemViewWrapper) {
        // The cast is unchecked because V is erased.
        @Suppress("UNCHECKED_CAST")
        bind(view as V)
    }

    public abstract fun createViewHolderFactory(): ViewFactory

    public abstract fun getItemKey(): String?

    public abstract fun isSameKind(other: RecyclerItem<*>): Boolean

    public fun isSameItemAs(other: RecyclerItem<*>): Boolean {
        return isSameKind(other)
    }
}
