/*
 * Builds the v2 shift selection view model from the screen's dependencies and the application
 * context. One couriers API object serves the filters, shifts and logistic groups use cases as
 * well as the view model itself. One strings object serves the filters factory, the shift
 * converter and the view model's resources, and the settings feed both the converter and the view
 * model's config.
 */
package di

import android.content.Context
import app.datetime.RelativeDateFormatter
import money.currency.AndroidCurrencyResources
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsFiltersUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.GetAvailableShiftsUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.GetLogisticGroupsUseCase
import uz.uzum.tezkor.courier.shift_selection.domain.SystemTimeProvider
import uz.uzum.tezkor.courier.shift_selection.presentation.AndroidShiftSelectionStrings
import uz.uzum.tezkor.courier.shift_selection.presentation.AvailableShiftsConverter
import uz.uzum.tezkor.courier.shift_selection.v2.analytics.ShiftSelectionAnalyticsReporter
import uz.uzum.tezkor.courier.shift_selection.v2.presentation.PickShiftErrorTexts
import uz.uzum.tezkor.courier.shift_selection.v2.presentation.ShiftSelectionV2ViewModel
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionFiltersFactory
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2StateMapper

/**
 * Builds the v2 shift selection view model over the screen's dependencies.
 */
class ShiftSelectionV2ViewModelFactory(
    private val dependencies: ShiftSelectionV2ScreenDependencies,
    context: Context,
) {
    /**
     * Keeping the application context means the strings, currency resources and error texts built
     * here do not hold the caller's own context, for example an activity.
     */
    private val context = context.applicationContext

    /**
     * Every call builds a new graph of use cases, converters and strings; only the dependencies'
     * own objects are shared between calls.
     */
    fun create(): ShiftSelectionV2ViewModel {
        val strings = AndroidShiftSelectionStrings(context)
        val api = dependencies.couriersApi
        return ShiftSelectionV2ViewModel(
            getAvailableShiftsFiltersUseCase = GetAvailableShiftsFiltersUseCase(api),
            filtersStateFactory = ShiftSelectionFiltersFactory(strings),
            getAvailableShiftsUseCase = GetAvailableShiftsUseCase(api),
            getLogisticGroupsUseCase = GetLogisticGroupsUseCase(api),
            availableShiftsConverter = AvailableShiftsConverter(
                RelativeDateFormatter(),
                MoneyFormatter(AndroidCurrencyResources(context)),
                strings,
                SystemTimeProvider(),
                dependencies.settings,
            ),
            shiftSelectionAnalytics = ShiftSelectionAnalyticsReporter(dependencies.analyticsReporter),
            logisticsCouriersApi = api,
            stateFactory = ShiftSelectionV2StateMapper(),
            navigator = dependencies.callbacks,
            resources = strings,
            config = dependencies.settings,
            errorTexts = PickShiftErrorTexts(context),
        )
    }
}
