package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Every style uses appFontFamily, FontStyle.Normal and a letterSpacing of -0.02, so a change to any of
 * these must be made in all sixteen. Line height grows less than size as styles get smaller: 32
 * gets 40, 16 gets 24, and 10 gets 12. Styles of the same size differ only in fontWeight. For
 * example, mini and miniDB match apart from weight. The strikethrough pair matches mini and miniDB
 * except that it also sets textDecoration.LineThrough. Keep the size doc comments in step with these values.
 */
val uzumTypography = UzumTypography(
    /**
     * Font size 20.0
     */
    title = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontSize = 20.sp, letterSpacing = (-0.02).em, lineHeight = 28.sp),

    /**
     * Font size 32.0
     */
    pageTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontSize = 32.sp, letterSpacing = (-0.02).em, lineHeight = 40.sp),

    /**
     * Font size 22.0
     */
    sectionTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontSize = 22.sp, letterSpacing = (-0.02).em, lineHeight = 32.sp),

    /**
     * Font size 18.0
     */
    navigationBarTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontSize = 18.sp, letterSpacing = (-0.02).em, lineHeight = 24.sp),

    /**
     * Font size 18.0
     */
    largeCount = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal, fontSize = 18.sp, letterSpacing = (-0.02).em, lineHeight = 24.sp),

    /**
     * Font size 18.0
     */
    largeBody = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontSize = 18.sp, letterSpacing = (-0.02).em, lineHeight = 24.sp),

    /**
     * Font size 16.0
     */
    buttonTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontSize = 16.sp, letterSpacing = (-0.02).em, lineHeight = 24.sp),

    /**
     * Font size 16.0
     */
    cardTitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal, fontSize = 16.sp, letterSpacing = (-0.02).em, lineHeight = 24.sp),

    /**
     * Font size 16.0
     */
    body = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontSize = 16.sp, letterSpacing = (-0.02).em, lineHeight = 24.sp),

    /**
     * Font size 14.0
     */
    smallSubtitle = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal, fontSize = 14.sp, letterSpacing = (-0.02).em, lineHeight = 20.sp),

    /**
     * Font size 14.0
     */
    mediumBody = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontSize = 14.sp, letterSpacing = (-0.02).em, lineHeight = 20.sp),

    /**
     * Font size 12.0
     */
    smallBody = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal, fontSize = 12.sp, letterSpacing = (-0.02).em, lineHeight = 16.sp),

    /**
     * Font size 10.0
     */
    strikethrough = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, textDecoration = TextDecoration.LineThrough, fontSize = 10.sp, letterSpacing = (-0.02).em, lineHeight = 12.sp),

    /**
     * Font size 10.0
     */
    strikethroughDB = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal, textDecoration = TextDecoration.LineThrough, fontSize = 10.sp, letterSpacing = (-0.02).em, lineHeight = 12.sp),

    /**
     * Font size 10.0
     */
    mini = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontSize = 10.sp, letterSpacing = (-0.02).em, lineHeight = 12.sp),

    /**
     * Font size 10.0
     */
    miniDB = TextStyle(fontFamily = appFontFamily, fontWeight = FontWeight.SemiBold, fontStyle = FontStyle.Normal, fontSize = 10.sp, letterSpacing = (-0.02).em, lineHeight = 12.sp)
)

// Returns a copy of this style with only the font weight replaced.
fun TextStyle.applyDefaultFontFamily() = copy(
    fontWeight = FontWeight.Medium
)
