/*
 * Shows the action buttons for the dispose screen, and which buttons appear depends on the enabled
 * flag. When enabled is true it shows one blue button bound to onConfirmClick. Otherwise it shows
 * two stacked buttons, blue and white-blue, bound to onDisposeClick and onWillNotDisposeClick. The
 * ColumnScope receiver means it can only be called inside a Column.
 */
package uz.uzum.tezkor.courier.orders.dispose.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import resources.R
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton

@Composable
fun ColumnScope.ButtonSection(
    enabled: Boolean,
    onConfirmClick: () -> Unit,
    onDisposeClick: () -> Unit,
    onWillNotDisposeClick: () -> Unit
) {
    // In the enabled branch the dispose and will-not-dispose callbacks are never invoked, and in
    // the other branch onConfirmClick is never invoked.
    if (enabled) {
        PrimaryButton(
            label = LabelState.Text(text = stringResource(R.string.readyToPickUp)),
            style = ButtonStyle.BLUE,
            onClick = onConfirmClick
        )
    } else {
        PrimaryButton(
            label = LabelState.Text(text = stringResource(R.string.readyToDispose)),
            style = ButtonStyle.BLUE,
            onClick = onDisposeClick
        )

        // An 8 dp vertical gap separates the two stacked buttons of the dispose layout.
        Spacer(Modifier.height(8.dp))

        PrimaryButton(
            label = LabelState.Text(text = stringResource(R.string.estimatedDeliveryTimeNotReached)),
            style = ButtonStyle.WHITE_BLUE,
            onClick = onWillNotDisposeClick
        )
    }
}

@Preview
@Composable
private fun ButtonSectionPreview() {
    // A Column parent is required because ButtonSection is an extension on ColumnScope.
    Column {
        // With enabled false the preview shows the two-button dispose layout.
        ButtonSection(
            enabled = false,
            onConfirmClick = {},
            onDisposeClick = {},
            onWillNotDisposeClick = {}
        )
    }
}

@Preview
@Composable
private fun ButtonSectionConfirmPreview() {
    Column {
        // With enabled true the preview shows only the single readyToPickUp button.
        ButtonSection(
            enabled = true,
            onConfirmClick = {},
            onDisposeClick = {},
            onWillNotDisposeClick = {}
        )
    }
}
