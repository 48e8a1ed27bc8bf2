/*
 * Declares an empty internal singleton object with no members or behaviour.
 */
package zendesk.ui.android.compose.utils

internal object ComposeUtilsHolder
