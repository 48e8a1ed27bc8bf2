/*
 * Adapts a list of CodesUiModel entries to RecyclerView rows and diffs updates with
 * CodesDiffCallback. getItemViewType maps each entry to a view type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder passes the item to it. Only CodeItem is handled; any other
 * subtype throws IllegalArgumentException.
 */
package app.codes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import codes.R
import codesbinding.ItemCodeBinding
import codesmodel.CodesUiModel
import uz.uzum.tezkor.common.ui.ModelViewHolder

internal class CodesAdapter(
    private val codesCallback: CodeClickListener
) : ListAdapter<CodesUiModel, ModelViewHolder<out CodesUiModel>>(CodesDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModelViewHolder<out CodesUiModel> {
        return when (viewType) {
            ITEM_CODE -> createViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    override fun onBindViewHolder(holder: ModelViewHolder<out CodesUiModel>, position: Int) {
        // The holder was made for this position's view type, so it takes this item.
        @Suppress("UNCHECKED_CAST")
        (holder as ModelViewHolder<CodesUiModel>).bindItem(position, getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CodesUiModel.CodeItem -> ITEM_CODE
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    private fun createViewHolder(parent: ViewGroup): CodeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // gives the row its layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_code, parent, false)
        val binding = ItemCodeBinding.bind(view)
        return CodeViewHolder(
            codesCallback = codesCallback,
            binding = binding
        )
    }

    companion object {
        /**
         * SpacingItemDecoration also checks this value when it decides spacing.
         */
        internal const val ITEM_CODE = 1
    }
}
