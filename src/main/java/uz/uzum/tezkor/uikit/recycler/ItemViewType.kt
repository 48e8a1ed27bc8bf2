/*
 * Typed view type number, used as a registry map key and shown in error dumps.
 */
package uz.uzum.tezkor.uikit.recycler

@JvmInline
internal value class ItemViewType(val value: Int) {
  override fun toString(): String = "ViewItemType(intValue=$value)"
}
