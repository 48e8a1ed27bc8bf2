/*
 * Shows a modal card telling the courier that an order was canceled, with the vendor name, the
 * order number, optional extra details and a highlighted dispose notice. Below these it shows a
 * shared button section that passes the dispose, will-not-dispose and confirm actions back to the
 * caller. The confirm action and the system dismiss both go to onDismissRequest, so the caller
 * must hide the dialog when that callback fires.
 */
package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import resources.R
import uz.uzum.tezkor.courier.orders.dispose.ui.components.ButtonSection
import uz.uzum.tezkor.courier.orders.dispose.ui.components.SectionWithDivider
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * additionalInfo is the only optional content: when it is null its section is left out.
 * isDisposeEnabled is passed straight to ButtonSection to gate the dispose action.
 */
@Composable
fun OrderCanceledDialog(
    vendorTitle: String,
    orderNumber: String,
    additionalInfo: String?,
    disposeInfo: String,
    isDisposeEnabled: Boolean,
    onDisposeClick: () -> Unit,
    onWillNotDisposeClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = UzumThemeAccessor.palette.background.main,
            ),
        ) {
            Column(
                modifier = Modifier
                    .padding(
                        top = 24.dp,
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.order_canceled_title),
                    color = UzumThemeAccessor.palette.text.primary,
                    textAlign = TextAlign.Center,
                    style = UzumThemeAccessor.typography.headlineStyle,
                )
                // A 4dp gap ties the vendor name, drawn in the secondary text color, closely to
                // the headline above it.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = vendorTitle,
                    color = UzumThemeAccessor.palette.text.secondary,
                    textAlign = TextAlign.Center,
                    style = UzumThemeAccessor.typography.titleStyle,
                )

                // orderNumber is inserted as the format argument of the order_number string
                // resource, not shown as raw text.
                SectionWithDivider(
                    text = stringResource(R.string.order_number, orderNumber),
                    style = UzumThemeAccessor.typography.captionStyle,
                )

                // Only null hides this section; an empty string still draws a SectionWithDivider
                // with no text.
                if (additionalInfo != null) {
                    SectionWithDivider(
                        text = additionalInfo,
                    )
                }

                // The primary background color differs from the card's main background, so the
                // dispose notice reads as a tinted box inside the card.
                val backgroundColor = UzumThemeAccessor.palette.background.primary

                // The background is applied before the padding, so the 12dp by 8dp padding falls
                // inside the rounded tinted area and not around it.
                SectionWithDivider(
                    modifier = Modifier
                        .background(
                            backgroundColor,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(
                            horizontal = 12.dp,
                            vertical = 8.dp,
                        ),
                    text = disposeInfo,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // onConfirmClick is wired to onDismissRequest, so confirming only closes the
                // dialog, the same as tapping outside it. The other two actions go straight to the
                // caller's callbacks.
                ButtonSection(
                    enabled = isDisposeEnabled,
                    onConfirmClick = onDismissRequest,
                    onDisposeClick = onDisposeClick,
                    onWillNotDisposeClick = onWillNotDisposeClick,
                )

                // The column has only top padding, so this spacer supplies the card's bottom
                // margin.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
