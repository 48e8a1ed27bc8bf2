/*
 * Builds the shift schedule screen's view model by hand from the dependencies the activity graph
 * supplies and from the application context. One AndroidShiftScheduleResources is shared by the
 * mapper and the view model, so both read strings the same way. The view model is built on the
 * first read of viewModel, and later reads return that same instance.
 */
package app.shiftschedule

import android.content.Context
import app.datetime.RelativeDateFormatter
import courier.time.SystemClock2
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import shiftschedule.ShiftScheduleDependencies
import uz.uzum.tezkor.courier.shift_schedule.analytics.PersonalGoalAnalytics
import uz.uzum.tezkor.courier.shift_schedule.presentation.AndroidShiftScheduleResources
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftScheduleMapper
import uz.uzum.tezkor.courier.shift_schedule.presentation.ShiftScheduleScreenViewModel

/**
 * The shift schedule screen's objects, built from what the activity graph hands in
 * (ShiftScheduleDependencies) and the application context that resolves its strings.
 */
class ShiftScheduleComponent(
    shiftScheduleDependencies: ShiftScheduleDependencies,
    applicationContext: Context,
) {
    /**
     * Built together with the component and held for its life. Because it takes the application
     * context, it keeps no activity alive.
     */
    private val resources = AndroidShiftScheduleResources(applicationContext)

    /**
     * lazy uses its default synchronized mode, so two threads that read viewModel for the first
     * time at once still get one instance.
     */
    val viewModel: ShiftScheduleScreenViewModel by lazy {
        ShiftScheduleScreenViewModel(
            logisticsCouriersApi = shiftScheduleDependencies.logisticsCouriersApi,
            shiftsConverter = ShiftScheduleMapper(
                resources = resources,
                clock = SystemClock2(),
                timeFormatter = RelativeDateFormatter(),
                moneyFormatter = MoneyFormatter(CurrencyResources.create(applicationContext)),
            ),
            navigator = shiftScheduleDependencies.shiftScheduleScreenNavigator,
            resources = resources,
            shiftScheduleAnalytics = PersonalGoalAnalytics(shiftScheduleDependencies.analyticsReporter),
            configRepository = shiftScheduleDependencies.configRepository,
        )
    }
}
