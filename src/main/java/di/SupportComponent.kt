/*
 * Wires the support screen by hand. On construction it builds one SupportScreenViewModel, together
 * with the items use case, menu factory, resources and analytics tracker that it needs. Every
 * other collaborator comes straight from the host's CourierDependencies.
 */
package di

import android.content.Context
import courier.analytics.CourierDependencies
import uz.uzum.tezkor.courier.support.analytics.SupportAnalyticsTracker
import uz.uzum.tezkor.courier.support.presentation.ObserveSupportItemsUsecase
import uz.uzum.tezkor.courier.support.presentation.SupportMenuFactory
import uz.uzum.tezkor.courier.support.presentation.SupportResourcesImpl
import uz.uzum.tezkor.courier.support.presentation.SupportScreenArgs
import uz.uzum.tezkor.courier.support.presentation.SupportScreenViewModel

/** Builds the support screen's view model from the host's dependencies and the screen's args. */
internal class SupportComponent(
    context: Context,
    dependencies: CourierDependencies,
    args: SupportScreenArgs,
) {
    /**
     * Built eagerly, once per component, so each component owns exactly one view model.
     * dependencies.supportConfig goes both to the menu factory and to the view model, so both read
     * the same config object.
     */
    val viewModel = SupportScreenViewModel(
        ObserveSupportItemsUsecase(
            dependencies.supportChatRepositoryAdapter,
            SupportMenuFactory(SupportResourcesImpl(context), dependencies.supportConfig, dependencies.configRepository),
        ),
        dependencies.supportScreenNavigator,
        SupportAnalyticsTracker(dependencies.analyticsReporter),
        args,
        dependencies.supportConfig,
        dependencies.urlLauncher,
        dependencies.dialerLauncher,
    )
}
