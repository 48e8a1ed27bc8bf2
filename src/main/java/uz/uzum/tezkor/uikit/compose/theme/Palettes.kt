/*
 * Defines the two stock palettes, each a Palette of seven ColorShades families built from twelve
 * fixed ARGB colours apiece. darkPalette lists each family from darkest to lightest and
 * LightPalette from lightest to darkest, so the same position holds a dark shade in one theme and
 * a light shade in the other. UzumTheme picks between them from its darkTheme flag, and
 * LocalPalette falls back to LightPalette when no palette is provided.
 */
package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Each call builds a new Palette and new ColorShades objects with no caching, so the defaults in
 * the theme functions run this construction again whenever they are evaluated.
 */
fun darkPalette(): Palette {
    // Families are passed by parameter name, so their order here is free, but within a family the
    // colours go to ColorShades by position. The named shade each colour becomes therefore depends
    // only on ColorShades' parameter order, and inserting or dropping a line shifts every later
    // shade in that family.
    return Palette(
        neutral = ColorShades(
            Color(0xFF28262B),
            Color(0xFF3C3941),
            Color(0xFF45414B),
            Color(0xFF504C58),
            Color(0xFF625D6C),
            Color(0xFF787384),
            Color(0xFF95919F),
            Color(0xFFBBB8C1),
            Color(0xFFDBD9DE),
            Color(0xFFEFEEF0),
            Color(0xFFF7F7F8),
            Color(0xFFFFFFFF)
        ),
        primary = ColorShades(
            Color(0xFF2F0077),
            Color(0xFF4E03AF),
            Color(0xFF5F01D6),
            Color(0xFF7000FF),
            Color(0xFF7E14FF),
            Color(0xFF883BFF),
            Color(0xFFA273FF),
            Color(0xFFBFA6FF),
            Color(0xFFD9CDFF),
            Color(0xFFEBE4FF),
            Color(0xFFF4F0FF),
            Color(0xFFFCFBFF)
        ),
        secondary = ColorShades(
            Color(0xFF1D1F4E),
            Color(0xFF282F80),
            Color(0xFF2C32A1),
            Color(0xFF2F3AC6),
            Color(0xFF364BD8),
            Color(0xFF4D6AE4),
            Color(0xFF6F90EB),
            Color(0xFF9DB6F3),
            Color(0xFFC5D3F8),
            Color(0xFFDEE5FB),
            Color(0xFFF1F4FD),
            Color(0xFFFBFBFF)
        ),
        tezkor = ColorShades(
            Color(0xFF04354D),
            Color(0xFF065474),
            Color(0xFF00658D),
            Color(0xFF0078AB),
            Color(0xFF0097D4),
            Color(0xFF00C2FF),
            Color(0xFF2CD1FF),
            Color(0xFF75E0FF),
            Color(0xFFB6ECFF),
            Color(0xFFDEF4FF),
            Color(0xFFEFFAFF),
            Color(0xFFEFEEF0)
        ),
        success = ColorShades(
            Color(0xFF072C08),
            Color(0xFF175017),
            Color(0xFF185E16),
            Color(0xFF167714),
            Color(0xFF1A9C14),
            Color(0xFF27C41E),
            Color(0xFF39DB2C),
            Color(0xFF75EC6A),
            Color(0xFFAAF5A1),
            Color(0xFFD2FACD),
            Color(0xFFECFDE8),
            Color(0xFFEFEEF0)
        ),
        warning = ColorShades(
            Color(0xFF441804),
            Color(0xFF763311),
            Color(0xFF8F3D11),
            Color(0xFFB14E0C),
            Color(0xFFD5710A),
            Color(0xFFF1960F),
            Color(0xFFF7B82B),
            Color(0xFFF9CC50),
            Color(0xFFFBE28C),
            Color(0xFFFDF0C8),
            Color(0xFFFFFAEB),
            Color(0xFFEFEEF0)
        ),
        error = ColorShades(
            Color(0xFF221B1E),
            Color(0xFF3D262F),
            Color(0xFF93214A),
            Color(0xFFB22459),
            Color(0xFFCE3471),
            Color(0xFFE05493),
            Color(0xFFEB7BB1),
            Color(0xFFF3AED0),
            Color(0xFFF8D2E6),
            Color(0xFFFAE9F2),
            Color(0xFFFCF3F8),
            Color(0xFFFCF3F8)
        )
    )
}

/**
 * Largely the dark lists in reverse, but not exactly. For example, neutral starts at 0xFFFDFDFD
 * where dark neutral ends at 0xFFFFFFFF. The light secondary shade at index 6 is 0xFF4B62FF, not
 * the mirrored dark value 0xFF4D6AE4. Editing one palette does not update the other, so the two
 * must be kept in step by hand.
 */
fun LightPalette(): Palette {
    // Other code reads shades such as neutral.light, primary.base and error.contrast by name to
    // build role groups and Material colours. A reordered list here silently changes those roles
    // in the light theme with no compile error.
    return Palette(
        neutral = ColorShades(
            Color(0xFFFDFDFD),
            Color(0xFFF7F7F8),
            Color(0xFFEFEEF0),
            Color(0xFFDBD9DE),
            Color(0xFFBBB8C1),
            Color(0xFF95919F),
            Color(0xFF787384),
            Color(0xFF625D6C),
            Color(0xFF504C58),
            Color(0xFF45414B),
            Color(0xFF3C3941),
            Color(0xFF28262B)
        ),
        primary = ColorShades(
            Color(0xFFFCFBFF),
            Color(0xFFF4F0FF),
            Color(0xFFEBE4FF),
            Color(0xFFD9CDFF),
            Color(0xFFBFA6FF),
            Color(0xFFA273FF),
            Color(0xFF883BFF),
            Color(0xFF7E14FF),
            Color(0xFF7000FF),
            Color(0xFF5F01D6),
            Color(0xFF4E03AF),
            Color(0xFF2F0077)
        ),
        secondary = ColorShades(
            Color(0xFFFBFBFF),
            Color(0xFFF1F4FD),
            Color(0xFFDEE5FB),
            Color(0xFFC5D3F8),
            Color(0xFF9DB6F3),
            Color(0xFF6F90EB),
            Color(0xFF4B62FF),
            Color(0xFF364BD8),
            Color(0xFF2F3AC6),
            Color(0xFF2C32A1),
            Color(0xFF282F80),
            Color(0xFF1D1F4E)
        ),
        tezkor = ColorShades(
            Color(0xFFFAFEFF),
            Color(0xFFEFFAFF),
            Color(0xFFDEF4FF),
            Color(0xFFB6ECFF),
            Color(0xFF75E0FF),
            Color(0xFF2CD1FF),
            Color(0xFF00C2FF),
            Color(0xFF0097D4),
            Color(0xFF0078AB),
            Color(0xFF00658D),
            Color(0xFF065474),
            Color(0xFF04354D)
        ),
        success = ColorShades(
            Color(0xFFF9FFF8),
            Color(0xFFECFDE8),
            Color(0xFFD2FACD),
            Color(0xFFAAF5A1),
            Color(0xFF75EC6A),
            Color(0xFF39DB2C),
            Color(0xFF27C41E),
            Color(0xFF1A9C14),
            Color(0xFF167714),
            Color(0xFF185E16),
            Color(0xFF175017),
            Color(0xFF072C08)
        ),
        warning = ColorShades(
            Color(0xFFFFFEF9),
            Color(0xFFFFFAEB),
            Color(0xFFFDF0C8),
            Color(0xFFFBE28C),
            Color(0xFFF9CC50),
            Color(0xFFF7B82B),
            Color(0xFFF1960F),
            Color(0xFFD5710A),
            Color(0xFFB14E0C),
            Color(0xFF8F3D11),
            Color(0xFF763311),
            Color(0xFF441804)
        ),
        error = ColorShades(
            Color(0xFFFFFCFD),
            Color(0xFFFCF3F8),
            Color(0xFFFAE9F2),
            Color(0xFFF8D2E6),
            Color(0xFFF3AED0),
            Color(0xFFEB7BB1),
            Color(0xFFE05493),
            Color(0xFFCE3471),
            Color(0xFFB22459),
            Color(0xFF93214A),
            Color(0xFF3D262F),
            Color(0xFF221B1E)
        )
    )
}
