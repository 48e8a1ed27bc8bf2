/*
 * Hosts the support screen. It lazily builds a SupportComponent from the host activity's
 * dependencies and the screen args, and takes its view model from that component. initializeUi
 * sets up the toolbar; observeData rebuilds the menu on each supportItems emission, maps item
 * clicks to view-model calls by click action, and opens the support chat in response to events.
 * afterSubscribeToAllData runs only after both collectors are registered.
 */
package uz.uzum.tezkor.courier.support.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.icon.ClickableIcon
import courier.analytics.CourierDependencyProvider
import courier.analytics.R
import databinding.SupportScreenBinding
import di.SupportComponent
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.support.presentation.SupportItemPresentation.SupportItemClickAction
import uz.uzum.tezkor.courier.support.presentation.SupportScreenArgs
import uz.uzum.tezkor.courier.support.presentation.SupportScreenViewModel

internal class SupportScreenFragment : BaseFragment<
    SupportScreenViewModel,
    SupportScreenBinding,
    SupportScreenArgs,
>() {
    /**
     * Built on first access, which must come after the fragment is attached, since createComponent
     * needs the context and activity.
     */
    private val component by lazy(::createComponent)

    override fun getViewModelClass() = SupportScreenViewModel::class
    override fun createViewModel() = component.viewModel

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ) = SupportScreenBinding.inflate(inflater, parentView, false)

    override fun initializeUi(binding: SupportScreenBinding, savedInstanceState: Bundle?) {
        binding.toolbarHeader.toolbarView.setTitle(getString(R.string.support_title))
        binding.toolbarHeader.toolbarView.setStartIcon(ClickableIcon(
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_back)!!,
            onClick = { viewModel.goBack() },
        ))
    }

    override fun observeData() {
        // Each emission clears the container first so a new list replaces the old rows instead of
        // appending to them.
        collectFlow(viewModel.supportItems) { supportItems ->
            binding.viewGroupMenu.removeAllViews()
            supportItems.forEach { supportItem ->
                val supportItemView = SupportMenuItemView(requireContext())
                // The !! throws if a drawable id does not resolve; every row gets the same icon
                // background and no subtitle.
                supportItemView.bind(
                    icon = ContextCompat.getDrawable(requireContext(), supportItem.icon)!!,
                    title = supportItem.title,
                    subtitle = null,
                    iconBackgroundColor = requireContext().getColor(R.color.support_icon_background),
                    badgeText = supportItem.badgeText,
                )
                // Every click is first reported through onItemClick, then dispatched by the item's
                // click action type.
                supportItemView.setOnClickListener {
                    viewModel.onItemClick(supportItem)
                    when (val clickAction = supportItem.clickAction) {
                        is SupportItemClickAction.OpenUrl -> viewModel.openUrl(clickAction)
                        is SupportItemClickAction.OpenDialer -> viewModel.openDialer(clickAction)
                        is SupportItemClickAction.OpenSupportChat -> viewModel.onOpenSupportChatClick()
                        is SupportItemClickAction.LaunchInAppFenteNor -> viewModel.returnToMain()
                    }
                }
                binding.viewGroupMenu.addView(
                    supportItemView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            }
        }
        // Each event runs through applyIfNotHandled, with a block that opens the support chat
        // against the hosting activity.
        collectFlow(viewModel.events) { event ->
            event.applyIfNotHandled { viewModel.openSupportChat(requireActivity()) }
        }
        // Called after both collectors above are set up, so no emission triggered by it goes
        // unobserved.
        viewModel.afterSubscribeToAllData()
    }

    /**
     * The cast throws ClassCastException if the host activity is not a CourierDependencyProvider.
     */
    private fun createComponent() = SupportComponent(
        context = requireContext(),
        dependencies = (requireActivity() as CourierDependencyProvider).dependencies,
        args = screenData,
    )
}
