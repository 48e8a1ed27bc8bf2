/*
 * Lays out two SupportButton instances side by side in a full-width row with 16 dp padding and 12
 * dp gaps. One relies on the default text and the other is given "3". Each tap goes to its own
 * private handler.
 */
package uz.uzum.tezkor.courier.orders.shiftpausedetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SupportButtonContent {

    @Composable
    fun render() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(
                space = 12.dp,
            ),
        ) {
            // This button omits textState so SupportButton's default applies, while the
            // next one passes "3".
            SupportButton(
                onSupportClick = ::onLeftClick,
            )
            SupportButton(
                onSupportClick = ::onRightClick,
                textState = mutableStateOf("3"),
            )
        }
    }

    private fun onLeftClick() {

    }

    private fun onRightClick() {

    }
}
