/*
 * Builds the order cancelled dialog's view model from its data and from the order events plugin's
 * parts: the plugin's navigator, presenter and confirm call, plus the provider's router.
 */
package di

import orderevents.plugin.OrderEventsPluginProvider
import uz.uzum.tezkor.courier.order_events.domain.ConfirmOrderEventInBackgroundUsecase
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogMapper
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogViewModel

/** What the order cancelled dialog needs: its data and the host's order events plugin. */
class OrderCancelledDialogDependencies(
    private val dialogData: OrderCancelledDialogData,
    private val pluginProvider: OrderEventsPluginProvider,
) {
    fun createViewModel(): OrderCancelledDialogViewModel {
        // The plugin is read once into a local, so the navigator, the mapper and the use case all
        // come from the same plugin object.
        val plugin = pluginProvider.plugin
        return OrderCancelledDialogViewModel(
            dialogData = dialogData,
            config = plugin.navigator,
            urlLauncher = pluginProvider.router,
            converter = OrderCancelledDialogMapper(plugin.presenter),
            confirmOrderEventInBackgroundUsecase = ConfirmOrderEventInBackgroundUsecase(plugin.confirmOrderEvent),
        )
    }
}
