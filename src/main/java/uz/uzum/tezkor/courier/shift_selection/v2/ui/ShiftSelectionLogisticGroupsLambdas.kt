/*
 * Provides two composable slots for the logistic-groups list: a group icon on a rounded badge and
 * a selection mark. The mark lambda has an AnimatedVisibilityScope receiver, so it can only be
 * used as the content of an AnimatedVisibility block, which animates it in and out.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.uikit.compose.theme.ThemeAccessor

internal object ShiftSelectionLogisticGroupsLambdas {
    /**
     * RoundedCornerShape(18.dp) is half of the 36dp side, so the badge is a full circle. The 12dp
     * padding leaves a 12dp glyph. The drawable comes from uikit.R, not from the module R imported
     * above.
     */
    val logisticGroupsIconLambda: @Composable () -> Unit = {
        val iconRes = uikit.R.drawable.ic_logistic_group
        val tint = ThemeAccessor.palette.content().iconTint()
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(36.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(ThemeAccessor.palette.surface().groupIconBackground())
                .padding(12.dp),
            tint = tint,
        )
    }

    /**
     * Uses Image with ColorFilter.tint instead of Icon, and tints with the surface palette's
     * selected tint.
     */
    val visibilityIconLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_selected),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(ThemeAccessor.palette.surface().selectedTint()),
        )
    }
}
