/*
 * Shows a list of items as single-line text rows, marks the row whose id matches the selected id
 * as activated, and sends each tapped item into a shared flow. The caller supplies functions that
 * pick an id and a title from each item, plus the DiffUtil callback that ListAdapter uses when a
 * new list is submitted. After each list change, the adapter finds the selected item's index
 * again, first trying the cached index and then scanning the list.
 */
package uz.uzum.tezkor.uikit.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class ItemSelectionAdapter<Item : Any, ItemId : Any>(
    private val idProvider: (Item) -> ItemId,
    private val titleProvider: (Item) -> CharSequence,
    private val clickFlow: kotlinx.coroutines.flow.MutableSharedFlow<Item>,
    diffCallback: DiffUtil.ItemCallback<Item>,
) : ListAdapter<Item, ItemViewHolder>(diffCallback) {

    /**
     * Null means no row is activated, and onCurrentListChanged then skips the index lookup.
     */
    private var selectedItemId: ItemId? = null
    /**
     * Cached index of the selected item; it becomes -1 when a new list no longer holds the
     * selected id.
     */
    private var selectedPosition: Int = 0

    private fun itemIdOf(item: Item): ItemId = idProvider(item)

    private fun itemTitleOf(item: Item): CharSequence = titleProvider(item)

    private fun onItemClicked(item: Item) {
        // tryEmit never suspends; if the flow's buffer is full, the click is dropped and the false
        // result is ignored.
        clickFlow.tryEmit(item)
    }

    // Keeps the cached position while it still holds the selected item, otherwise searches the list.
    private fun updateSelectedPosition(
        selectedId: ItemId,
        optimizedSelectedPosition: Int,
        list: List<Item>
    ) = selectedPosition.let { position ->
        if (
            (optimizedSelectedPosition in list.indices) && itemIdOf(list[optimizedSelectedPosition]) == selectedId
        ) {
            position
        } else {
            // Example: with ids [a, b, c], cached index 1 and selected id c, list[1] holds b, so
            // the scan returns 2; an id that is not found gives -1.
            list.indexOfFirst { itemIdOf(it) == selectedId }
        }
    }

    override fun onCurrentListChanged(previousList: List<Item>, currentList: List<Item>) {
        selectedItemId?.let { selectedId ->
            selectedPosition = updateSelectedPosition(selectedId, selectedPosition, currentList)
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.view.text = itemTitleOf(item)
        // Activation is set on every bind, so a reused holder never keeps the highlight of an item
        // it showed before.
        holder.view.isActivated = itemIdOf(item) == selectedItemId
        holder.view.setOnClickListener { onItemClicked(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(ListItemTextView(parent.context))
    }

    override fun onViewRecycled(holder: ItemViewHolder) {
        // Clearing the listener lets a recycled view drop its reference to the item it was bound
        // to.
        holder.view.setOnClickListener(null)
    }
}
