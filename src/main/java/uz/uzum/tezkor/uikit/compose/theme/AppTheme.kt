/*
 * Gives composables role-named colours and text styles built from the palette and typography that
 * the nearest providers supply through LocalPalette and LocalTypography. Each getter builds a new
 * AppColors or AppTextStyles on every read. These wrap ColorShades families and map many alias
 * names onto a few shades. Like-named properties and functions can resolve to different shades, so
 * an alias has to be checked before it is swapped for another.
 */
package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The theme as screens read it: color roles and text styles over the palette and typography that
 * the nearest UzumTheme provides. `palette` and `colors` are the same roles under two names.
 */
object AppTheme {
    val palette: AppColors
        @Composable get() = AppColors(LocalPalette.current)

    val colors: AppColors
        @Composable get() = palette

    val typography: AppTextStyles
        @Composable get() = AppTextStyles(LocalTypography.current)
}

/** The same accessor under the names some screens import. */
val ThemeAccessor: AppTheme get() = AppTheme
val UzumTheme: AppTheme get() = AppTheme

@Immutable
class AppColors(palette: Palette) {
    val neutral = NeutralColors(palette.neutral)
    val base get() = neutral
    val surface get() = neutral
    /**
     * `colors` wraps the neutral family as SurfaceColors, so colors.background is the neutral
     * textPrimary shade, unlike neutral.background, which is the background shade.
     */
    val colors = SurfaceColors(palette.neutral)
    val palette get() = neutral
    val text = TextColors(palette.neutral, palette.primary)
    val textColors get() = text
    val content get() = text
    val hint get() = text
    /**
     * The counter role comes from the error family; the others come from neutral.
     */
    val background = BackgroundColors(palette.neutral, palette.error)
    val accent = AccentColors(palette.primary)
    val accentColors get() = accent
    val brand get() = accent
    val primary get() = accent
    val button = ButtonColors(palette.primary)
    /**
     * `highlight` gives the secondary family the same role names that `accent` gives the primary
     * family.
     */
    val highlight = AccentColors(palette.secondary)
    /** Palette keeps its warning family private: warnings show in the error family. */
    val warning = NeutralColors(palette.error)

    /**
     * These four functions return the neutral family.
     */
    fun main() = neutral
    fun neutral() = neutral
    fun content() = neutral
    fun surface() = neutral
    /**
     * The button() function returns the accent family, while the `button` property is a
     * ButtonColors.
     */
    fun loader() = accent
    fun button() = accent
    fun badge() = accent
    fun accent() = accent
}

/** A filled button: the accent's strong shade, its label in the background's shade. */
@Immutable
class ButtonColors(private val shades: ColorShades) {
    /**
     * For example, with the primary family, the fill is its base shade and the label its
     * background shade.
     */
    val background get() = shades.base
    val content get() = shades.background
}

/** A card's light surface, and the dark background a tooltip draws its surface-coloured text on. */
@Immutable
class SurfaceColors(private val shades: ColorShades) {
    val background get() = shades.textPrimary
    val surface get() = shades.surface
}

/**
 * Several names resolve to one shade: surfaceVariant, container, light, disabledBackground and
 * filterIconBackground are all the `light` shade.
 */
@Immutable
class NeutralColors(private val shades: ColorShades) {
    val textPrimary get() = shades.textPrimary
    val textSecondary get() = shades.textSecondary
    val text get() = shades.textPrimary
    val content get() = shades.textPrimary
    val secondary get() = shades.textSecondary
    val surface get() = shades.surface
    val surfaceVariant get() = shades.light
    val surfacePrimary get() = shades.surface
    val background get() = shades.background
    val container get() = shades.light
    val light get() = shades.light
    val border get() = shades.border
    val divider get() = shades.divider
    val indicator get() = shades.contentMuted
    val dark get() = shades.strong

    fun textPrimary() = shades.textPrimary
    fun text() = shades.textPrimary
    fun surface() = shades.surface
    fun disabledText() = shades.contentMuted
    fun disabledBackground() = shades.light
    fun disabledFill() = shades.border
    fun progress() = shades.background
    fun iconTint() = shades.textSecondary
    fun filterIconBackground() = shades.light
    fun groupIconBackground() = shades.border
    fun selectedTint() = shades.textPrimary
}

@Immutable
class TextColors(private val shades: ColorShades, private val accentShades: ColorShades) {
    /**
     * Accent text uses the accent family's light shade, not its base.
     */
    val primary get() = shades.textPrimary
    val accent get() = accentShades.light
    val secondary get() = shades.textSecondary
    val disabled get() = shades.contentMuted
    /**
     * onCounter is the neutral background shade, for text on the counter fill that
     * BackgroundColors takes from the error family's main shade.
     */
    val onCounter get() = shades.background
}

@Immutable
class BackgroundColors(private val shades: ColorShades, private val counterShades: ColorShades) {
    val primary get() = shades.background
    val counter get() = counterShades.main
    val main get() = shades.surface
}

/**
 * The property `background` is the surface shade, but the function background() is the base shade.
 * Likewise, `content` is base while content() is the background shade.
 */
@Immutable
class AccentColors(private val shades: ColorShades) {
    val primary get() = shades.base
    val main get() = shades.base
    val base get() = shades.base
    val strong get() = shades.strong
    val secondary get() = shades.main
    val tertiary get() = shades.contentMuted
    val content get() = shades.base
    val onContainer get() = shades.strong
    val container get() = shades.light
    val surfaceHigh get() = shades.light
    val background get() = shades.surface
    val soft get() = shades.light
    val surface get() = shades.surface
    val border get() = shades.border
    val badge get() = shades.main

    /**
     * The function forms pair a base-shade fill with background-shade content, as ButtonColors
     * does.
     */
    fun background() = shades.base
    fun content() = shades.background
    fun fill() = shades.base
    fun color() = shades.background
}

/** The app's text styles under the names screens use, over the provided typography. */
@Immutable
class AppTextStyles(styles: UzumTypography) {
    /**
     * Each style is read from the typography once, when the object is built, and the getter
     * aliases return these same values.
     */
    val headline = styles.pageTitle
    val title = styles.sectionTitle
    val header = styles.navigationBarTitle
    val counter = styles.largeCount
    val emphasis = styles.cardTitle
    val body = styles.body
    val button = styles.buttonTitle
    val buttonText get() = button
    val buttonLabel get() = button
    val doubleButtonText get() = button
    val label = styles.mediumBody
    val link get() = label
    val captionBold = styles.smallSubtitle
    val caption = styles.smallBody
    val bodySmall get() = caption
    val titleMedium get() = emphasis
    val hint get() = caption

    fun title(): TextStyle = title
    fun body(): TextStyle = body
    fun label(): TextStyle = label
    fun caption(): TextStyle = caption
}

/** The provided typography under the name the theme providers use. */
val AppTypography: UzumTypography get() = uzumTypography
