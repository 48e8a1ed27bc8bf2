/*
 * Declares an empty singleton with no members.
 */
package uz.uzum.tezkor.uikit.compose.component

object ComponentDefaults
