/*
 * Default content-type function: returns null for every item and ignores its argument.
 */
package uz.uzum.tezkor.uikit.compose.component.bill

@Suppress("UNUSED")
internal fun BillContentDefaultContentType(item: Any?): Any? {
    return null
}
