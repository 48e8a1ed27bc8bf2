/*
 * Holds the app's sixteen text styles as one set whose properties are all val. Alias getters
 * return the same TextStyle instances under more names. The two strikethrough styles are private
 * and can be read only through their alias getters.
 */
package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
class UzumTypography(
    /**
     * Font size 20.0
     */
    val title: TextStyle,

    /**
     * Font size 32.0
     */
    val pageTitle: TextStyle,

    /**
     * Font size 22.0
     */
    val sectionTitle: TextStyle,

    /**
     * Font size 18.0
     */
    val navigationBarTitle: TextStyle,

    /**
     * Font size 18.0
     */
    val largeCount: TextStyle,

    /**
     * Font size 18.0
     */
    val largeBody: TextStyle,

    /**
     * Font size 16.0
     */
    val buttonTitle: TextStyle,

    /**
     * Font size 16.0
     */
    val cardTitle: TextStyle,

    /**
     * Font size 16.0
     */
    val body: TextStyle,

    /**
     * Font size 14.0
     */
    val smallSubtitle: TextStyle,

    /**
     * Font size 14.0
     */
    val mediumBody: TextStyle,

    /**
     * Font size 12.0
     */
    val smallBody: TextStyle,

    /**
     * Font size 10.0
     */
    private val strikethrough: TextStyle,

    /**
     * Font size 10.0
     */
    private val strikethroughDB: TextStyle,

    /**
     * Font size 10.0
     */
    val mini: TextStyle,

    /**
     * Font size 10.0
     */
    val miniDB: TextStyle
) {
    // The same styles under the names screens read off UzumThemeAccessor.typography.
    val h1: TextStyle get() = pageTitle
    /**
     * h, headline and headlineStyle, like h1, all return pageTitle at 32sp.
     */
    val h: TextStyle get() = pageTitle
    val headline: TextStyle get() = pageTitle
    val headlineStyle: TextStyle get() = pageTitle
    /**
     * Gives sectionTitle at 22sp, while material3Typography.titleLarge is largeCount at 18sp, so
     * one slot name yields different sizes depending on which typography is read.
     */
    val titleLarge: TextStyle get() = sectionTitle
    val titleStyle: TextStyle get() = sectionTitle
    /**
     * Returns navigationBarTitle, Bold, whereas material3Typography.headlineSmall is largeBody,
     * Medium; both are 18sp.
     */
    val headlineSmall: TextStyle get() = navigationBarTitle
    val titleMedium: TextStyle get() = cardTitle
    val titleAccent: TextStyle get() = cardTitle
    /**
     * Returns largeBody at 18sp, while material3Typography.bodyLarge is body at 16sp.
     */
    val bodyLarge: TextStyle get() = largeBody
    val bodyStyle: TextStyle get() = body
    val button: TextStyle get() = buttonTitle
    val subtitle: TextStyle get() = smallSubtitle
    /**
     * Returns mediumBody at 14sp, while material3Typography.bodyMedium is smallBody at 12sp.
     */
    val bodyMedium: TextStyle get() = mediumBody
    val label: TextStyle get() = mediumBody
    val labelLarge: TextStyle get() = mediumBody
    val caption: TextStyle get() = smallBody
    val captionStyle: TextStyle get() = smallBody
    /**
     * Returns smallBody at 12sp, while material3Typography.bodySmall is mini at 10sp.
     */
    val bodySmall: TextStyle get() = smallBody
    val strikethroughStyle: TextStyle get() = strikethrough
    val strikethroughDBStyle: TextStyle get() = strikethroughDB
}
