package locale

import java.util.Locale

/** The app's languages: Uzbek is the primary one, the others (Russian) come second. */
object AppLocale {
    fun isPrimary(): Boolean = Locale.getDefault().language == "uz"
}
