/*
 * Holds ready-made composable slots that draw filter and group icons, each tinted with the theme's
 * content icon tint and marked decorative by a null content description. Because they are vals of
 * a singleton object, each lambda is created once, and every caller passes the same instance.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uikit.R
import uz.uzum.tezkor.uikit.compose.theme.ThemeAccessor

internal object ShiftSelectionFiltersLambdas {
    /**
     * Draws only the glyph at 24dp, with no background, unlike the three 36dp variants below.
     */
    val plainIconLambda: @Composable () -> Unit = {
        val iconRes = R.drawable.ic_filters
        val tint = ThemeAccessor.palette.content().iconTint()
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = tint,
        )
    }

    /**
     * Modifier order matters here. Size fixes the box at 36dp, and clip before background makes
     * the fill a circle. Padding comes last, so the fill stays full size while the glyph shrinks
     * to 36 − 2×10 = 16dp.
     */
    val backgroundIcon10Lambda: @Composable () -> Unit = {
        val iconRes = R.drawable.ic_filter_primary
        val tint = ThemeAccessor.palette.content().iconTint()
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(ThemeAccessor.palette.surface().filterIconBackground())
                .padding(10.dp),
            tint = tint,
        )
    }

    /**
     * This draws the same 36dp circle with a 16dp glyph as backgroundIcon10Lambda; only the
     * drawable differs.
     */
    val icon10Lambda: @Composable () -> Unit = {
        val iconRes = R.drawable.ic_filter_secondary
        val tint = ThemeAccessor.palette.content().iconTint()
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(ThemeAccessor.palette.surface().filterIconBackground())
                .padding(10.dp),
            tint = tint,
        )
    }

    /**
     * With 12dp padding, the glyph inside the 36dp circle is 36 − 2×12 = 12dp.
     */
    val icon12Lambda: @Composable () -> Unit = {
        val iconRes = R.drawable.ic_logistic_group
        val tint = ThemeAccessor.palette.content().iconTint()
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(CircleShape)
                .background(ThemeAccessor.palette.surface().filterIconBackground())
                .padding(12.dp),
            tint = tint,
        )
    }
}
