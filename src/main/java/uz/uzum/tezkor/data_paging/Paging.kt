package uz.uzum.tezkor.data_paging

/** An item of a paged list; [key] is its position in the whole list. */
interface PagingItem {
    val key: Long
}

/** The range of a load: [count] items from [offset]. */
data class PagingParams(
    val offset: Long,
    val count: Long,
) {
    fun isEmpty(): Boolean = count <= 0
}

/** One loaded page; [total] is the size of the whole list when the source knows it. */
data class PageResult<SourceItem, StaticData>(
    val items: List<SourceItem>,
    val total: Long?,
    val staticData: StaticData,
)

/** Loads one range of the list. */
fun interface PagingLoader<SourceItem, StaticData> {
    suspend fun getData(params: PagingParams): PageResult<SourceItem, StaticData>
}

/** Maps a loaded item at [index] of the whole list to its item. */
fun interface PagingItemMapper<SourceItem, DataItem : PagingItem> {
    fun map(item: SourceItem, index: Long): DataItem
}

/** Told of each failed load. */
fun interface PagingErrorListener {
    fun onError(throwable: Throwable)
}

/** Whether more items can be loaded past one end of the loaded range. */
enum class DeliveryStepsConverter {
    /** More items are being loaded. */
    Start,

    /** More items exist and are not loaded. */
    Full,

    /** The loaded range is clipped to the window, items were left out. */
    End,
}

/** The state of a paged list. */
sealed class PagingResult<DataItem, StaticData> {

    class PagingIdle<DataItem, StaticData> : PagingResult<DataItem, StaticData>() {
        override fun equals(other: Any?): Boolean = other is PagingIdle<*, *>
        override fun hashCode(): Int = 0
    }

    data class PagingFailure<DataItem, StaticData>(
        val throwable: Throwable,
    ) : PagingResult<DataItem, StaticData>()

    data class PageData<DataItem, StaticData>(
        val items: List<DataItem>,
        val startBound: DeliveryStepsConverter?,
        val endBound: DeliveryStepsConverter?,
        val staticData: StaticData,
    ) : PagingResult<DataItem, StaticData>()
}
