/*
 * Caller content goes into a centered, padded column inside the card. Dismiss requests from the
 * Dialog go straight to onDismissRequest. With the Dialog's default properties, these come from a
 * back press or a tap outside. The dialog stays shown until the caller stops composing it.
 */
package uz.uzum.tezkor.courier.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

/**
 * A styled courier dialog: a card with 24dp rounded corners and a theme-colored
 * background, shown inside a platform Dialog.
 */
@Composable
fun CourierDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        content = {
            Card(
                modifier = modifier,
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(
                    containerColor = UzumThemeAccessor.palette.background.primary,
                ),
            ) {
                // The two padding calls add up to 24dp top, 16dp bottom and 20dp on each side. The
                // caller's modifier is applied to the Card, so it cannot change this inner
                // padding.
                Column(
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 16.dp)
                        .padding(horizontal = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Content runs in the column's ColumnScope, so its children can use weight or
                    // align.
                    content()
                }
            }
        },
    )
}
