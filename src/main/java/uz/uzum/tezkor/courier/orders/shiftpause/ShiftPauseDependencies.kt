/*
 * Declares what ShiftPauseComponent needs: the couriers API for its view model and a coordinate
 * provider for map-object observation.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi
import uz.uzum.tezkor.courier.location.CoordinateProvider

interface ShiftPauseDependencies {
  val logisticsCouriersApi: LogisticsCouriersApi

  val location: CoordinateProvider

}
