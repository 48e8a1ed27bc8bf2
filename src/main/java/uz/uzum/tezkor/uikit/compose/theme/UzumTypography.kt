package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * The full set of app text styles. The sizes in these doc comments repeat the values set in
 * uzumTypography. Nothing checks that they match, so update both together.
 */
@Immutable
class UzumTypography(
    /**
     * Font size 44.0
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
)
