/*
 * Builds the view model for the finish-shift offer dialog from the screen data, the shared offer
 * interactor and capability in the component dependencies, fresh interval and system time
 * providers, and a duration formatter tied to the given context.
 */
package ralmefen

import android.content.Context
import app.shift.offer.ShiftOfferComponent
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.shift_events.domain.SystemTimeProvider
import uz.uzum.tezkor.courier.shift_events.presentation.ContextDurationFormatter
import uz.uzum.tezkor.courier.shift_events.presentation.FinishShiftOfferDialogScreenData
import uz.uzum.tezkor.courier.shift_events.presentation.FinishShiftOfferDialogViewModel

class FinishShiftOfferDialogComponent(
    applicationContext: Context,
    dependencies: ShiftOfferComponent,
    screenData: FinishShiftOfferDialogScreenData
) {

    private val context: Context = applicationContext
    private val helperLazy: Lazy<ContextDurationFormatter> = lazy { createHelper() }
    private val helper: ContextDurationFormatter
        get() = helperLazy.value
    /**
     * Properties initialize in declaration order, so context and helperLazy must stay above this
     * line. Reading helper here forces the lazy formatter during construction, and moving this
     * property up would make createHelper run before those fields are set.
     */
    val viewModel: FinishShiftOfferDialogViewModel = FinishShiftOfferDialogViewModel(
        data = screenData,
        shiftRepository = dependencies.offer.interactor,
        intervalProvider = IntervalProvider.createProvider(),
        systemTimeProvider = SystemTimeProvider(),
        durationFormatter = helper,
        shiftListener = dependencies.capability
    )

    private fun createHelper(): ContextDurationFormatter {
        return ContextDurationFormatter(context)
    }
}
