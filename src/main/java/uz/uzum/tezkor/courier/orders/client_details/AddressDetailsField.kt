/*
 * Renders one full-width row with a label looked up from a string resource at the start and the
 * raw value text at the end.
 */
package uz.uzum.tezkor.courier.orders.client_details

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun AddressDetailsField(
    @StringRes labelId: Int,
    value: String,
    modifier: Modifier = Modifier,
) = Row(
    modifier = modifier.fillMaxWidth()
) {

    // The label text is resolved from labelId during composition, so it follows the current
    // locale's resources.
    Text(
        text = stringResource(labelId),
        color = UzumThemeAccessor.palette.base.text,
        textAlign = TextAlign.Start,
        style = UzumThemeAccessor.typography.body,
    )

    // Pushes the value to the end of the row
    Spacer(Modifier.weight(1f))

    // The value is shown exactly as passed, with no formatting applied here.
    Text(
        text = value,
        color = UzumThemeAccessor.palette.base.text,
        textAlign = TextAlign.End,
        style = UzumThemeAccessor.typography.body,
    )

}
