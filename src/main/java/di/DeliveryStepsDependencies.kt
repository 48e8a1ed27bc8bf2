/*
 * Wires the delivery steps screen's view model from the shared app component and a context. The
 * context feeds only the text provider and the currency resources of the state mapper.
 */
package di

import android.content.Context
import app.di.AppComponent
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.delivery_steps.analytics.DeliveryStepsScreenAnalytics
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStepsScreenViewModel
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStepsStateMapper
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStepsTextProvider

/** Builds the delivery steps screen's view model from the host's [AppComponent]. */
class DeliveryStepsDependencies(
    private val appComponent: AppComponent,
    private val context: Context,
) {
    /**
     * A new view model and mapper are built on every call. Config, navigator, feature flags and
     * analytics are read from appComponent at that moment.
     */
    fun createViewModel(): DeliveryStepsScreenViewModel = DeliveryStepsScreenViewModel(
        configRepository = appComponent.config,
        analytics = DeliveryStepsScreenAnalytics(appComponent.analytics),
        navigator = appComponent.navigator,
        logisticsOrdersApi = appComponent.featureFlags,
        deliveryStepsConverter = DeliveryStepsStateMapper(
            DeliveryStepsTextProvider(context),
            MoneyFormatter(CurrencyResources.create(context)),
        ),
    )
}
