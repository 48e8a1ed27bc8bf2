/*
 * Lazily binds a fragment's existing view on first access and clears the cached binding once that
 * view is destroyed. The first access registers an observer on viewLifecycleOwnerLiveData. On its
 * first emission that observer swaps itself for a forever observer, which nulls the binding when
 * the owner becomes null, so the next access binds the new view.
 */
package uz.uzum.tezkor.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

class FragmentViewBindingLazy(
    private val fragment: Fragment,
    private val viewBinder: (View) -> ViewBinding
) : Lazy<ViewBinding> {

    private var binding: ViewBinding? = null

    override val value: ViewBinding
        get() {
            var valueBinding = binding

            if (valueBinding == null) {
                // Throws if accessed before the view exists or after it is gone.
                val view = fragment.requireView()
                valueBinding = viewBinder(view)
                binding = valueBinding

                fragment.viewLifecycleOwnerLiveData.observe(
                    fragment,
                    ViewLifecycleOwnerObserver(fragment, this)
                )
            }

            return valueBinding
        }

    override fun isInitialized(): Boolean = binding != null

    class ViewLifecycleOwnerObserver(
        private val fragment: Fragment,
        private val lazyBinding: FragmentViewBindingLazy
    ) : Observer<LifecycleOwner?> {

        override fun onChanged(viewLifecycleOwner: LifecycleOwner?) {
            fragment.viewLifecycleOwnerLiveData.removeObserver(this)

            // A forever observer does not depend on any lifecycle being active, so it still
            // receives the null owner, and then it removes itself.
            fragment.viewLifecycleOwnerLiveData.observeForever(
                ViewDestroyedObserver(fragment, lazyBinding)
            )
        }

        class ViewDestroyedObserver(
            private val fragment: Fragment,
            private val lazyBinding: FragmentViewBindingLazy
        ) : Observer<LifecycleOwner?> {

            override fun onChanged(owner: LifecycleOwner?) {
                if (owner == null) {
                    fragment.viewLifecycleOwnerLiveData.removeObserver(this)
                    lazyBinding.binding = null
                }
            }
        }
    }
}
