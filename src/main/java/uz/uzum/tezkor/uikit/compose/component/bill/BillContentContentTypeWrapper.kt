/*
 * Turns a per-item content-type function into an index-based one by looking up the item at that
 * position.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

internal class BillContentContentTypeWrapper(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) {
    operator fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
