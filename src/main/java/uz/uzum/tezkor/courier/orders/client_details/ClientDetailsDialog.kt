/*
 * Renders a modal dialog that shows a client's name and address, optional labelled address details
 * and an optional translatable text block, followed by two action buttons. ClientDetailsDialog
 * builds the outer parts: the card, title, subtitle and buttons. It hands the client panel to the
 * private ClientDetailsContent, passing its data and translate callbacks straight through. Nothing
 * here holds state: every value and click handler comes from the caller, so translating, showing
 * the original text and closing are all driven by the callbacks.
 */
package uz.uzum.tezkor.courier.orders.client_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import uz.uzum.tezkor.courier.translate.TranslateLayout
import uz.uzum.tezkor.courier.translate.TranslateState
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.Spacer
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * Builds the inner client panel. The defaults let it render with only a name, an address and a
 * translate state, showing no details and ignoring translate clicks.
 */
@Composable
private fun ClientDetailsContent(
    clientName: String,
    clientAddress: String,
    translateState: TranslateState,
    addressDetails: List<AddressDetailsUI> = emptyList(),
    onTranslateClick: () -> Unit = {},
    onShowOriginalClick: () -> Unit = {},
) {
    // The background is applied before the padding, so the rounded 16dp panel colour also covers
    // the 24dp top and 16dp bottom insets. Each child adds its own 16dp side padding instead of
    // the column doing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(UzumThemeAccessor.palette.background.main, RoundedCornerShape(16.dp))
            .padding(top = 24.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            text = clientName,
            color = UzumThemeAccessor.palette.text.primary,
            style = UzumThemeAccessor.typography.title,
        )

        Spacer(height = 8.dp)

        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            textAlign = TextAlign.Start,
            text = clientAddress,
            color = UzumThemeAccessor.palette.text.secondary,
            style = UzumThemeAccessor.typography.body,
        )

        // The divider appears only when something follows the address. With no details and no
        // translate text, the panel ends right after the address without a trailing line.
        if (addressDetails.isNotEmpty() || translateState.hasText) {
            // The two paddings add up to 16dp above and 16dp on each side, so the line lines up
            // with the texts.
            Divider(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                color = UzumThemeAccessor.palette.stroke.divider,
                thickness = 1.dp,
            )
        }

        // Each detail becomes one field with an 8dp bottom gap, so the last field also leaves 8dp
        // before the translate block or the panel's bottom edge.
        if (addressDetails.isNotEmpty()) {
            Spacer(height = 16.dp)
            addressDetails.forEach {
                AddressDetailsField(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 8.dp),
                    labelId = it.labelId,
                    value = it.value,
                )
            }
        }

        // TranslateLayout receives the whole state, and its onTextClick is wired to
        // onShowOriginalClick, so tapping the shown text fires that callback.
        if (translateState.hasText) {
            TranslateLayout(
                modifier = Modifier.padding(horizontal = 16.dp),
                translateState = translateState,
                onTranslateClick = onTranslateClick,
                onTextClick = onShowOriginalClick,
                color = UzumThemeAccessor.palette.text.accent,
                headerText = stringResource(ClientDetailsResources.Strings.translateLabel),
            )
        }
    }
}

/**
 * The modifier parameter is applied only to the Card, not to the dialog window or the inner
 * column.
 */
@Composable
fun ClientDetailsDialog(
    clientName: String,
    clientAddress: String,
    translateState: TranslateState,
    modifier: Modifier = Modifier,
    addressDetails: List<AddressDetailsUI> = emptyList(),
    onTranslateClick: () -> Unit = {},
    onShowOriginalClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onPrimaryClick: () -> Unit = {},
) {
    // A dismiss request calls onPrimaryClick, so closing the dialog runs the same handler as the
    // primary button. The secondary action runs only from its own button.
    Dialog(
        onDismissRequest = onPrimaryClick,
    ) {
        // The card's container colour comes from the palette's text.accent entry. The inner panel
        // paints background.main over it, so the panel stands apart from the card around it.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = UzumThemeAccessor.palette.text.accent,
            ),
        ) {
            // These paddings, 24dp top, 16dp bottom and 20dp on each side, frame every row,
            // including the buttons.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(ClientDetailsResources.Strings.dialogTitle),
                    textAlign = TextAlign.Start,
                    style = UzumThemeAccessor.typography.headline,
                    color = UzumThemeAccessor.palette.text.primary,
                )

                Spacer(height = 8.dp)

                Text(
                    text = stringResource(ClientDetailsResources.Strings.dialogSubtitle),
                    textAlign = TextAlign.Start,
                    style = UzumThemeAccessor.typography.body,
                    color = UzumThemeAccessor.palette.text.secondary,
                )

                Spacer(height = 16.dp)

                ClientDetailsContent(
                    clientName = clientName,
                    clientAddress = clientAddress,
                    translateState = translateState,
                    addressDetails = addressDetails,
                    onTranslateClick = onTranslateClick,
                    onShowOriginalClick = onShowOriginalClick,
                )

                Spacer(height = 16.dp)

                // The primary button uses the BLUE style and sits above the secondary WHITE_BLUE
                // one. Both labels are resolved from ClientDetailsResources strings.
                PrimaryButton(
                    label = LabelState.Text(stringResource(ClientDetailsResources.Strings.primaryButtonLabel)),
                    style = ButtonStyle.BLUE,
                    onClick = onPrimaryClick,
                )

                Spacer(height = 8.dp)

                PrimaryButton(
                    label = LabelState.Text(stringResource(ClientDetailsResources.Strings.secondaryButtonLabel)),
                    style = ButtonStyle.WHITE_BLUE,
                    onClick = onSecondaryClick,
                )
            }
        }
    }
}
