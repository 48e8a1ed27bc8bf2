package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.common.flow.IntervalProvider

class ShiftPauseComponent(dependencies: ShiftPauseDependencies) {

  private val pauseRepository = SystemTimeProvider()

  private val commonFlow = IntervalProvider.create()

  private val observeMapObjectUseCase = ObserveMapObjectUseCaseImpl(dependencies.location)

  /**
   * Each component instance builds its own time provider, interval flow and map-object use case
   * for this view model.
   */
  val viewModel = ShiftPauseViewModel(
    logisticsCouriersApi = dependencies.logisticsCouriersApi,
    timeProvider = pauseRepository,
    timerFlow = commonFlow,
    observeMapObjectUseCase = observeMapObjectUseCase
  )
}
