package uz.uzum.tezkor.courier.orders.shiftpause

import kotlinx.coroutines.flow.e_2

/**
 * Source of ShiftPauseState updates for whatever observes the pause state.
 */
interface PauseStateSource {
  fun stateFlow(): e_2<ShiftPauseState>
}
