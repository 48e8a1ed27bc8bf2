/*
 * Process-wide registry that gives each item class a view type number, assigned lazily in
 * first-seen order from 0. For each number it keeps the view factory of the first item of that
 * class. createItemView turns a number back into a new view and throws IllegalArgumentException
 * for a number never handed out.
 */
package uz.uzum.tezkor.uikit.recycler

import android.view.ViewGroup
import java.util.concurrent.ConcurrentHashMap

internal class ItemTypeRegistry private constructor() {

  private val viewTypesByClass: MutableMap<Class<*>, ItemViewType> = ConcurrentHashMap()
  private val itemsByType: MutableMap<ItemViewType, ItemFactory> = ConcurrentHashMap()

  // Each new item class gets the next free view type
  private fun registerItemType(item: RecyclerItem<*>): Int {
    // The number is the count of classes so far, so the third class gets 2. This is only called
    // under the lock in getItemType, so two new classes cannot take the same count.
    val value = ItemViewType(viewTypesByClass.size).value
    val factory = ItemFactory(item.createViewHolderFactory())
    viewTypesByClass[item.javaClass] = ItemViewType(value)
    itemsByType[ItemViewType(value)] = factory
    return value
  }

  private fun requireFactory(itemType: Int): ItemFactory {
    val valueType = ItemViewType(itemType)
    val factory = itemsByType[valueType]
    if (factory != null) return factory

    val allItemsDump = itemsByType.toList().joinToString(
      separator = "\n",
      transform = { (key, value) -> "$key --> $value" },
    )
    throw IllegalArgumentException("Item of type <$itemType> has not been added. Current items:\n$allItemsDump")
  }

  fun createItemView(itemType: Int, parent: ViewGroup, orientation: Int): ItemViewWrapper {
    return requireFactory(itemType).viewFactory.create(parent, orientation)
  }

  fun getItemType(item: RecyclerItem<*>): Int {
    val type = viewTypesByClass[item.javaClass]
    if (type != null) return type.value
    synchronized(this) {
      // Checked again under the lock, since another thread may have registered the class after the
      // unlocked read.
      val typeNew = viewTypesByClass[item.javaClass]
      if (typeNew != null) return typeNew.value
      return registerItemType(item)
    }
  }

  internal companion object {
    private val instance = ItemTypeRegistry()

    fun create(
      itemType: Int,
      parent: ViewGroup,
      orientation: Int,
    ): ItemViewWrapper = instance.createItemView(itemType, parent, orientation)

    fun getItemType(item: RecyclerItem<*>): Int = instance.getItemType(item)
  }
}
