/*
 * Draws a clickable support icon with an optional text badge in the icon's top-right corner and a
 * centered caption below it; tapping anywhere in the column calls onSupportClick.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resources.R
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.component.notification.NotificationCounter
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * The default textState is a new empty state, so the badge stays hidden unless the caller passes
 * its own state.
 */
@Composable
fun SupportButton(
    onSupportClick: () -> Unit,
    modifier: Modifier = Modifier,
    textState: MutableState<String> = mutableStateOf("")
) {
    // clickable is on the Column, so the icon, badge, spacer and label form one tap target.
    Column(
        modifier = modifier.clickable { onSupportClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.TopEnd) {
            Image(
                painter = painterResource(R.drawable.ic_support),
                contentDescription = "Support",
                modifier = Modifier.size(56.dp),
            )
            // The first state instance passed in is kept across recompositions
            val badgeText by remember { textState }
            // An empty string hides the badge; any other text, such as "3", goes to
            // NotificationCounter and is read again when the remembered state changes.
            if (badgeText.isNotEmpty()) {
                NotificationCounter(badgeText)
            }
        }
        // Puts a 10 dp gap between the 56 dp icon box and the label.
        Spacer(10.dp)
        Text(
            text = stringResource(R.string.support_label),
            color = AppTheme.palette.text.primary,
            style = AppTheme.typography.caption,
            textAlign = TextAlign.Center,
        )
    }
}
