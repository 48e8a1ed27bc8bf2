/*
 * Renders one FAQ article full screen: the question as a title above its answer as body text, in a
 * column that scrolls vertically when the text is taller than the screen. The system back press is
 * caught and passed to the caller's onBack, so the caller decides how to leave the details view.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.uzum.tezkor.courier.profile_screen.presentation.faq.FaqContent
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
fun FaqDetailsContent(
    item: FaqContent.FaqItem,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While this composable is in the composition, back presses go to onBack instead of the
    // default back handling.
    BackHandler { onBack() }
    // Padding is applied before verticalScroll, so the 5dp top gap stays fixed outside the
    // scrolling area while the text moves inside it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = AppTheme.palette.base.background)
            .padding(top = 5.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            text = item.article.question,
            color = AppTheme.palette.base.textPrimary,
            style = AppTheme.typography.title.copy(lineHeight = 28.sp),
        )
        // The 4dp top gap keeps the answer close to the question, and the 16dp bottom padding
        // leaves space after the last line when scrolled to the end.
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            text = item.article.answer,
            color = AppTheme.palette.base.textPrimary,
            style = AppTheme.typography.body,
        )
    }
}
