/*
 * Lazily inflates an activity's view binding on first read of value using the activity's layout
 * inflater, optionally installs its root as the content view, and caches it so later reads return
 * the same instance.
 */
package uz.uzum.tezkor.common.extensions

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

class ActivityViewBindingLazy(
    private val activity: FragmentActivity,
    private val viewBinder: (LayoutInflater) -> ViewBinding,
    private val attachToActivity: Boolean
) : Lazy<ViewBinding> {

    private var binding: ViewBinding? = null

    override val value: ViewBinding
        get() {
            var valueBinding = binding
            if (valueBinding == null) {
                val layoutInflater = activity.layoutInflater
                valueBinding = viewBinder(layoutInflater)
                if (attachToActivity) {
                    // This runs only on first access, so the content view is set only when value
                    // is first read.
                    activity.setContentView(valueBinding.root)
                }
                binding = valueBinding
            }
            return valueBinding
        }

    override fun isInitialized(): Boolean = binding != null
}
