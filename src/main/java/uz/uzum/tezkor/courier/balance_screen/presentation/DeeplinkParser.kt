/*
 * Reads only the first path segment of a deeplink to pick a balance screen command, returning null
 * for empty paths and unknown segments.
 */
package uz.uzum.tezkor.courier.balance_screen.presentation

import app.geo.Deeplink

class DeeplinkParser {

    fun parse(deeplink: Deeplink): BalanceScreenCommand? {
        // This guard is needed because first() throws on an empty list.
        if (deeplink.path.pathSegments.isEmpty()) return null

        return when (deeplink.path.pathSegments.first()) {
            "initiate_refill" -> BalanceScreenCommand.InitiateBelsaRia
            else -> null
        }
    }
}
