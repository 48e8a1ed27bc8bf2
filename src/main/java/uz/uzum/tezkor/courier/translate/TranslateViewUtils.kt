/*
 * Shows the translate block in a ComposeView only when the state has text, and hides the view
 * otherwise. With highlightBackground the block uses the highlight surface colour inside a padded,
 * rounded primary-surface card. The block's click action calls the view model's dismiss().
 */
package uz.uzum.tezkor.courier.translate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

object TranslateViewUtils {
    fun showTranslateLayout(
        translateLayout: ComposeView,
        translateState: TranslateState,
        viewModel: TranslateViewModel,
        highlightBackground: Boolean,
        title: String?,
        callback: () -> Unit,
    ) {
        // Visibility is set before the early return, so a state without text also hides a view
        // that was shown earlier.
        translateLayout.isVisible = translateState.hasText
        if (!translateState.hasText) return
        translateLayout.setFragmentContent {
            val modifierColor = when {
                highlightBackground -> UzumThemeAccessor.palette.highlight.surfaceHigh
                else -> UzumThemeAccessor.palette.base.surfacePrimary
            }

            // Modifier order matters here: the horizontal padding sits outside the rounded
            // background, and the bottom padding sits inside it, so the card is inset 16dp on each
            // side and its content stays 16dp above its lower edge.
            val modifier = if (highlightBackground) Modifier
                .padding(horizontal = 16.dp)
                .background(
                    color = UzumThemeAccessor.palette.base.surfacePrimary,
                    shape = RoundedCornerShape(8.dp),
                ).padding(bottom = 16.dp)
            else Modifier

            TranslateLayout(
                translateState,
                callback,
                onTranslateClick = { viewModel.dismiss() },
                modifier = modifier,
                color = modifierColor,
                headerText = title,
            )
        }
    }
}
