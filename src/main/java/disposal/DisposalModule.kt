/*
 * Wires the disposal screen by feeding three use cases over the order and courier APIs, storage
 * backed by private SharedPreferences, and analytics over the reporter into DisposalViewModel.
 * Fields initialize top to bottom, and viewModel reads storage and analyticsTracker, so both
 * lazies are forced while the constructor runs.
 */
package disposal

import android.content.Context.MODE_PRIVATE
import usecase.FinishDisposeUseCase
import uz.uzum.tezkor.courier.orders.dispose.analytics.DisposeOrderAnalytics
import uz.uzum.tezkor.courier.orders.dispose.disposal.presentation.DisposalViewModel
import uz.uzum.tezkor.courier.orders.dispose.domain.ConfirmCourierActionUseCase
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposeStateStore
import uz.uzum.tezkor.courier.orders.dispose.domain.GetCurrentShiftIdUseCase

internal class DisposalModule(
    dependencies: DisposalEnvironment,
    screenData: DisposalScreenData,
) {

    private val router = dependencies.disposalNavigator
    private val globalData = dependencies.applicationIdInfo

    /**
     * The Lazy is kept as its own field so storage can delegate to it, and the preferences file
     * opens on the first read.
     */
    private val lazyStorage = lazy { createStorage(dependencies) }
    private val storage by lazyStorage

    private val finishDisposeUseCase = FinishDisposeUseCase(dependencies.logisticsOrdersApi)
    private val confirmCourierActionUseCase = ConfirmCourierActionUseCase(dependencies.logisticsOrdersApi)
    private val getCurrentShiftIdUseCase = GetCurrentShiftIdUseCase(dependencies.logisticsCouriersApi)

    private val lazyAnalyticsTracker = lazy { createAnalyticsTracker(dependencies) }
    private val analyticsTracker by lazyAnalyticsTracker

    /**
     * This must stay below every field it reads, because declared above them it would see
     * uninitialized fields.
     */
    val viewModel = DisposalViewModel(
        configRepository = dependencies.configRepository,
        screenData = screenData,
        analytics = analyticsTracker,
        disposeOrderStorage = storage,
        navigator = router,
        applicationIdInfo = globalData,
        finishDisposeUseCase = finishDisposeUseCase,
        confirmCourierActionUseCase = confirmCourierActionUseCase,
        getCurrentShiftIdUseCase = getCurrentShiftIdUseCase,
    )

    private fun createAnalyticsTracker(
        dependencies: DisposalEnvironment,
    ): DisposeOrderAnalytics {
        return DisposeOrderAnalytics(dependencies.analyticsReporter)
    }

    private fun createStorage(
        dependencies: DisposalEnvironment
    ): DisposeStateStore {
        // The same name returns the same preferences on each call, and MODE_PRIVATE limits access
        // to this app.
        val preferences = dependencies.applicationContext.getSharedPreferences(
            "disposal",
            MODE_PRIVATE
        )

        return DisposeStateStore(preferences)
    }
}
