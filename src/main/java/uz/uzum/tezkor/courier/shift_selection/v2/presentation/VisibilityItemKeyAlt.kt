/*
 * Paging item keyed by the given Int id widened to Long.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.presentation

import uz.uzum.tezkor.data_paging.PagingItem

class VisibilityItemKeyAlt(id: Int) : PagingItem {
    override val key: Long = id.toLong()
}
