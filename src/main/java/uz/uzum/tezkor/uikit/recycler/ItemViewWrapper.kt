package uz.uzum.tezkor.uikit.recycler

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View wrapper that might contain view or view binding inside.
 */
public sealed interface ItemViewWrapper {

  /**
   * Sealed, so a when over the two wrappers needs no else branch.
   */
  @JvmInline
  public value class BindingWrapper(public val binding: ViewBinding) : ItemViewWrapper {
    override fun toString(): String = "ViewBinding(binding=$binding)"
  }

  @JvmInline
  public value class ViewWrapper(public val view: View) : ItemViewWrapper {
    override fun toString(): String = "View(view=$view)"
  }
}
