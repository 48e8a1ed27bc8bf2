package uz.uzum.tezkor.data_paging

/**
 * [DataPagingHelper] whose static data is [Unit]: there is none.
 * */
class StaticDataPagingHelper<SourceItem, DataItem : PagingItem>(
    dataProvider: PagingLoader<SourceItem, Unit>,
    dataMapper: PagingItemMapper<SourceItem, DataItem>,
    exceptionHandler: PagingErrorListener,
    pageSize: Long = 25,
    initialOffset: Long = 0,
    initialPageCount: Long = 1,
    loadDataTolerance: Long = 3,
) : DataPagingHelper<SourceItem, DataItem, Unit>(
    dataProvider = dataProvider,
    dataMapper = dataMapper,
    exceptionHandler = exceptionHandler,
    pageSize = pageSize,
    initialOffset = initialOffset,
    initialPageCount = initialPageCount,
    loadDataTolerance = loadDataTolerance,
)
