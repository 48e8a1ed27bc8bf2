/*
 * Declares an empty internal class with no members or behaviour.
 */
package uz.uzum.tezkor.courier.navigation_entry_point.ui

internal class NavigationUiPlaceholder
