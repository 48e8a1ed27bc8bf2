package app.resources

import resources.R

/**
 * The resource ids of the map selection dialog, grouped by the kind of use: the logos (DimenRes)
 * and the texts (StyleRes).
 */
object AppResources {
    object DimenRes {
        @JvmField val dimenFirst = R.drawable.msd_logo_yandex
        @JvmField val dimenSecond = R.drawable.msd_logo_other
    }
    object StyleRes {
        @JvmField val themeTitle = R.string.msd_title
        @JvmField val themeOverlay = R.string.msd_message
        @JvmField val themeFullscreen = R.string.msd_yandex_hint
        @JvmField val themeWallpaper = R.string.msd_other_hint
        @JvmField val themeNoTitle = R.string.msd_open_yandex
        @JvmField val themeTranslucent = R.string.msd_open_other
        @JvmField val themeDialog = R.string.msd_choose_other
    }
}
