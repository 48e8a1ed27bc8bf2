/*
 * Declares an internal class with no members, constructor arguments or behaviour.
 */
package zendesk.ui.android.compose.utils

internal class EmptyUtils
