package app.resolver

import android.content.Intent
import app.geo.Deeplink

/**
 * Turns a `tezkorcourier://` string or an intent's data into a [Deeplink]; null when it is none.
 */
interface DeeplinkResolver {
    fun parse(deeplink: String): Deeplink?

    fun parseIntent(intent: Intent): Deeplink?
}
