/*
 * Shows a recorded video as a still preview with a play overlay, followed by a send button and a
 * re-record button. Each tap only calls one of the three callbacks, so playback, upload and
 * re-recording are left to the caller. The screen keeps no state of its own.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.theme.AppTheme
import orders.di.OrderStageResources

@Composable
fun VideoResultScreen(
    imageBitmap: ImageBitmap,
    onPlayClick: () -> Unit,
    onSendVideoClick: () -> Unit,
    onReRecordVideoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        // The preview takes 80% of the height the Column allows, so an 800dp limit gives 640dp and
        // leaves the rest for the buttons. The background is set before the padding, so the
        // surface color fills the 32dp margin. The clickable comes after the padding, so taps on
        // that margin do not reach onPlayClick.
        Box(
            modifier = Modifier
                .fillMaxHeight(fraction = 0.8f)
                .background(AppTheme.palette.neutral.surface)
                .padding(32.dp)
                .clickable(onClick = onPlayClick),
            contentAlignment = Alignment.Center,
        ) {
            // Crop scales the bitmap to cover the whole area while keeping its aspect ratio and
            // trims whatever overflows. The clip then rounds the corners by 16dp.
            Image(
                bitmap = imageBitmap,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(16.dp)),
                contentScale = ContentScale.Crop,
            )

            // Play button drawn over the video preview
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                    .clickable(onClick = onPlayClick),
                contentAlignment = Alignment.Center,
            ) {
                // A tap on this icon is handled by the enclosing 72dp circle. Its clickable calls
                // the same onPlayClick as the whole preview, so any tap inside the padded preview
                // ends in that one callback.
                Icon(
                    imageVector = ImageVector.vectorResource(OrderStageResources.OrderStageDrawables.playIcon),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        }

        // The button column is white and inset 32dp on each side. Vertical spacing comes from the
        // buttons' own padding and the spacer: 16dp above send, 10dp between and 16dp below
        // re-record.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 32.dp),
        ) {
            PrimaryButton(
                label = LabelState.Text(
                    text = stringResource(OrderStageResources.OrderStageIcons.sendVideo),
                ),
                style = ButtonStyle.BLUE,
                modifier = Modifier.padding(top = 16.dp),
                onClick = onSendVideoClick,
            )

            Spacer(modifier = Modifier.height(10.dp))

            PrimaryButton(
                label = LabelState.Text(
                    text = stringResource(OrderStageResources.OrderStageIcons.reRecordVideo),
                ),
                style = ButtonStyle.WHITE_BLUE,
                modifier = Modifier.padding(bottom = 16.dp),
                onClick = onReRecordVideoClick,
            )
        }
    }
}
