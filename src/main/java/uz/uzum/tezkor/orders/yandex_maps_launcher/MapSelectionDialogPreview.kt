/*
 * Shows MapSelectionDialog with its default, non-compact settings, centered in a full-size Box for
 * previewing; every callback is a no-op.
 */
package uz.uzum.tezkor.orders.yandex_maps_launcher

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object MapSelectionDialogPreview {
  @Composable
  fun Content() {
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.Center
    ) {
      MapSelectionDialog(
        onDismiss = {}
      )
    }
  }
}
