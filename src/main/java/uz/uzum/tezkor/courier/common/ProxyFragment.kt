/*
 * Provides a base fragment whose own view is an empty full-size FrameLayout and whose content is a
 * child fragment that subclasses supply. onCreate queues that child for the container id before
 * any view exists. The child fragment manager attaches it once onCreateView has returned a view
 * with the matching id.
 */
package uz.uzum.tezkor.courier.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import resources.R

/**
 * Hosts the fragment from [createContentFragment] in a full-size container
 * managed by the child fragment manager.
 */
abstract class ProxyFragment : Fragment() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on first creation, because after recreation the child fragment manager
        // restores the existing child and a second replace would create a new instance.
        if (savedInstanceState == null) childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container,
                createContentFragment()
            )
            .commit()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Must equal the id used in the transaction, or the child fragment cannot be placed.
            id = R.id.fragment_container
        }
    }

    abstract fun createContentFragment(): Fragment
}
