/*
 * Draws the disposal instruction screen as one centered column. It shows a cropped picture with
 * rounded corners, a centered title, three instruction points and a blue button that reports taps
 * through onRecordVideoClick. The caller decides what a tap does and can size or place the column
 * through modifier. All text comes from string resources, so it follows the current locale.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui.InstructionsPointField
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

/**
 * Disposal instructions content
 */
@Composable
fun DisposalInstructionsContent(
    modifier: Modifier = Modifier,
    onRecordVideoClick: () -> Unit,
) {
    // The caller's modifier is applied before the 24 dp horizontal padding, so any size or
    // background it sets lies outside that inset. In the image, clip comes after size, so the 16
    // dp corners round the fixed 196 by 231 dp box that Crop fills.
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Instruction image
        Image(
            painter = painterResource(OrderStageResources.drawable.disposal_instruction),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp, bottom = 24.dp)
                .size(
                    width = 196.dp, height =
                        231.dp
                )
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop,
        )

        // Main title
        Text(
            text = stringResource(OrderStageResources.string.disposal_instructions_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            style = AppTheme.typography.title,
            color = AppTheme.palette.text.primary,
            textAlign = TextAlign.Center,
        )

        // Instruction points
        InstructionsPointField(stringResource(OrderStageResources.string.disposal_instruction_point_1))

        // The points appear in the fixed order one, two, three. Each one is built by
        // InstructionsPointField from its own string resource.
        InstructionsPointField(stringResource(OrderStageResources.string.disposal_instruction_point_2))

        InstructionsPointField(stringResource(OrderStageResources.string.disposal_instruction_point_3))

        // Record Video button
        PrimaryButton(
            label = LabelState.Text(
                text = stringResource(OrderStageResources.string.record_video),
            ),
            style = ButtonStyle.BLUE,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 36.dp, bottom = 40.dp),
            onClick = onRecordVideoClick
        )
    }
}
