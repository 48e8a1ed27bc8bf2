/*
 * A base RecyclerView holder that remembers the last bound model and forwards each bind to the
 * subclass's onBind.
 */
package uz.uzum.tezkor.common.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ModelViewHolder<T : Any>(view: View) : RecyclerView.ViewHolder(view) {

    private val context: Context = view.context

    /**
     * Subclasses can read it, but only bind sets it, so it always equals the model last passed to
     * onBind.
     */
    protected var model: T? = null
        private set

    abstract fun onBind(position: Int, model: T?)

    fun bind(position: Int, model: T?) {
        this.model = model
        this.onBind(position, model)
    }

    /**
     * A non-null entry point to bind, with the same effect.
     */
    fun bindItem(position: Int, item: T) {
        bind(position, item)
    }
}
