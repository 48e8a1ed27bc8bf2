package app.courier.language

import locale.AppLanguage

/**
 * The tag of the language dialog: it names the language that the dialog's switch button turns
 * on, the one the app is not in now.
 */
object TagConfig {
    val TranslationKey: String
        get() = if (AppLanguage.isUzbek()) "language_dialog_ru" else "language_dialog_uz"
}
