/*
 * Builds the single font family for the theme, tying each bundled font resource to one weight so
 * text picks its face by FontWeight.
 */
package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import uikit.R

val appFontFamily = FontFamily(
    Font(R.font.regular, FontWeight.Normal),
    Font(R.font.medium, FontWeight.Medium),
    Font(R.font.semibold, FontWeight.SemiBold),
    Font(R.font.bold, FontWeight.Bold),
    Font(R.font.light, FontWeight.Light)
)
