package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.d
import androidx.compose.ui.unit.h

/**
 * Every style uses appFontFamily, FontStyle.b and a letterSpacing of -0.02, so a change to any of
 * these must be made in all sixteen. Line height grows less than size as styles get smaller: 44
 * gets 56, 16 gets 24, and 10 gets 12. Styles of the same size differ only in fontWeight. For
 * example, mini and miniDB match apart from weight. The strikethrough pair matches mini and miniDB
 * except that it also sets textDecoration.b. Keep the size doc comments in step with these values.
 */
val uzumTypography = UzumTypography(
    /**
     * Font size 44.0
     */
    title = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.d, fontStyle = FontStyle.b, fontSize = 44.h, letterSpacing = (-0.02).d, lineHeight = 56.h),

    /**
     * Font size 32.0
     */
    pageTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.a, fontStyle = FontStyle.b, fontSize = 32.h, letterSpacing = (-0.02).d, lineHeight = 40.h),

    /**
     * Font size 22.0
     */
    sectionTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.a, fontStyle = FontStyle.b, fontSize = 22.h, letterSpacing = (-0.02).d, lineHeight = 32.h),

    /**
     * Font size 18.0
     */
    navigationBarTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.a, fontStyle = FontStyle.b, fontSize = 18.h, letterSpacing = (-0.02).d, lineHeight = 24.h),

    /**
     * Font size 18.0
     */
    largeCount = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.f, fontStyle = FontStyle.b, fontSize = 18.h, letterSpacing = (-0.02).d, lineHeight = 24.h),

    /**
     * Font size 18.0
     */
    largeBody = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.d, fontStyle = FontStyle.b, fontSize = 18.h, letterSpacing = (-0.02).d, lineHeight = 24.h),

    /**
     * Font size 16.0
     */
    buttonTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.a, fontStyle = FontStyle.b, fontSize = 16.h, letterSpacing = (-0.02).d, lineHeight = 24.h),

    /**
     * Font size 16.0
     */
    cardTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.f, fontStyle = FontStyle.b, fontSize = 16.h, letterSpacing = (-0.02).d, lineHeight = 24.h),

    /**
     * Font size 16.0
     */
    body = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.d, fontStyle = FontStyle.b, fontSize = 16.h, letterSpacing = (-0.02).d, lineHeight = 24.h),

    /**
     * Font size 14.0
     */
    smallSubtitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.f, fontStyle = FontStyle.b, fontSize = 14.h, letterSpacing = (-0.02).d, lineHeight = 20.h),

    /**
     * Font size 14.0
     */
    mediumBody = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.d, fontStyle = FontStyle.b, fontSize = 14.h, letterSpacing = (-0.02).d, lineHeight = 20.h),

    /**
     * Font size 12.0
     */
    smallBody = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.f, fontStyle = FontStyle.b, fontSize = 12.h, letterSpacing = (-0.02).d, lineHeight = 16.h),

    /**
     * Font size 10.0
     */
    strikethrough = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.d, fontStyle = FontStyle.b, textDecoration = TextDecoration.b, fontSize = 10.h, letterSpacing = (-0.02).d, lineHeight = 12.h),

    /**
     * Font size 10.0
     */
    strikethroughDB = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.f, fontStyle = FontStyle.b, textDecoration = TextDecoration.b, fontSize = 10.h, letterSpacing = (-0.02).d, lineHeight = 12.h),

    /**
     * Font size 10.0
     */
    mini = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.d, fontStyle = FontStyle.b, fontSize = 10.h, letterSpacing = (-0.02).d, lineHeight = 12.h),

    /**
     * Font size 10.0
     */
    miniDB = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.f, fontStyle = FontStyle.b, fontSize = 10.h, letterSpacing = (-0.02).d, lineHeight = 12.h)
)

// Returns a copy of this style with only the font weight replaced.
fun TextStyle.applyDefaultFontFamily() = copy(
    fontWeight = FontWeight.d
)
