/*
 * Turns a support deeplink into a destination: the chat when its final path segment is "chat",
 * otherwise the main support screen.
 */
package uz.uzum.tezkor.courier.support.presentation

import app.geo.Deeplink

class SupportDeeplinkMapper {

    fun map(deeplink: Deeplink): SupportDestination {
        return when {
            // Checked first because last() throws on an empty list.
            deeplink.path.pathSegments.isEmpty() -> SupportDestination.SupportScreen
            deeplink.path.pathSegments.last() == "chat" -> SupportDestination.SupportChat
            else -> SupportDestination.SupportScreen
        }
    }

}
