package uz.uzum.tezkor.courier.shift_events.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.shift.offer.ShiftEventResources
import uz.uzum.tezkor.courier.ui.dialog.CourierDialog
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun StartEarlierDialog(
    oldTime: String,
    newTime: String,
    duration: String,
    onDecline: () -> Unit,
    onPostpone: () -> Unit,
    onAccept: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    CourierDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier
    ) {
        Text(
            text = stringResource(ShiftEventResources.StringResources.startEarlierTitle),
            style = AppTheme.typography.title,
            color = AppTheme.palette.neutral.textPrimary,
            textAlign = TextAlign.Center
        )
        // duration is passed as the format argument, so startEarlierMessage must contain a
        // matching placeholder.
        Text(
            text = stringResource(ShiftEventResources.StringResources.startEarlierMessage, duration),
            modifier = Modifier.padding(top = 16.dp),
            style = AppTheme.typography.body,
            color = AppTheme.palette.neutral.textPrimary,
            textAlign = TextAlign.Center
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp)
        ) {
            Time(
                oldTime,
                highlighted = false,
            )
            // The arrow is decorative, so a null description keeps it out of accessibility output.
            Image(
                painter = painterResource(ShiftEventResources.IconResources.arrow),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Time(
                newTime,
                highlighted = true,
            )
        }
        // Three 72dp buttons with two 20dp gaps take 3×72 + 2×20 = 256dp. Any extra row width is
        // split evenly on both sides.
        Row(
            horizontalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterHorizontally),
            modifier = Modifier.padding(vertical = 16.dp)
        ) {
            // The buttons only call their own callback and never onDismissRequest, so closing the
            // dialog after a choice is left to the caller.
            ChoiceButton(
                ShiftEventResources.StringResources.decline,
                ShiftEventResources.IconResources.decline,
                onClick = onDecline
            )
            ChoiceButton(
                ShiftEventResources.StringResources.postpone,
                ShiftEventResources.IconResources.postpone,
                onClick = onPostpone
            )
            ChoiceButton(
                ShiftEventResources.StringResources.accept,
                ShiftEventResources.IconResources.accept,
                onClick = onAccept
            )
        }
    }
}

@Composable
private fun ChoiceButton(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .width(72.dp)
            .clickable(onClick = onClick)
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(56.dp)
                .background(
                    color = AppTheme.palette.neutral.surface,
                    shape = CircleShape
                )
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null
            )
        }
        Text(
            text = stringResource(textRes),
            style = AppTheme.typography.caption,
            color = AppTheme.palette.neutral.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 10.dp)
        )
    }
}

@Composable
private fun Time(text: String, highlighted: Boolean, modifier: Modifier = Modifier) {
    // The highlighted chip marks the new time with accent colours. The old time stays neutral.
    val textColor = if (highlighted) {
        AppTheme.palette.accent.onContainer
    } else {
        AppTheme.palette.neutral.textSecondary
    }

    val backgroundColor = if (highlighted) {
        AppTheme.palette.accent.container
    } else {
        AppTheme.palette.neutral.surface
    }

    Text(
        text = text,
        style = AppTheme.typography.label,
        color = textColor,
        modifier = modifier
            .background(color = backgroundColor, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    )
}
