/*
 * Shows a modal dialog asking whether an order will be disposed, with a title, the vendor name, an
 * explanatory note on a tinted background, the order number and a row of action buttons. Every
 * callback comes from the caller and is handed straight to the dialog or the button row. The
 * dialog holds no state of its own, so it stays visible only while the caller keeps composing it.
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
import uz.uzum.tezkor.uikit.compose.component.uzum.divider
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * The modifier parameter styles the Card inside the dialog window, not the window itself.
 */
@Composable
fun DisposeOrderDialog(
    vendorTitle: String,
    orderNumber: String,
    onDisposeClick: () -> Unit,
    onWillNotDisposeClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With default dialog properties, a back press or a tap outside the card calls
    // onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = UzumThemeAccessor.palette.background.main
            )
        ) {
            // The top padding is applied before fillMaxWidth and the horizontal padding after it,
            // so content is inset 20dp on each side. The column has no bottom padding; the final
            // Spacer supplies it.
            Column(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.order_stage_dispose_dialog_title),
                    color = UzumThemeAccessor.palette.text.primary,
                    style = UzumThemeAccessor.typography.title,
                    textAlign = TextAlign.Start
                )
                // Leaves a small gap between the title and the vendor name.
                Spacer(Modifier.height(4.dp))
                Text(
                    text = vendorTitle,
                    color = UzumThemeAccessor.palette.text.secondary,
                    style = UzumThemeAccessor.typography.subtitle,
                    textAlign = TextAlign.Start
                )
                // The 4dp top padding sits outside the tinted rounded background, while the 12/8dp
                // padding after it is the note's inner margin.
                Text(
                    text = stringResource(R.string.order_stage_dispose_dialog_subtitle),
                    modifier = Modifier.padding(top = 4.dp)
                        .background(
                            color = UzumThemeAccessor.palette.background.primary,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    color = UzumThemeAccessor.palette.text.primary,
                    style = UzumThemeAccessor.typography.body,
                    textAlign = TextAlign.Start
                )
                // The section title is the resource string formatted with orderNumber.
                SectionWithDivider(
                    text = stringResource(
                        R.string.order_stage_dispose_dialog_order_number_title,
                        orderNumber
                    ),
                    style = UzumThemeAccessor.typography.label
                )
                // A full-width divider, since startIndent is zero, separates the order details
                // from the buttons with 16dp above and below.
                divider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    thickness = 1.dp,
                    startIndent = 0.dp
                )
                // The dismiss callback is passed through here as well, so the button row can close
                // the dialog the same way a back press does. enabled is always false from
                // this dialog.
                ButtonSection(
                    enabled = false,
                    onConfirmClick = onDismissRequest,
                    onDisposeClick = onDisposeClick,
                    onWillNotDisposeClick = onWillNotDisposeClick
                )
                // Gives the card its bottom spacing, because the column's padding covers only the
                // top and sides.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
