/*
 * Base fragment whose view is a ComposeView built in code, with the subclass's renderContent set
 * as its content through setFragmentContent. onCreateView is final, so subclasses supply only
 * renderContent.
 */
package uz.uzum.tezkor.courier.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent

abstract class ComposeFragment : Fragment() {

    @Composable
    abstract fun renderContent()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply { setFragmentContent { renderContent() } }
    }
}
