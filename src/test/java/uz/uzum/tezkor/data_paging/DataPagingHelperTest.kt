/*
 * Checks that DataPagingHelper requests only the first page when its data flow is first collected,
 * keys each item by its absolute index, and passes the loader's static data through to the page.
 */
package uz.uzum.tezkor.data_paging

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DataPagingHelperTest {

    data class Item(override val key: Long, val text: String) : PagingItem

    @Test
    fun loadsTheFirstPageAndMarksTheEnd() = runBlocking {
        // Every PagingParams the loader receives, so the test can prove only one request was made.
        val requested = mutableListOf<PagingParams>()
        val source = (0 until 30).map { "s$it" }
        val helper = DataPagingHelper(
            PagingLoader<String, String> { params ->
                requested += params
                // Both ends are clamped to the list size, so a request past the end gets a short
                // or empty page instead of an exception: offset 25, count 25 gives items 25 to 29.
                val from = params.offset.toInt().coerceAtMost(source.size)
                val to = (params.offset + params.count).toInt().coerceAtMost(source.size)
                PageResult(source.subList(from, to), source.size.toLong(), "static")
            },
            PagingItemMapper { item: String, index: Long -> Item(index, item) },
            PagingErrorListener { throw it },
            pageSize = 25,
        )

        val first = helper.data.filterIsInstance<PagingResult.PageData<Item, String>>().first()
        assertEquals(PagingParams(0, 25), requested.single())
        assertEquals((0L until 25L).toList(), first.items.map { it.key })
        assertEquals(DeliveryStepsConverter.Start, first.endBound)
        assertEquals("static", first.staticData)
    }
}
