/*
 * Implements OrderOfferPlugin by assembling the offer data and domain objects from
 * OrderOfferDependencies. Every private field is lazy, and analytics and context simply forward to
 * dependencies. The overrides are the entry points, and reading locationActions builds
 * OrderOfferApplicationScopedTasksImpl. Through that object's constructor arguments, every other
 * lazy field in the class gets built. Several instances are passed to more than one consumer,
 * including pollingOffer, offerStatusTracker, requestParamsRepository, orderOfferDomainState,
 * networkAvailability, flowRepository and courierCoordinatesAnalytics, so those consumers hold the
 * same objects.
 */
package offer.di

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.room.Room
import app.courier.logging.Logger
import app.courier.orderoffer.OrderOfferDependencies
import app.courier.orderoffer.OrderOfferPlugin
import app.courier.orderoffer.SuspendableAction
import app.device.VolumeController
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.common.location.LocationEnabledManager
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.orders.offer.analytics.CourierCoordinatesAnalytics
import uz.uzum.tezkor.orders.offer.data.NetworkAvailabilityRepositoryImpl
import uz.uzum.tezkor.orders.offer.data.OrderOfferNotificationRepository
import uz.uzum.tezkor.orders.offer.data.OrderOfferNotificationRepositoryImpl
import uz.uzum.tezkor.orders.offer.db.OrderOfferNotificationDatabase
import uz.uzum.tezkor.orders.offer.domain.FakeLocationNotifier
import uz.uzum.tezkor.orders.offer.domain.LocationProblemEmitter
import uz.uzum.tezkor.orders.offer.domain.ObserveShouldEnableLocationUsecase
import uz.uzum.tezkor.orders.offer.domain.OrderOfferApplicationScopedTasksImpl
import uz.uzum.tezkor.orders.offer.domain.OrderOfferConfirmationsSendingUsecase
import uz.uzum.tezkor.orders.offer.domain.OrderOfferPollingStatusEmitter
import uz.uzum.tezkor.orders.offer.domain.OrderOfferPollingUsecase
import uz.uzum.tezkor.orders.offer.domain.OrderOfferRequestParamsRepository
import uz.uzum.tezkor.orders.offer.domain.OrderOfferStateHolder
import uz.uzum.tezkor.orders.offer.domain.ReportOrderOfferRequestErrorUsecase
import uz.uzum.tezkor.orders.offer.domain.SendCourierCoordinateUseCase
import uz.uzum.tezkor.orders.offer.domain.ShowOrderOfferNotificationUsecase
import uz.uzum.tezkor.orders.offer.domain.ShowWarningNotificationWhenAttemptingToSendFakeLocationUsecase
import uz.uzum.tezkor.orders.offer.domain.SystemTimeProvider
import uz.uzum.tezkor.orders.offer.domain.TrackOrderOfferPollingStatusUsecase
import uz.uzum.tezkor.orders.offer.domain.EnableLocationCoordinator
import uz.uzum.tezkor.orders.offer.notification.EnableLocationNotifier
import uz.uzum.tezkor.orders.offer.notification.NotificationSoundPlayer
import uz.uzum.tezkor.orders.offer.notification.OrderOfferNotificationHelper
import uz.uzum.tezkor.orders.offer.domain.PollingStatusEvaluator

class OrderOfferDataComponent(
    private val dependencies: OrderOfferDependencies,
) : OrderOfferPlugin() {

    /**
     * These getters read dependencies on every access instead of caching.
     */
    override val analytics: AnalyticsEventSink
        get() = dependencies.analytics

    override val context: Context
        get() = dependencies.context

    /**
     * getSystemService may return null, and in that case the !! throws a NullPointerException on
     * first access. That happens when locationProvider is first built.
     */
    private val locationManager by lazy {
        ContextCompat.getSystemService(context, LocationManager::class.java)!!
    }

    private val locationProvider by lazy {
        LocationEnabledManager.create(dependencies.context, locationManager)
    }

    /**
     * The same instance is passed to pollingUsecase and sendCoordinateUsecase.
     */
    private val networkAvailability by lazy {
        NetworkAvailabilityRepositoryImpl(dependencies.context, dependencies.analytics)
    }

    private val offerStatusTracker by lazy {
        OrderOfferPollingStatusEmitter()
    }

    /**
     * Shared by pollingUsecase and sendCoordinateUsecase.
     */
    private val flowRepository by lazy {
        IntervalProvider.createProvider()
    }


    /**
     * Builds a Room database under the name order_offer_notifications. Room opens the underlying
     * database on first use rather than in build().
     */
    private val notificationDatabase by lazy {
        Room.databaseBuilder(
            dependencies.context,
            OrderOfferNotificationDatabase::class.java,
            "order_offer_notifications",
        ).build()
    }

    /**
     * Holds the DAO, which the repository below wraps.
     */
    private val offerNotificationRepositoryImpl by lazy {
        notificationDatabase.orderOfferDao()
    }

    /**
     * One repository instance serves both showNotificationUsecase and confirmationsSendingUsecase.
     */
    private val offerNotificationRepository: OrderOfferNotificationRepository by lazy {
        OrderOfferNotificationRepositoryImpl(offerNotificationRepositoryImpl)
    }

    /**
     * Exposed as offerUseCase and also given to pollingUsecase and showNotificationUsecase, so
     * readers of offerUseCase get the holder those use cases received.
     */
    private val pollingOffer by lazy {
        OrderOfferStateHolder()
    }

    /**
     * A SystemTimeProvider that is passed to pollingUsecase and confirmationsSendingUsecase.
     */
    private val requestErrorUsecase by lazy {
        SystemTimeProvider()
    }

    /**
     * Shared by pollingUsecase, trackPollingUsecase and reportErrorUsecase.
     */
    private val requestParamsRepository by lazy {
        OrderOfferRequestParamsRepository()
    }

    /**
     * Used only by showNotificationUsecase.
     */
    private val notificationStore by lazy {
        OrderOfferNotificationHelper(
            context,
            dependencies.notificationFactory,
            dependencies.analytics
        )
    }

    /**
     * The overrides below return lazy fields declared further down. A getter can read them
     * regardless of declaration order, and the first read constructs each one and its own
     * dependencies.
     */
    override val observeShouldEnableLocation: ObserveShouldEnableLocationUsecase
        get() = shouldEnableLocation

    override val locationActions: SuspendableAction
        get() = orderOfferApplicationScopedTasks

    /**
     * This is orderOfferDomainState, the same LocationProblemEmitter that sendCoordinateUsecase,
     * shouldEnableLocation and showFakeLocationUsecase receive.
     */
    override val offerRepository: uz.uzum.tezkor.orders.offer.domain.LocationProblemEmitter
        get() = orderOfferDomainState

    /**
     * offerStatusTracker is also passed to trackPollingUsecase and reportErrorUsecase.
     */
    override val locationFlow: OrderOfferPollingStatusEmitter
        get() = offerStatusTracker

    override val offerUseCase: OrderOfferStateHolder
        get() = pollingOffer

    private val volumeController by lazy {
        VolumeController(context)
    }

    /**
     * Built from locationProvider, analytics and locationFlow2, and shared by
     * sendCoordinateUsecase and fakeLocationState.
     */
    private val courierCoordinatesAnalytics by lazy {
        CourierCoordinatesAnalytics(
            locationProvider,
            dependencies.analytics,
            locationFlow2,
        )
    }

    private val notificationAnalytics by lazy {
        EnableLocationNotifier(dependencies.context, dependencies.notificationFactory)
    }

    /**
     * Reads only dependencies.config, and is used by trackPollingUsecase.
     */
    private val trackingStatus by lazy {
        PollingStatusEvaluator(dependencies.config)
    }


    /**
     * Building this forces networkAvailability, pollingOffer, requestErrorUsecase, flowRepository
     * and requestParamsRepository.
     */
    private val pollingUsecase by lazy {
        OrderOfferPollingUsecase(
            dependencies.networkClient,
            pollingOffer,
            dependencies.orderFlow,
            requestErrorUsecase,
            flowRepository,
            dependencies.analytics,
            dependencies.config,
            requestParamsRepository,
            networkAvailability,
            dependencies.flowSource,
        )
    }


    /**
     * A single instance that is both exposed as offerRepository and passed to four other objects.
     */
    private val orderOfferDomainState by lazy {
        LocationProblemEmitter()
    }

    /**
     * Combines the shared LocationProblemEmitter with locationProvider, so building it performs
     * the LocationManager lookup.
     */
    private val shouldEnableLocation by lazy {
        ObserveShouldEnableLocationUsecase(orderOfferDomainState, locationProvider)
    }
    /**
     * Holds Logger.FACTORY, and is consumed by courierCoordinatesAnalytics.
     */
    private val locationFlow2 by lazy {
        Logger.FACTORY
    }

    private val showNotificationState by lazy {
        NotificationSoundPlayer(dependencies.context)
    }
    /**
     * Building this also builds the Room database, through offerNotificationRepository.
     */
    private val showNotificationUsecase by lazy {
        ShowOrderOfferNotificationUsecase(
            dependencies.context,
            pollingOffer,
            notificationStore,
            showNotificationState,
            volumeController,
            dependencies.locationAccuracy,
            dependencies.analytics,
            offerNotificationRepository,
        )
    }

    private val sendCoordinateUsecase by lazy {
        SendCourierCoordinateUseCase(
            flowRepository,
            dependencies.locationTracker,
            dependencies.config,
            dependencies.logisticsCouriersApi,
            dependencies.stateFlow,
            orderOfferDomainState,
            courierCoordinatesAnalytics,
            networkAvailability,
            dependencies.orderFlow,
        )
    }

    /**
     * Reuses shouldEnableLocation and courierCoordinatesAnalytics instead of creating new ones.
     */
    private val fakeLocationState by lazy {
        EnableLocationCoordinator(
            shouldEnableLocation,
            notificationAnalytics,
            courierCoordinatesAnalytics,
        )
    }
    private val trackPollingUsecase by lazy {
        TrackOrderOfferPollingStatusUsecase(
            requestParamsRepository,
            offerStatusTracker,
            dependencies.config,
            trackingStatus,
        )
    }
    private val reportErrorUsecase by lazy {
        ReportOrderOfferRequestErrorUsecase(
            offerStatusTracker,
            requestParamsRepository,
            dependencies.analytics,
        )
    }
    /**
     * Reads stored notifications through the shared repository and gets the same
     * SystemTimeProvider that polling uses.
     */
    private val confirmationsSendingUsecase by lazy {
        OrderOfferConfirmationsSendingUsecase(
            offerNotificationRepository,
            dependencies.serializer,
            dependencies.config,
            requestErrorUsecase
        )
    }

    private val fakeLocationNotifier by lazy {
        FakeLocationNotifier(dependencies.context, dependencies.notificationFactory)
    }

    /**
     * Shares orderOfferDomainState with sendCoordinateUsecase, which receives the same instance.
     */
    private val showFakeLocationUsecase by lazy {
        ShowWarningNotificationWhenAttemptingToSendFakeLocationUsecase(
            orderOfferDomainState,
            fakeLocationNotifier
        )
    }


    /**
     * Reading locationActions builds this and, through its eight arguments, every other lazy field
     * in the class. That includes the Room database and the LocationManager lookup, so a failure
     * in either surfaces on that first read.
     */
    private val orderOfferApplicationScopedTasks: SuspendableAction by lazy {
        OrderOfferApplicationScopedTasksImpl(
            pollingUsecase,
            showNotificationUsecase,
            sendCoordinateUsecase,
            fakeLocationState,
            trackPollingUsecase,
            reportErrorUsecase,
            confirmationsSendingUsecase,
            showFakeLocationUsecase
        )
    }

}
