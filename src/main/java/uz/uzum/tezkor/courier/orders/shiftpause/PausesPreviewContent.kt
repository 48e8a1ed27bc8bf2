/*
 * Shows a fixed settled shift-pause state: a centered, padded ShiftPause with zero of one pause
 * left, a non-loading timer and a no-op finish callback.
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

internal object PausesPreviewContent {

  @Composable
  fun render() {
    // Same counts as EnabledPausesContent; only this timer differs, set to MinutesWithSeconds(90,
    // 0) with loading off.
    val timer = ShiftPauseTimer(minutesWithSeconds = MinutesWithSeconds(90, 0), loading = false)
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
      ShiftPause(
        remainingPauses = RemainingPauses(remaining = 0, all = 1),
        timer = timer,
        onShiftPauseFinishClick = {}
      )
    }
  }
}
