/*
 * Creates the prolong-shift offer dialog view model from the dialog data, new interval and system
 * time providers, a timer formatter bound to the given context, and the interactor taken from the
 * component's offer dependencies.
 */
package ralmefen

import android.content.Context
import app.shift.offer.ShiftOfferComponent
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.shift_events.domain.SystemTimeProvider
import uz.uzum.tezkor.courier.shift_events.presentation.ContextTimerDurationFormatter
import uz.uzum.tezkor.courier.shift_events.presentation.ProlongShiftOfferDialogData
import uz.uzum.tezkor.courier.shift_events.presentation.ProlongShiftOfferDialogViewModel

class ProlongShiftOfferDialogComponent(
    applicationContext: Context,
    shiftEventDialogDependencies: ShiftOfferComponent,
    dialogData: ProlongShiftOfferDialogData
) {

    /**
     * This is the only property, and it is built eagerly when the component is constructed.
     */
    val viewModel = ProlongShiftOfferDialogViewModel(
        dialogData = dialogData,
        intervalProvider = IntervalProvider.createProvider(),
        systemTimeProvider = SystemTimeProvider(),
        timerFormatter = ContextTimerDurationFormatter(applicationContext),
        shiftRepository = shiftEventDialogDependencies.offer.interactor
    )
}
