package uz.uzum.tezkor.uikit.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one ListItemTextView so the adapter can set its text directly.
 */
class ItemViewHolder(val view: ListItemTextView) : RecyclerView.ViewHolder(view)
