/*
 * Shows the delivered stage of an order: an action label, a timer caption, an optional count of
 * active orders and a slider that confirms the stage. The parent fragment must implement
 * OrderStageProvider and supply the stage dependencies. The arguments must hold the dialog data
 * that newInstance stores. The presenter combines both of these with the context and builds the
 * view model, whose flows then drive the views. The base class calls the overridden hooks.
 */
package uz.uzum.tezkor.courier.orders.delivered.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import kotlin.reflect.KClass
import layout.binding.FrameLayoutComposeBinding
import deliveredstage.OrderStageDeliveredPresenter
import orderstage.OrderStageDeliveredDialogData
import orderstage.OrderStageProvider
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.common.BaseFragmentNoScreenData
import uz.uzum.tezkor.courier.orders.delivered.presentation.OrderStageDeliveredViewModel
import uz.uzum.tezkor.courier.ui.SliderButton
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent

internal class OrderStageDeliveredFragment :
    BaseFragmentNoScreenData<OrderStageDeliveredViewModel, FrameLayoutComposeBinding>() {

    // The parent fragment supplies the stage dependencies.
    private val dependencies by lazy { (requireParentFragment() as OrderStageProvider).getOrderStageDependencies() }
    /**
     * The same callback object goes to the presenter and is called directly when the slider
     * finishes.
     */
    private val navigation by lazy { dependencies.getCallback() }
    /**
     * requireArguments throws if no arguments bundle was set, and the !! throws if the bundle
     * lacks a parcelable under KEY_DIALOG_DATA, so the fragment must be created through
     * newInstance.
     */
    private val dialogData by lazy {
        BundleCompat.getParcelable(
            requireArguments(),
            KEY_DIALOG_DATA,
            OrderStageDeliveredDialogData::class.java,
        )!!
    }
    /**
     * Built on first access, which comes from createViewModel, so the dependencies and dialog data
     * are resolved at that point. requireContext means this must not run before the fragment is
     * attached.
     */
    private val presenter by lazy {
        OrderStageDeliveredPresenter(
            context = requireContext(),
            dialogData = dialogData,
            stageApi = dependencies,
            callback = navigation,
        )
    }

    /**
     * All initial loading is left to the view model.
     */
    override fun loadInitialData() = viewModel.onCreate()

    override fun observeData() {
        // Each emitted text replaces the caption.
        collectFlow(viewModel.timerText) {
            binding.captionText.text = it
        }
        // A null count hides the value and the divider together, because the divider copies the
        // value's visibility.
        collectFlow(viewModel.activeOrdersCount) { activeOrdersCount ->
            binding.valueText.isVisible = activeOrdersCount != null
            binding.divider.isVisible = binding.valueText.isVisible

            binding.valueText.text = activeOrdersCount?.let {
                // The count both picks the plural form and is passed to format. For 3, the form
                // for 3 is chosen and 3 is substituted into its placeholder.
                requireContext().resources.getQuantityString(
                    OrderStageResources.Plurals.orderCount,
                    it,
                )
                    .format(
                        it,
                    )
            }
        }
    }

    override fun getViewModelClass(): KClass<OrderStageDeliveredViewModel> {
        return OrderStageDeliveredViewModel::class
    }

    /**
     * Reading presenter here triggers its lazy creation.
     */
    override fun createViewModel() = presenter.createViewModel()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FrameLayoutComposeBinding {
        // The fragment attaches the returned view itself, so the binding must not attach it to the
        // parent.
        return FrameLayoutComposeBinding.inflate(inflater, parent, false)
    }

    override fun initializeUi(binding: FrameLayoutComposeBinding, savedInstanceState: Bundle?) {
        binding.actionText.text = getString(OrderStageResources.Strings.orderStageDeliveredAction)
        // Sliding closes the screen: the view model tracks the close before the parent callback is
        // told.
        binding.composeContainer.setFragmentContent {
            SliderButton(
                text = stringResource(id = OrderStageResources.Strings.orderStageDeliveredConfirm),
                onSlided = {
                    viewModel.onClose()
                    navigation.onCallback()
                },
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
            )
        }
    }
}
