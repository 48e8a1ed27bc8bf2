/*
 * Lays out the paper-form step: an image, a title and a description are centered in a column, and
 * one blue button is pinned to the bottom. The outer Box places the button area over the column.
 * The button only calls onFillPaperForm, so any navigation or state change is up to the caller.
 */
package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.theme.AppTheme
import orders.di.OrderStageResources

/**
 * The caller's modifier goes only to the inner Column. The outer Box and the button area do not
 * receive it.
 */
@Composable
fun PaperFormScreen(
    modifier: Modifier = Modifier,
    onFillPaperForm: () -> Unit,
) {
    // A Box draws its children in order, so the white button area, declared after the Column,
    // paints over any column content it overlaps.
    Box {
        // Arrangement.Center only moves the children when the modifier gives the Column more
        // height than they need.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The gap below each element changes down the column: 36dp after the image, 16dp after
            // the title and 32dp after the description.
            Image(
                imageVector = ImageVector.vectorResource(OrderStageResources.OrderStageDrawables.paperFormImage),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 36.dp),
            )

            Text(
                text = stringResource(OrderStageResources.OrderStageIcons.paperFormTitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                style = AppTheme.typography.title,
                color = AppTheme.palette.neutral.textPrimary,
                textAlign = TextAlign.Center,
            )

            Text(
                text = stringResource(OrderStageResources.OrderStageIcons.paperFormDescription),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                color = AppTheme.palette.neutral.textPrimary,
                style = AppTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }

        // Action button pinned to the bottom of the screen
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.Center,
        ) {
            // The button sits inside a white area whose background is set before its padding, so
            // the white also covers the 32dp side and 16dp vertical margins around the button.
            PrimaryButton(
                label = LabelState.Text(
                    text = stringResource(OrderStageResources.OrderStageIcons.fillPaperForm),
                ),
                style = ButtonStyle.BLUE,
                onClick = onFillPaperForm,
            )
        }
    }
}
