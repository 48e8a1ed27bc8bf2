/*
 * Maps a Locale to the app's language code. Uzbek gives "uz", and anything else, including a
 * failed lookup, gives "ru".
 */
package uz.uzum.tezkor.courier.domain

import java.util.Locale

class LanguageResolver {

    /**
     * isO3Language throws for a locale that has no three-letter code, and the catch turns that
     * into the "ru" default.
     */
    fun toAppLanguageCode(locale: Locale): String = try {
        when (locale.isO3Language) {
            "ru" -> "ru"
            "uzb" -> "uz"
            else -> "ru"
        }
    } catch (e: Exception) {
        "ru"
    }

}
