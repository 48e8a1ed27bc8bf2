/*
 * Holds three sample composables that each centre a NotificationCounter in a full-width box padded
 * by 16 dp, with counts of one, two and three digits, so the badge is drawn at three text widths.
 */
package uz.uzum.tezkor.uikit.compose.component.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each member is a composable lambda value, so it must be invoked from inside a composition.
 */
internal object NotificationCounterComposables {

    internal val counter1Sample = @Composable {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            NotificationCounter("1")
        }
    }
    internal val counter24Sample = @Composable {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            NotificationCounter("24")
        }
    }
    internal val counter249Sample = @Composable {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            NotificationCounter("249")
        }
    }
}
