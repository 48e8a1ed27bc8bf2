/*
 * Hides how one text string is fetched; ContextTextProvider reads it from a string resource.
 */
package uz.uzum.tezkor.support_chat.presentation

internal interface TextProvider {
    fun getText(): String
}
