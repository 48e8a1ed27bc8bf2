/*
 * Backs a nullable Fragment property with its arguments bundle, keyed by the property's name, and
 * caches the value it reads or writes, including null.
 */
package app.device

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class CachedFragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T?> {

  private var value: T? = null
  private var initialized: Boolean = false

  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
    if (!initialized) {
      val args = thisRef.arguments ?: error("Cannot read property ${property.name} if no arguments have been set")
      // A missing key and a value of another type both give null, and initialized then stops any
      // further bundle read.
      value = args.get(property.name) as? T
      initialized = true
    }
    return value
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
    // Merges into the existing arguments when there are any.
    val args = thisRef.arguments ?: Bundle()
    args.putAll(bundleOf(property.name to value))
    thisRef.arguments = args
    this.value = value
    initialized = true
  }

}
