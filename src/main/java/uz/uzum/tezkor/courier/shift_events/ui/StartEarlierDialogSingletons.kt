/*
 * Holds one composable lambda that centers a StartEarlierDialog in a full-size Box, with fixed
 * time and duration strings and empty callbacks, so its buttons and dismiss requests do nothing.
 */
package uz.uzum.tezkor.courier.shift_events.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object StartEarlierDialogSingletons {
  val contentLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      StartEarlierDialog(
          oldTime = "8:00",
          newTime = "7:00",
          duration = "1 час",
          onDecline = { },
          onPostpone = { },
          onAccept = { },
          onDismissRequest = { }
      )
    }
  }
}
