/*
 * Turns deeplink strings or Intent data into Deeplink values. Both entry points go through
 * parseUri, which accepts only the tezkorcourier scheme and a host listed in DeeplinkHost, and
 * returns null otherwise.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import app.geo.Deeplink
import app.resolver.DeeplinkResolver
import uz.uzum.tezkor.courier.deeplinks.domain.DeeplinkHost

class DeeplinkParser : DeeplinkResolver {
    private fun parseUri(uri: Uri): Deeplink? {
        if (uri.scheme != "tezkorcourier") return null
        val original = uri.toString()
        // The matched entry is discarded; the lookup only rejects hosts that are not listed.
        DeeplinkHost.entries.firstOrNull { it.hostString == uri.host } ?: return null
        val path =
            uri.path?.let { Deeplink.Path(it, uri.pathSegments) } ?: Deeplink.Path("", emptyList<String>())
        val host = uri.host ?: ""
        // Each query name maps to its first value, so a repeated parameter keeps only one value.
        val args = uri.queryParameterNames.associateWith { uri.getQueryParameter(it)!! }
        return Deeplink(original, host, path, args)
    }

    override fun parse(deeplink: String): Deeplink? {
        val uri = Uri.parse(deeplink)
        return parseUri(uri)
    }

    override fun parseIntent(intent: Intent): Deeplink? {
        // An Intent without a data URI is not treated as a deeplink.
        val data = intent.data ?: return null
        return parseUri(data)
    }
}
