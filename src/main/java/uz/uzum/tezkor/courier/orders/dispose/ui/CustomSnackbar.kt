/*
 * Draws a full-width, rounded, shadowed banner with themed text and a warning icon that runs a
 * callback when tapped. It also builds an annotated string of a prefix followed by a highlighted,
 * resource-formatted order number, which fits the banner's text parameter.
 */
package uz.uzum.tezkor.courier.orders.dispose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import resources.R
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun CustomSnackbar(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One shape instance is shared by shadow and clip so the shadow outline and the clipped
    // corners match exactly.
    val shape = RoundedCornerShape(4.dp)
    // Modifier order matters: the outer padding is a margin outside the shadow, and the shadow
    // comes before clip so it is not cut off. Background and clickable follow clip so the fill and
    // ripple stay rounded, and the inner padding comes last so the whole card, including its
    // padding, is tappable.
    Row(
        modifier = modifier
            .padding(horizontal = 24.dp, vertical = 12.dp)
            .shadow(
                elevation = 8.dp,
                shape = shape,
                ambientColor = UzumThemeAccessor.palette.text.primary,
                spotColor = UzumThemeAccessor.palette.text.primary
            )
            .clip(shape)
            .background(UzumThemeAccessor.palette.background.main)
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text is the only weighted child, so it takes all width left after the icon regardless of
        // the 0.75 value, and long text wraps instead of pushing the icon out.
        Text(
            text = text, modifier = Modifier.weight(0.75f),
            color = UzumThemeAccessor.palette.text.primary,
            style = UzumThemeAccessor.typography.body,
        )
        // The unweighted icon is measured first at its own size, and SpaceBetween keeps it at the
        // end of the row.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.warning),
            contentDescription = "", tint = UzumThemeAccessor.palette.icon.primary
        )
    }
}

/**
 * Must be composable because stringResource and the theme palette are read during composition, so
 * it can only be called from composable code.
 */
@Composable
fun getAnnotatedStringForSnackbar(
    prefix: String,
    orderNumber: String
): AnnotatedString {
    return buildAnnotatedString {
        append(prefix)
        // The space separates prefix and number; with an empty prefix the result starts with a
        // space.
        append(" ")
        // The order number is highlighted after the prefix
        withStyle(
            SpanStyle(
                color = UzumThemeAccessor.palette.text.accent,
                fontWeight = FontWeight.Normal
            )
        ) {
            // The format resource receives orderNumber as its argument, and only that formatted
            // text gets the accent span.
            append(
                stringResource(
                    R.string.order_stage_dispose_dialog_order_number,
                    orderNumber
                )
            )
        }
    }
}
