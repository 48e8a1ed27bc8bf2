/*
 * Two holder kinds, one keeping a ViewBinding and one a plain View; the adapter matches on the
 * kind to choose the wrapper it binds with.
 */
package uz.uzum.tezkor.uikit.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

public sealed class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  public class BindingViewHolder(public val binding: ViewBinding) : ItemViewHolder(binding.root)

  public class PlainViewHolder(public val view: View) : ItemViewHolder(view)
}
