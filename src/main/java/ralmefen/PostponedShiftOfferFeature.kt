/*
 * Assembles the plugin parts for postponed shift offers on top of an application plugin, reusing
 * its interactor and context. Each collaborator is a lazy property, created once per feature
 * instance on first use. The getters at the end expose the controller as repository and the
 * activity tasks as router. One event bus instance goes to both the dialog usecase and the
 * controller, and it is their only link in this class.
 */
package ralmefen

import app.shift.offer.ShiftOfferPlugin
import app.shift.offer.ShiftOfferPluginBase
import uz.uzum.tezkor.common.flow.IntervalProvider
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor
import uz.uzum.tezkor.courier.shift_events.domain.SystemTimeProvider
import uz.uzum.tezkor.courier.shift_events.presentation.ContextShiftTimerTextFormatter
import uz.uzum.tezkor.courier.shift_events.presentation.PostponedShiftOfferControllerImpl
import uz.uzum.tezkor.courier.shift_events.presentation.ShiftOfferEventBus
import uz.uzum.tezkor.courier.shift_events.ui.RalmeFenActivityScopedTasksImpl
import uz.uzum.tezkor.courier.shift_events.ui.ShowShiftOfferDialogsUsecase

class PostponedShiftOfferFeature(
    private val applicationPlugin: ShiftOfferPluginBase
) : ShiftOfferPlugin() {

    /**
     * Shared by createShowDialogsUsecase and createController, so both work on the same bus.
     * Creating a second bus for either would cut that link.
     */
    private val interactionState: ShiftOfferEventBus by lazy { createInteractionState() }
    private val showDialogsUsecase: ShowShiftOfferDialogsUsecase by lazy { createShowDialogsUsecase() }
    private val activityTasks: RalmeFenActivityScopedTasksImpl by lazy { createActivityTasks() }
    private val timerTextFormatter: ContextShiftTimerTextFormatter by lazy { createTimerTextFormatter() }
    private val controller: PostponedShiftOfferControllerImpl by lazy { createController() }

    private fun createInteractionState(): ShiftOfferEventBus {
        return ShiftOfferEventBus()
    }

    private fun createShowDialogsUsecase(): ShowShiftOfferDialogsUsecase {
        return ShowShiftOfferDialogsUsecase(
            shiftOfferInteractor = applicationPlugin.interactor,
            shiftOfferDialogRequestRepository = interactionState
        )
    }

    /**
     * Reading showDialogsUsecase here creates it, and the bus with it, the first time router is
     * read.
     */
    private fun createActivityTasks(): RalmeFenActivityScopedTasksImpl {
        return RalmeFenActivityScopedTasksImpl(
            showDialogsUsecase = showDialogsUsecase
        )
    }

    private fun createTimerTextFormatter(): ContextShiftTimerTextFormatter {
        return ContextShiftTimerTextFormatter(applicationPlugin.context)
    }

    /**
     * Gets its own new interval and time providers, while the bus and the interactor are shared
     * with the dialog side.
     */
    private fun createController(): PostponedShiftOfferControllerImpl {
        return PostponedShiftOfferControllerImpl(
            shiftOfferInteractor = applicationPlugin.interactor,
            resources = timerTextFormatter,
            flowTimer = IntervalProvider.createProvider(),
            clock = SystemTimeProvider(),
            shiftOfferDialogRequestRepository = interactionState
        )
    }

    override val interactor: ShiftOfferInteractor
        get() = applicationPlugin.interactor

    override val repository: PostponedShiftOfferControllerImpl
        get() = controller

    override val router: RalmeFenActivityScopedTasksImpl
        get() = activityTasks
}
