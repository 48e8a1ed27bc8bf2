/*
 * Backs a non-null Fragment property with its arguments bundle, keyed by the property's name, and
 * caches the value it reads or writes.
 */
package app.device

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {

  private var cachedValue: T? = null

  @Suppress("UNCHECKED_CAST")
  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    // A null cache means a fresh read, so a missing key is looked up again on every get and then
    // fails.
    if (cachedValue == null) {
      val args = thisRef.arguments
      if (args == null) error("Cannot read property ${property.name} if no arguments have been set")
      cachedValue = args.get(property.name) as T
    }
    return cachedValue ?: error("Property ${property.name} could not be read")
  }

  override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
    // Merges into the existing arguments when there are any.
    val args = thisRef.arguments ?: Bundle()
    args.putAll(bundleOf(property.name to value))
    thisRef.arguments = args
    cachedValue = value
  }

}
