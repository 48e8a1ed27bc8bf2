/*
 * Holds a comment's original text, its translation and the request flags, and displayText switches
 * between the two on translated.
 */
package uz.uzum.tezkor.courier.translate

data class TranslateState(
  val text: String,
  val translate: String = "",
  val loading: Boolean = false,
  val translated: Boolean = false,
  val translationNotAvailable: Boolean = false
) {
  val displayText get() = if (translated) translate else text
  val hasText get() = text.isNotEmpty()
  val hasTranslation get() = translate.isNotEmpty()
}
