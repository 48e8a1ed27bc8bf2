/*
 * Builds one ShiftPauseViewModel from the couriers API, a system clock, an interval timer and a
 * location-based use case.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.common.flow.IntervalProvider

class ShiftPauseComponent(dependencies: ShiftPauseDependencies) {

  private val pauseRepository = SystemTimeProvider()

  private val commonFlow = IntervalProvider.createProvider()

  private val observeMapObjectUseCase = ObserveMapObjectUseCaseImpl(dependencies.location)

  /**
   * Declared last so every collaborator it reads is already initialized.
   */
  val viewModel = ShiftPauseViewModel(
    courierApi = dependencies.logisticsCouriersApi,
    clock = pauseRepository,
    flowTimer = commonFlow,
    observeMapObjectUseCase = observeMapObjectUseCase
  )
}
