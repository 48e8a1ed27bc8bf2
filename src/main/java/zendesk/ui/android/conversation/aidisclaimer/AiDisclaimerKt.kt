/*
 * Draws a disclaimer row with a tinted icon followed by focusable text. The text's height is
 * measured up front with a text measurer and converted to dp. A custom layout modifier then uses
 * that height to place the icon level with the middle of the text line. Both the measurement and
 * the visible Text pass their style through adjustTextStyle, so the height they compute matches
 * the same style rules.
 */
package zendesk.ui.android.conversation.aidisclaimer

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.res.ResourceIds
import zendesk.ui.android.compose.utils.adjustTextStyle

@Composable
internal fun AiDisclaimer(
    textColor: Color,
    iconColor: Color,
    modifier: Modifier = Modifier,
    text: String = stringResource(id = ResourceIds.StringIds.z),
    textStyle: TextStyle =
        TextStyle.Default.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.SansSerif,
            lineHeight = 14.32.sp,
        ),
) {
    // Top alignment gives the icon and the text a shared top edge, and the icon's layout offset
    // does the centring from there.
    Row(
        modifier = modifier.padding(start = dimensionResource(ResourceIds.ColorIds.w)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val textMeasurer = rememberTextMeasurer()
        // Measured with no width limit, so text without line breaks yields the height of a single
        // line, which is what the icon is centred against.
        val textHeight = remember(textStyle, textMeasurer) {
            derivedStateOf {
                textMeasurer.measure(text, adjustTextStyle(textStyle.copy(textAlign = TextAlign.Center))).size.height
            }
        }

        // Converts the measured pixel height to dp, and the layout block converts it back to px.
        // For example, 20px at density 2 becomes 10.dp, then 20px again.
        val localDensity = with(LocalDensity.current) { textHeight.value.toDp() }

        val icon = painterResource(id = ResourceIds.DimenIds.g)

        Image(
            painter = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(top = dimensionResource(ResourceIds.ColorIds.K))
                .testTag("ZuicIcAiTag")
                // Centres the icon vertically on the first line of text.
                .layout { measurable, constraints ->
                    val halfHeight = localDensity.toPx().toInt() / 2
                    // With a 20px line, halfHeight is 10, so the icon is measured at least 10px
                    // wide.
                    val iconConstraints = constraints.copy(minWidth = halfHeight)
                    val placeable = measurable.measure(iconConstraints)
                    // If the icon is 16px tall, the offset is 10 - 8 = 2px, which puts its centre
                    // at 10px, the middle of the line. An icon taller than the line gets a
                    // negative offset and moves upward.
                    val iconTopOffsetPx = halfHeight - placeable.height / 2
                    // The reported size is the placeable's own size, so the vertical offset does
                    // not change the space the row reserves.
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, iconTopOffsetPx)
                    }
                },
            colorFilter = ColorFilter.tint(iconColor),
        )
        // The top padding uses the same dimension as the icon's top padding, so both start at the
        // same height and the centring offset lines up with the text.
        Text(
            text = text,
            modifier =
                Modifier
                    .focusable()
                    .padding(
                        start = dimensionResource(ResourceIds.ColorIds.z),
                        top = dimensionResource(ResourceIds.ColorIds.K),
                        end = dimensionResource(ResourceIds.ColorIds.w),
                        bottom = dimensionResource(ResourceIds.ColorIds.K),
                    ),
            color = textColor,
            style = adjustTextStyle(textStyle),
        )
    }
}
