/*
 * Keeps two reusable composable lambdas that each draw one fixed string resource as centered,
 * themed text. bodyContent is a full-width info block on a rounded accent background, and
 * subtitleContent is a small badge-colored label. Both chain modifiers in the same way: padding
 * before background acts as an outer margin, and padding after it insets the text inside the
 * painted shape.
 */
package uz.uzum.tezkor.courier.shift_selection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.shift_selection.ShiftSelectionRes
import uz.uzum.tezkor.uikit.compose.theme.AppTheme
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

object ShiftDetailsComposables {

    /**
     * The 16dp start, top and end padding sits outside the rounded accent background.
     * padding(12.dp) insets the text within it. fillMaxWidth comes last, so the block stretches
     * across whatever width the outer margin leaves.
     */
    val bodyContent: @Composable () -> Unit = {
        Text(
            text = stringResource(
                ShiftSelectionRes.ShiftSelectionResources.shiftDetailsInfo
            ),
            style = UzumThemeAccessor.typography.body,
            color = UzumThemeAccessor.palette.text.primary,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .background(
                    AppTheme.palette.accent.container,
                    RoundedCornerShape(8.dp),
                )
                .padding(12.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * The text and background colors both come from AppTheme.palette.badge(). There is no
     * fillMaxWidth, so the rounded background wraps the text with 8dp by 4dp inner padding, and a
     * 16dp start and 10dp bottom margin sit outside it.
     */
    val subtitleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(
                ShiftSelectionRes.ShiftSelectionResources.shiftDetailsLabel
            ),
            style = UzumThemeAccessor.typography.caption,
            color = AppTheme.palette.badge().content(),
            modifier = Modifier
                .padding(start = 16.dp, bottom = 10.dp)
                .background(
                    AppTheme.palette.badge().background(),
                    RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            textAlign = TextAlign.Center,
        )
    }
}
