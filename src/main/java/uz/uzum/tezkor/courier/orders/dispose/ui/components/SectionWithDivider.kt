/*
 * Draws a horizontal divider and then a full-width line of centered text beneath it, as a block
 * inside a Column. Text style and color default to the theme's body typography and secondary text
 * color, and callers can override either. The caller's modifier is applied only to the text.
 */
package uz.uzum.tezkor.courier.orders.dispose.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.uikit.compose.theme.ThemeAccessor
import uz.uzum.tezkor.uikit.compose.component.uzum.divider

@Composable
fun ColumnScope.SectionWithDivider(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = ThemeAccessor.typography.body,
    color: Color = ThemeAccessor.palette.text.secondary,
) {
    // The divider uses its own fixed 16 dp vertical padding rather than the caller's modifier, so
    // that spacing stays the same for every caller; it is 1 dp thick with no start indent.
    divider(
        modifier = Modifier.padding(vertical = 16.dp),
        thickness = 1.dp,
        startIndent = 0.dp,
    )
    // fillMaxWidth is chained onto the caller's modifier so the text spans the column, which lets
    // TextAlign.Center center it across the full width instead of within the text's own bounds.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        textAlign = TextAlign.Center,
        style = style,
    )
}

@Preview
@Composable
private fun SectionWithDividerPreview() {
    // The Column supplies the ColumnScope receiver that SectionWithDivider needs.
    Column {
        SectionWithDivider(text = "Вам нужно утилизировать заказ перед тем как принять новый. Вы получите компенсацию за приход в ресторан и за утилизацию заказа")
    }
}
