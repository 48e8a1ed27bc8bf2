/*
 * Shows a fixed loading shift-pause state: a centered, padded ShiftPause with zero of one pause
 * left, a zeroed timer flagged loading, and a no-op finish callback.
 */
package uz.uzum.tezkor.courier.orders.shiftpause

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import time.MinutesWithSeconds

internal object EnabledPausesContent {

  @Composable
  fun render() {
    val timer = ShiftPauseTimer(minutesWithSeconds = MinutesWithSeconds.zero(), loading = true)
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
      // With all = 1, these counts are not empty even though none remain.
      ShiftPause(
        remainingPauses = RemainingPauses(remaining = 0, all = 1),
        timer = timer,
        onShiftPauseFinishClick = {}
      )
    }
  }
}
