package locale

import java.util.Locale
import uz.uzum.tezkor.courier.domain.LanguageResolver

/**
 * The app's language: Uzbek when the default locale resolves to "uz", Russian otherwise.
 */
object AppLanguage {
    fun isUzbek(): Boolean = LanguageResolver().toAppLanguageCode(Locale.getDefault()) == "uz"
}
