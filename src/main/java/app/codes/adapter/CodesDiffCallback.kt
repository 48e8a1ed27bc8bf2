/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents changed.
 */
package app.codes.adapter

import androidx.recyclerview.widget.DiffUtil
import codesmodel.CodesUiModel

internal class CodesDiffCallback : DiffUtil.ItemCallback<CodesUiModel>() {

    override fun areItemsTheSame(oldItem: CodesUiModel, newItem: CodesUiModel): Boolean {
        // Code items match by id alone, so an edited item updates in place; other entries fall
        // back to equality.
        return if (oldItem is CodesUiModel.CodeItem && newItem is CodesUiModel.CodeItem) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItem: CodesUiModel, newItem: CodesUiModel): Boolean {
        return oldItem == newItem
    }
}
