/*
 * Shows the FAQ through Compose inside a fragment, where the ViewModel's uiState picks between a
 * spinner, the error screen, the question list and a single answer. onViewCreated pipes the
 * activity's state3 flow into viewModel.onFaqLoaded and the ViewModel's events back to selectFaq,
 * both only while the view is at least STARTED. The hosting activity must implement
 * BalanceComponentProvider, FaqFlowProvider and FaqRefresher, or the casts throw. System back and
 * the answer screen's back action both go to viewModel.onBackPressed.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.balance.screen.BalanceComponentProvider
import faq.FaqComponent
import kotlinx.coroutines.launch
import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqFlowProvider
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqRefresher
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqUiState
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqViewModel
import uz.uzum.tezkor.uikit.compose.component.ProgressBar
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * The FAQ screen: the list of questions, one answer at a time, or the error screen. The FAQ
 * itself is loaded by the host activity (FaqFlowProvider); the items the courier opens go back to
 * it (FaqRefresher.selectFaq) so that it can mark them read.
 */
internal class FaqFragment : Fragment(), BackPressHandler {

    /**
     * The factory runs only when this fragment's ViewModelStore holds no FaqViewModel yet, so the
     * FaqComponent is built once and the same ViewModel comes back after a configuration change;
     * lazy defers this until the composition or onViewCreated first reads it.
     */
    private val viewModel: FaqViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FaqComponent((requireActivity() as BalanceComponentProvider).balanceComponent)
                    .getViewModel() as T
        })[FaqViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, so a view recreated
        // from the back stack gets a fresh composition rather than the old one.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            UzumTheme {
                val state by viewModel.uiState.collectAsState()
                // Binding state to a local val lets the SuccessState branch smart-cast it, which
                // the delegated property itself does not allow.
                when (val current = state) {
                    FaqUiState.LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        ProgressBar(AppTheme.palette.base.textPrimary, Modifier.size(32.dp))
                    }

                    FaqUiState.ErrorState -> FaqError()

                    is FaqUiState.SuccessState -> when (val mode = current.screenMode) {
                        FaqUiState.SuccessState.ScreenMode.MenuMode ->
                            FaqContent(items = current.items, onClick = viewModel::onFaqItemClick)

                        is FaqUiState.SuccessState.ScreenMode.DetailsMode ->
                            FaqDetailsContent(item = mode.item, onBack = { viewModel.onBackPressed() })
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val faqFlowProvider = requireActivity() as FaqFlowProvider
        val faqRefresher = requireActivity() as FaqRefresher
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled at onStop and started anew at onStart, so while the
            // screen is stopped no FAQ reaches the ViewModel and no selection reaches the
            // activity.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { faqFlowProvider.state3.collect { viewModel.onFaqLoaded(it) } }
                launch { viewModel.events.collect { faqRefresher.selectFaq(it) } }
            }
        }
    }

    /**
     * Same call as the answer screen's back action, so both kinds of back behave alike; the
     * ViewModel's result is returned unchanged.
     */
    override fun handleBackPress(): BackPressHandler.BackPressResult = viewModel.onBackPressed()
}
