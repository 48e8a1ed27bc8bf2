/*
 * Unchecked exception that is logged when a deeplink string parses to no destination.
 */
package uz.uzum.tezkor.courier.navigation_entry_point.presentation

internal class DeeplinkNotHandledException(deeplink: String) :
    RuntimeException("Could not handle deeplink <$deeplink>")
