/*
 * Creates an item's view or binding in a parent for the list orientation.
 */
package uz.uzum.tezkor.uikit.recycler

import android.view.ViewGroup

public fun interface ViewFactory {
  public fun create(parent: ViewGroup, orientation: Int): ItemViewWrapper
}
