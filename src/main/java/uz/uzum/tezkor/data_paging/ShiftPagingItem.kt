package uz.uzum.tezkor.data_paging

/** A list row that stands for one paged item (a shift). */
interface ShiftPagingItem {
    val shiftValue: PagingItem
}
