/*
 * Vertical RecyclerView that installs its own ItemListAdapter when it is constructed.
 */
package uz.uzum.tezkor.uikit.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

public class TezkorVerticalRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

    /**
     * Always returns the built-in adapter, even after setAdapter has installed another one.
     */
    override fun getAdapter(): ItemListAdapter = itemsAdapter

    private val itemsAdapter = ItemListAdapter(RecyclerView.VERTICAL)

    init {
        super.setAdapter(itemsAdapter)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
    }
}
