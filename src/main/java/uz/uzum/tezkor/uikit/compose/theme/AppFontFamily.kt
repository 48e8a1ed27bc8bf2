package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import uikit.R

/**
 * Compose picks the font whose weight matches the requested style, or the closest weight if none
 * matches exactly.
 */
val appFontFamily = FontFamily(
    Font(R.font.regular, FontWeight.e()),
    Font(R.font.medium, FontWeight.d()),
    Font(R.font.semibold, FontWeight.f()),
    Font(R.font.bold, FontWeight.a()),
    Font(R.font.light, FontWeight.b())
)
