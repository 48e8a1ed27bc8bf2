/*
 * Builds and holds the application-wide object graph for shift offers from the supplied
 * dependencies. Every collaborator is a lazy property, so nothing is created until storage,
 * interactor or events is read, and each object is then created once and reused. The periodic
 * update, expiry removal, decision confirmation and both notification usecases share one
 * interactor, one clock and one update request repository. Callers need no call order, because
 * each lazy initializer creates whatever it reads on demand.
 */
package ralmefen

import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import app.shift.offer.ShiftOfferDependencies
import app.shift.offer.ShiftOfferPluginBase
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.shift_events.domain.ConfirmShiftOfferDecisionsUsecase
import uz.uzum.tezkor.courier.shift_events.domain.RemoveExpiredShiftOffersUsecase
import uz.uzum.tezkor.courier.shift_events.domain.RalmeFenApplicationScopedTasksImpl
import uz.uzum.tezkor.courier.shift_events.domain.RalmeFenEmitter
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferNotificationHelper
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferNotifier
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferPeriodicUpdateUsecase
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferUpdateRequestRepository
import uz.uzum.tezkor.courier.shift_events.domain.ShowFinishShiftOfferNotificationUsecase
import uz.uzum.tezkor.courier.shift_events.domain.ShowProlongShiftOfferNotificationUsecase
import uz.uzum.tezkor.courier.shift_events.domain.SystemTimeProvider

class RalmeFenApplicationPlugin(
    private val dependencies: ShiftOfferDependencies
) : ShiftOfferPluginBase() {

    /**
     * Read from dependencies on every access rather than cached.
     */
    override val context: Context
        get() = dependencies.context

    /**
     * Holds the one SystemTimeProvider used as the clock by both the periodic update and
     * expired-offer usecases, so they read time from the same instance.
     */
    private val shiftOfferStore: SystemTimeProvider by lazy { createShiftOfferStore() }
    private val flowHolder: IntervalProvider by lazy { createFlowHolder() }
    /**
     * Bound to dependencies.scope. This single instance is passed to every usecase below and
     * exposed as interactor, so all of them and outside callers work with the same object.
     */
    private val shiftOfferInteractor: ShiftOfferInteractor by lazy { createInteractor() }
    /**
     * Shared by the periodic update and confirm usecases, which both receive it as their update
     * request repository.
     */
    private val shiftOfferPolicy: ShiftOfferUpdateRequestRepository by lazy { createShiftOfferPolicy() }
    private val periodicUpdateUsecase: ShiftOfferPeriodicUpdateUsecase by lazy { createPeriodicUpdateUsecase() }
    private val removeExpiredUsecase: RemoveExpiredShiftOffersUsecase by lazy { createRemoveExpiredUsecase() }
    /**
     * Given to the confirm usecase as its shift updates repository and also exposed as events, so
     * readers of events get that same emitter.
     */
    private val decisionsStore: RalmeFenEmitter by lazy { createDecisionsStore() }
    private val confirmUsecase: ConfirmShiftOfferDecisionsUsecase by lazy { createConfirmUsecase() }
    /**
     * Created on first use by either notificationChannels or notificationFactory, and both then
     * share it.
     */
    private val notificationManager: NotificationManager by lazy { createNotificationManager() }
    private val notificationChannels: ShiftOfferNotificationHelper by lazy { createNotificationChannels() }
    private val showFinishNotificationUsecase: ShowFinishShiftOfferNotificationUsecase by lazy { createShowFinishNotificationUsecase() }
    private val notificationFactory: ShiftOfferNotifier by lazy { createNotificationFactory() }
    private val showProlongNotificationUsecase: ShowProlongShiftOfferNotificationUsecase by lazy { createShowProlongNotificationUsecase() }
    private val applicationScopedTasks: RalmeFenApplicationScopedTasksImpl by lazy { createApplicationScopedTasks() }

    private fun createShiftOfferStore(): SystemTimeProvider {
        return SystemTimeProvider()
    }

    private fun createFlowHolder(): IntervalProvider {
        return IntervalProvider.createProvider()
    }

    private fun createInteractor(): ShiftOfferInteractor {
        return ShiftOfferInteractor(dependencies.scope)
    }

    private fun createShiftOfferPolicy(): ShiftOfferUpdateRequestRepository {
        return ShiftOfferUpdateRequestRepository()
    }

    /**
     * Reading the lazy properties here creates the interactor, policy and clock on first access.
     * The api, settings and source come straight from dependencies.
     */
    private fun createPeriodicUpdateUsecase(): ShiftOfferPeriodicUpdateUsecase {
        return ShiftOfferPeriodicUpdateUsecase(
            shiftOfferInteractor = shiftOfferInteractor,
            logisticsCouriersApi = dependencies.api,
            configRepository = dependencies.settings,
            shiftOfferUpdateRequestRepository = shiftOfferPolicy,
            authRepository = dependencies.source,
            clock = shiftOfferStore
        )
    }

    /**
     * Uses the same clock as the periodic update, along with the interval provider from
     * flowHolder.
     */
    private fun createRemoveExpiredUsecase(): RemoveExpiredShiftOffersUsecase {
        return RemoveExpiredShiftOffersUsecase(
            shiftOfferInteractor = shiftOfferInteractor,
            clock = shiftOfferStore,
            flowTimer = flowHolder
        )
    }

    private fun createDecisionsStore(): RalmeFenEmitter {
        return RalmeFenEmitter()
    }

    private fun createConfirmUsecase(): ConfirmShiftOfferDecisionsUsecase {
        return ConfirmShiftOfferDecisionsUsecase(
            offerRepository = shiftOfferInteractor,
            logisticsCouriersApi = dependencies.api,
            shiftOfferUpdateRequestRepository = shiftOfferPolicy,
            shiftUpdatesRepository = decisionsStore
        )
    }

    /**
     * The non-null assertion throws NullPointerException if the system returns no
     * NotificationManager for this context. That failure shows up when the first notification
     * object is built.
     */
    private fun createNotificationManager(): NotificationManager {
        return ContextCompat.getSystemService(
            dependencies.context,
            NotificationManager::class.java
        )!!
    }

    private fun createNotificationChannels(): ShiftOfferNotificationHelper {
        return ShiftOfferNotificationHelper(
            notificationManager = notificationManager,
            context = dependencies.context,
            assetsProvider = dependencies.notifications
        )
    }

    private fun createShowFinishNotificationUsecase(): ShowFinishShiftOfferNotificationUsecase {
        return ShowFinishShiftOfferNotificationUsecase(
            notificationHelper = notificationChannels,
            offerRepository = shiftOfferInteractor
        )
    }

    /**
     * Built from the same manager, context and assets as notificationChannels, but as a separate
     * object used only by the prolong notification usecase.
     */
    private fun createNotificationFactory(): ShiftOfferNotifier {
        return ShiftOfferNotifier(
            notificationManager = notificationManager,
            context = dependencies.context,
            assetsProvider = dependencies.notifications
        )
    }

    private fun createShowProlongNotificationUsecase(): ShowProlongShiftOfferNotificationUsecase {
        return ShowProlongShiftOfferNotificationUsecase(
            notificationHelper = notificationFactory,
            offerRepository = shiftOfferInteractor
        )
    }

    /**
     * Reading the five usecases here creates every lazy property above, so the whole graph exists
     * once storage is first read.
     */
    private fun createApplicationScopedTasks(): RalmeFenApplicationScopedTasksImpl {
        return RalmeFenApplicationScopedTasksImpl(
            shiftOfferPeriodicUpdateUsecase = periodicUpdateUsecase,
            removeExpiredShiftOffersUsecase = removeExpiredUsecase,
            confirmShiftOfferDecisionsUsecase = confirmUsecase,
            showFinishShiftOfferNotificationUsecase = showFinishNotificationUsecase,
            showProlongShiftOfferNotificationUsecase = showProlongNotificationUsecase
        )
    }

    override val storage: RalmeFenApplicationScopedTasksImpl
        get() = applicationScopedTasks

    override val interactor: ShiftOfferInteractor
        get() = shiftOfferInteractor

    override val events: RalmeFenEmitter
        get() = decisionsStore
}
