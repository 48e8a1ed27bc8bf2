package locale

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.util.Locale

/**
 * Switches the app's language; AppLanguage reads it back from the default locale.
 */
object LanguageSettings {
    fun setRussian() = setLanguage("ru")

    fun setUzbek() = setLanguage("uz")

    private fun setLanguage(tag: String) {
        Locale.setDefault(Locale.forLanguageTag(tag))
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
    }
}
