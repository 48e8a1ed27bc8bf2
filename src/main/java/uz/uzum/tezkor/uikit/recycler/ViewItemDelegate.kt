package uz.uzum.tezkor.uikit.recycler

import android.view.View
import android.view.ViewGroup
import uz.uzum.tezkor.uikit.recycler.ItemViewWrapper.ViewWrapper

/**
 * Receiver of RecyclerView item with managed view
 *
 * @param V type of managed view
 */
public abstract class ViewItemDelegate<V : View> : RecyclerItem<ViewWrapper>() {

  override fun bind(view: ViewWrapper) {
    bindView(view.view)
  }

  /**
   * The creator is taken once, from the instance the factory is made from. The registry builds one
   * factory per item class, so every view of that class comes from the first instance's creator.
   */
  final override fun createViewHolderFactory(): ViewFactory {
    val creator = getViewCreator()
    return ViewFactory { parent, orientation ->
      val view = creator.invoke(parent)
      // Items without own layout params get defaults for the list orientation
      if (view.layoutParams == null) {
        view.layoutParams = LayoutParamsFactory.createLayoutParams(orientation)
      }
      ViewWrapper(view)
    }
  }

  final override fun isSameKind(other: RecyclerItem<*>): Boolean {
    // Items of any other kind never match, so isSameContent always receives a ViewItemDelegate.
    if (other !is ViewItemDelegate<*>) return false
    return isSameContent(other)
  }

  /**
   * Bind owned view
   */
  protected abstract fun onBind(view: View)

  /**
   * Produce a function that creates the item view inside the given ViewGroup.
   */
  protected abstract fun getViewCreator(): (ViewGroup) -> View

  /**
   * Check if this item is same kind as [other]
   * This is performed only when [other] is a [ViewItemDelegate].
   */
  protected abstract fun isSameContent(other: RecyclerItem<*>): Boolean

  public fun bindView(view: View) {
    onBind(view)
  }
}
