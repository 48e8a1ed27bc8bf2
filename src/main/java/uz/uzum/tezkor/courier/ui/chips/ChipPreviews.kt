package uz.uzum.tezkor.courier.ui.chips

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import uz.uzum.tezkor.uikit.compose.theme.UzumTheme

/** The preview annotation of the chip previews: one preview on the screen's background. */
@Preview(showBackground = true)
annotation class PreviewMc

/** Draws a preview's content inside the app theme, so chips take the palette's colours. */
@Composable
fun UzumTezkorPreview(content: @Composable () -> Unit) = UzumTheme(content = content)
