/*
 * Same index-to-key adapter as BillContentKeyWrapper: it applies key to the item at that index.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

internal class ExpandableListKeyWrapper(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) {
    operator fun invoke(index: Int): Any = key.invoke(items[index])
}
