/*
 * Maps the uzumTypography styles onto the Material 2 and Material 3 Typography slots, so Material
 * components that draw text from those slots use the app's styles. Some Material slots share one
 * style.
 */
package uz.uzum.tezkor.uikit.compose.theme

import androidx.compose.material.Typography as MaterialTypography
import androidx.compose.material3.Typography as Material3Typography

/**
 * h6 and overline are not passed, so they keep the library defaults, with defaultFontFamily as
 * their font family.
 */
val material2Typography: MaterialTypography = MaterialTypography(
    defaultFontFamily = appFontFamily,
    h1 = uzumTypography.pageTitle,
    h2 = uzumTypography.sectionTitle,
    h3 = uzumTypography.navigationBarTitle,
    h4 = uzumTypography.largeCount,
    h5 = uzumTypography.largeBody,
    subtitle1 = uzumTypography.cardTitle,
    subtitle2 = uzumTypography.smallSubtitle,
    body1 = uzumTypography.body,
    body2 = uzumTypography.mediumBody,
    button = uzumTypography.buttonTitle,
    caption = uzumTypography.smallBody
)

/**
 * All fifteen slots are set; largeCount fills both headlineMedium and titleLarge, and smallBody
 * fills both bodyMedium and labelMedium.
 */
val material3Typography: Material3Typography = Material3Typography(
    displayLarge = uzumTypography.title,
    displayMedium = uzumTypography.pageTitle,
    displaySmall = uzumTypography.sectionTitle,
    headlineLarge = uzumTypography.navigationBarTitle,
    headlineMedium = uzumTypography.largeCount,
    headlineSmall = uzumTypography.largeBody,
    titleLarge = uzumTypography.largeCount,
    titleMedium = uzumTypography.cardTitle,
    titleSmall = uzumTypography.smallSubtitle,
    bodyLarge = uzumTypography.body,
    bodyMedium = uzumTypography.smallBody,
    bodySmall = uzumTypography.mini,
    labelLarge = uzumTypography.mediumBody,
    labelMedium = uzumTypography.smallBody,
    labelSmall = uzumTypography.miniDB
)
