package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.Flow

/**
 * Source of ShiftPauseMapObject updates for whatever observes the pause state.
 */
interface PauseStateSource {
  fun stateFlow(): Flow<ShiftPauseMapObject>
}
