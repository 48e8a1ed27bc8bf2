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
    val viewModel = SupportScreenViewModel(
        ObserveSupportItemsUsecase(
            dependencies.shiftFlowSource,
            SupportMenuFactory(SupportResourcesImpl(context), dependencies.settings, dependencies.config),
        ),
        dependencies.shiftActions,
        SupportAnalyticsTracker(dependencies.analyticsEventSink),
        args,
        dependencies.settings,
        dependencies.urlLauncher,
        dependencies.dialerLauncher,
    )
}
