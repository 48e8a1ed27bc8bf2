/*
 * Renders a full-height error screen: a picture fills the top half, and the bottom half holds an
 * optional title, an optional subtitle and a purple primary button that calls onReloadClick. The
 * outer column gives the image and the text column equal shares of the height because both use
 * weight 1f. Inside the text column, a weighted spacer pushes the button to the bottom edge.
 */
package uz.uzum.tezkor.uikit.compose.component.uzum

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uz.uzum.tezkor.uikit.compose.component.ButtonStyle
import uz.uzum.tezkor.uikit.compose.component.PrimaryButton
import uz.uzum.tezkor.uikit.compose.component.LabelState
import uz.uzum.tezkor.uikit.compose.theme.UzumThemeAccessor

@Composable
fun UzumFullscreenError(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    buttonText: String = "",
    @DrawableRes icon: Int,
    onReloadClick: () -> Unit,

    ) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // ContentScale.Fit scales the drawable to fit its half without cropping. The null
        // contentDescription marks the image as decorative for accessibility services.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentScale = ContentScale.Fit,
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(16.dp),
        ) {
            // A null title or subtitle leaves that text out entirely, so the remaining items move
            // up. An empty string is still laid out.
            if (title != null) {
                UzumText(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp),
                    style = UzumThemeAccessor.typography.h1,
                )
            }
            // Unlike the title, the subtitle sets TextAlign.Center so wrapped lines stay centred,
            // and it passes fontSize 16 sp alongside the body style.
            if (subtitle != null) {
                UzumText(
                    text = subtitle,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = UzumThemeAccessor.typography.body,
                )
            }
            // The spacer takes whatever height the texts leave in the lower half, which keeps the
            // button at the bottom however long the texts are.
            Spacer(modifier = Modifier.weight(1f))
            // The button is always drawn, even when buttonText keeps its empty default. Its 16 dp
            // side and bottom padding adds to the column's own 16 dp padding.
            PrimaryButton(
                label = LabelState.Text(text = buttonText),
                style = ButtonStyle.PURPLE,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                onClick = onReloadClick
            )
        }
    }
}
