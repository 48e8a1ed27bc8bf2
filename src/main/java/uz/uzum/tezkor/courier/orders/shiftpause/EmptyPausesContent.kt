/*
 * Shows a fixed shift-pause state with no pauses: a centered, padded ShiftPause given
 * RemainingPauses.empty, a non-loading timer at MinutesWithSeconds(90, 0) and a finish callback
 * that does nothing.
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

internal object EmptyPausesContent {

  @Composable
  fun render() {
    val timer = ShiftPauseTimer(minutesWithSeconds = MinutesWithSeconds(90, 0), loading = false)
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
      // Both counts are zero here, so isEmpty is true.
      ShiftPause(
        remainingPauses = RemainingPauses.empty,
        timer = timer,
        onShiftPauseFinishClick = {},
      )
    }
  }
}
