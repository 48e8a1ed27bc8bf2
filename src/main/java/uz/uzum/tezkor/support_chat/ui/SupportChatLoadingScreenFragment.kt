/*
 * Shows a cancelable dialog while the support chat is being prepared. A component built from the
 * host activity's dependencies and this fragment's lifecycleScope supplies the view model. Its
 * screen presentation drives the title, body, progress bar and buttons, and its launch request
 * event closes the dialog and opens messaging. The host activity must implement
 * SupportChatScreenDependencies.Provider before the view model is first requested.
 */
package uz.uzum.tezkor.support_chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlin.reflect.KClass
import supportchat.SupportChatScreenDependencies
import supportchatbinding.SupportChatLoadingScreenBinding
import supportchat.wiring.SupportChatLoadingScreenComponent
import supportchatresources.R
import uz.uzum.tezkor.courier.common.BaseDialogFragment
import uz.uzum.tezkor.support_chat.presentation.LaunchRequest
import uz.uzum.tezkor.support_chat.presentation.LoadingScreenState
import uz.uzum.tezkor.support_chat.presentation.ScreenPresentation
import uz.uzum.tezkor.support_chat.presentation.SupportChatLoadingScreenViewModel
import uz.uzum.tezkor.uikit.view.PrimaryButton2

internal class SupportChatLoadingScreenFragment :
    BaseDialogFragment<SupportChatLoadingScreenViewModel, SupportChatLoadingScreenBinding>() {

    /**
     * Both values are resolved on first access, which needs the fragment attached, since
     * requireActivity and requireContext throw otherwise.
     */
    private val dependenciesLazy = lazy { requireDependencies() }
    private val presenterLazy = lazy { createPresenter() }

    override fun onBindingCreated(binding: SupportChatLoadingScreenBinding, savedInstanceState: Bundle?) {
    }

    override fun isDialogCancelable(): Boolean {
        return true
    }

    override fun getViewModelClass(): KClass<SupportChatLoadingScreenViewModel> {
        return SupportChatLoadingScreenViewModel::class
    }

    /**
     * The view model is taken from the component rather than built here, so the first call also
     * creates the component and resolves dependencies.
     */
    override fun createViewModel(): SupportChatLoadingScreenViewModel {
        return getPresenter().loadingViewModel
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?
    ): SupportChatLoadingScreenBinding {
        return SupportChatLoadingScreenBinding.inflate(inflater, parentView, false)
    }

    override fun initViews() {
        // Launch requests are observed as one-off events, while the presentation is observed as
        // state and re-rendered on each change.
        observeEvent(viewModel.launchRequest, ::handleLaunchRequest)
        observe(viewModel.screenPresentation, ::renderScreenPresentation)
    }

    private fun handleLaunchRequest(launchRequest: LaunchRequest) {
        // The dialog is closed first, then messaging is opened over the hosting activity.
        dismiss()
        launchRequest.launcher.showMessaging(requireActivity())
    }

    /**
     * Every view is set in every state, so switching between Loading and Error leaves nothing
     * stale from the previous render.
     */
    private fun renderScreenPresentation(screenPresentation: ScreenPresentation) {
        getBinding().apply {
            val loadingScreenState = screenPresentation.state
            title.text = when (loadingScreenState) {
                is LoadingScreenState.Loading -> requireContext().getString(R.string.support_chat_loading_title)
                is LoadingScreenState.Error -> requireContext().getString(R.string.support_chat_error_title)
            }
            // The body is shown only outside Loading; in Error it carries the error text.
            body.isVisible = loadingScreenState !is LoadingScreenState.Loading
            body.text = when (loadingScreenState) {
                is LoadingScreenState.Loading -> null
                is LoadingScreenState.Error -> requireContext().getString(R.string.support_chat_error_body)
            }
            progressBar.isVisible = loadingScreenState is LoadingScreenState.Loading

            // Only Error gets a visible retry button, styled and wired here on each render.
            when (loadingScreenState) {
                is LoadingScreenState.Loading -> primaryButton.isVisible = false
                is LoadingScreenState.Error -> {
                    primaryButton.isVisible = true
                    primaryButton.applyPrimaryStyle()
                    primaryButton.setContent(PrimaryButton2.ButtonContent.Text(requireContext().getString(R.string.support_chat_retry)))
                    primaryButton.setOnClickListener(::onPrimaryClick)
                }
            }

            // The secondary button is visible in both states, with the same close text and colour.
            secondaryButton.isVisible = true

            when (loadingScreenState) {
                is LoadingScreenState.Loading -> {
                    secondaryButton.text = requireContext().getString(R.string.support_chat_close)
                    secondaryButton.setTextColor(requireContext().getColor(R.color.support_chat_secondary_button_text))
                    // In Loading this closes the dialog and so abandons waiting for the launch
                    // request.
                    secondaryButton.setOnClickListener(::onCancelClick)
                }

                is LoadingScreenState.Error -> {
                    secondaryButton.text = requireContext().getString(R.string.support_chat_close)
                    secondaryButton.setTextColor(requireContext().getColor(R.color.support_chat_secondary_button_text))
                    secondaryButton.setOnClickListener(::onDismissClick)
                }
            }
        }
    }

    private fun onPrimaryClick(view: View) {
        // Retry stays in this dialog; the view model is expected to push a new presentation or a
        // launch request.
        viewModel.retry()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    private fun requireDependencies(): SupportChatScreenDependencies.Provider {
        // Throws ClassCastException if the host activity does not implement the provider.
        return requireActivity() as SupportChatScreenDependencies.Provider
    }

    private fun createPresenter(): SupportChatLoadingScreenComponent {
        // lifecycleScope ties any coroutines the component starts to this fragment's lifecycle.
        return SupportChatLoadingScreenComponent(
            requireContext(),
            getDependencies().getComponentDependencies(),
            lifecycleScope
        )
    }

    private fun getPresenter(): SupportChatLoadingScreenComponent {
        return presenterLazy.value
    }

    private fun getDependencies(): SupportChatScreenDependencies.Provider {
        return dependenciesLazy.value
    }
}
