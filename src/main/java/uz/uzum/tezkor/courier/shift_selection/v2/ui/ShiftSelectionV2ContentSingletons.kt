/*
 * Holds composable content lambdas as values in one object, so each is built once and every caller
 * gets the same instance rather than a fresh lambda. Each icon lambda draws a shift or shared
 * drawable with no content description and takes its tint from the theme palette. The lambdas
 * differ only in drawable, size and tint.
 */
package uz.uzum.tezkor.courier.shift_selection.v2.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.R as SharedR
import uz.uzum.tezkor.courier.shift_selection.R
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

object ShiftSelectionV2ContentSingletons {
    /**
     * Draws nothing, so this one shared instance can fill a required composable slot.
     */
    val emptyContentLambda: @Composable () -> Unit = {}

    val iconWithThemeLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_shift_primary),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = UzumThemeAccessor.palette.iconColors.smallTint,
        )
    }

    /**
     * Unlike the others, this sets no size modifier, so the Icon uses its own default size.
     */
    val smallIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_shift_primary),
            contentDescription = null,
            tint = UzumThemeAccessor.palette.iconColors.defaultTint,
        )
    }

    val icon24SecondLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_shift_secondary),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = UzumThemeAccessor.palette.iconColors.largeTint,
        )
    }

    /**
     * Same size and tint as icon24SecondLambda, but the drawable comes from the shared resources
     * module rather than this feature's R.
     */
    val icon24Lambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(SharedR.drawable.ic_shared),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = UzumThemeAccessor.palette.iconColors.largeTint,
        )
    }
}
