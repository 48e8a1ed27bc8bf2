package uz.uzum.tezkor.data_paging

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uz.uzum.tezkor.uikit.recycler.RecyclerItem
import uz.uzum.tezkor.uikit.recycler.ViewItemDelegate

/** A list row that stands for one paged item; its [payload] tells the helper which keys are on screen. */
interface PagedItem<T : PagingItem> {
    val payload: T
}

/**
 * Joins a list of paged rows to its [DataPagingHelper]: a row for the state of a page bound
 * (loading, or failed with a retry) and the range of paged items on screen after each scroll.
 */
class PagedDataRecyclerViewHelper(
    private val errorMessage: String,
    private val retryLabel: String,
    private val reloadListener: () -> Unit,
    private val itemVisibilityListener: ItemVisibilityListener,
) {

    fun interface ItemVisibilityListener {
        fun onItemVisibilityChanged(firstVisibleItem: PagingItem, lastVisibleItem: PagingItem)
    }

    /** Start: the page is loading; Full: it failed and can be retried; End or none: no row. */
    fun createPageStateItem(bound: DeliveryStepsConverter?): RecyclerItem<*>? = when (bound) {
        DeliveryStepsConverter.Start -> PageStateItem(null)
        DeliveryStepsConverter.Full -> PageStateItem(this)
        DeliveryStepsConverter.End, null -> null
    }

    fun attachTo(recyclerView: RecyclerView, layoutManager: LinearLayoutManager) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return
                val adapter = recyclerView.adapter as? androidx.recyclerview.widget.ListAdapter<*, *> ?: return
                val visible = adapter.currentList.subList(first, minOf(last + 1, adapter.currentList.size))
                    .filterIsInstance<PagedItem<*>>()
                if (visible.isNotEmpty()) {
                    itemVisibilityListener.onItemVisibilityChanged(visible.first().payload, visible.last().payload)
                }
            }
        })
    }

    /** A loading row, or with [failed] set an error row whose retry reloads the failed page. */
    private class PageStateItem(private val failed: PagedDataRecyclerViewHelper?) : ViewItemDelegate<View>() {
        override fun onBind(view: View) = Unit

        override fun getViewCreator(): (ViewGroup) -> View = { parent ->
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                if (failed == null) {
                    addView(ProgressBar(context))
                } else {
                    addView(TextView(context).apply { text = failed.errorMessage; gravity = Gravity.CENTER })
                    addView(TextView(context).apply {
                        text = failed.retryLabel
                        gravity = Gravity.CENTER
                        setOnClickListener { failed.reloadListener() }
                    })
                }
            }
        }

        override fun getItemKey(): String = if (failed == null) "PageLoading" else "PageError"

        override fun isSameContent(other: RecyclerItem<*>): Boolean =
            other is PageStateItem && (other.failed == null) == (failed == null)
    }
}
