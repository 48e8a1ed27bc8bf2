/*
 * Shows a centered error screen with a fixed error title from string resources and a message below
 * it. The caller can override the message's resource id, which defaults to a generic error
 * description. Both texts use the theme's primary text color, are center-aligned and have 24dp
 * side margins.
 */
package uz.uzum.tezkor.courier.profile_screen.ui.faq

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uz.uzum.tezkor.courier.balance_top_up.R
import uz.uzum.tezkor.uikit.compose.theme.AppTheme

@Composable
internal fun FaqError(
    modifier: Modifier = Modifier,
    @StringRes messageRes: Int = R.string.error_description
) {
    // Fills the space the caller gives it and centers both texts on both axes, so the error sits
    // in the middle of that area.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.error_title),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = AppTheme.palette.base.textPrimary,
            style = AppTheme.typography.title,
            textAlign = TextAlign.Center,
        )
        // messageRes must be a valid string resource id, which stringResource resolves on each
        // composition.
        Text(
            text = stringResource(messageRes),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp),
            color = AppTheme.palette.base.textPrimary,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}
