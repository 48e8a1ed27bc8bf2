/*
 * Renders a count string as a rounded badge, coloured and styled from AppTheme; the string is
 * shown exactly as passed, with no formatting or capping of large numbers.
 */
package uz.uzum.tezkor.uikit.compose.component.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun NotificationCounter(
    counter: String,
    modifier: Modifier = Modifier,
) {
    // Padding comes after clip and background, so the fill spans the 2 dp vertical and 7 dp
    // horizontal insets around the text, all inside the rounded shape.
    Text(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.background.counter)
            .padding(vertical = 2.dp).padding(horizontal = 7.dp),
        text = counter,
        color = AppTheme.colors.text.onCounter,
        style = AppTheme.typography.counter,
    )
}
