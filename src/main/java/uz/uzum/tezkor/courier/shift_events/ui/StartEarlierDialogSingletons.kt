package uz.uzum.tezkor.courier.shift_events.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object StartEarlierDialogSingletons {
  /**
   * Fixed sample values and no-op click handlers, centred in a full-size Box. The lambda is
   * created once and reused.
   */
  val contentLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      StartEarlierDialog(
          startTime = "8:00",
          endTime = "7:00",
          duration = "1 час",
          onStartTimeClick = { },
          onEndTimeClick = { },
          onDurationClick = { },
          onDismissClick = { }
      )
    }
  }
}
