package uz.uzum.tezkor.data_paging

/**
 * [DataPagingHelper] whose static data is [AttrRes].
 * */
class StaticDataPagingHelper<SourceItem, DataItem : PagingItem>(
    dataProvider: StaticDataPagingLoader<SourceItem>,
    dataMapper: PagingItemMapper<SourceItem, DataItem>,
    exceptionHandler: PagingErrorListener,
    pageSize: Long = 25,
    initialOffset: Long = 0,
    initialPageCount: Long = 1,
    loadDataTolerance: Long = 3,
) : DataPagingHelper<SourceItem, DataItem, AttrRes>(
    dataProvider = dataProvider,
    dataMapper = dataMapper,
    exceptionHandler = exceptionHandler,
    pageSize = pageSize,
    initialOffset = initialOffset,
    initialPageCount = initialPageCount,
    loadDataTolerance = loadDataTolerance,
)
