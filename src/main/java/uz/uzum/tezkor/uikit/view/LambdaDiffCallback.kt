/*
 * DiffUtil item callback that compares the values two selector lambdas return, using equals. Both
 * selectors must be assigned before DiffUtil calls it, or lateinit access throws.
 */
package uz.uzum.tezkor.uikit.view

import androidx.recyclerview.widget.DiffUtil

class LambdaDiffCallback : DiffUtil.ItemCallback<Any>() {
    internal lateinit var idSelector: (Any) -> Any?
    internal lateinit var contentSelector: (Any) -> Any?

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        idSelector.invoke(oldItem) == idSelector.invoke(newItem)

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        contentSelector.invoke(oldItem) == contentSelector.invoke(newItem)
}
