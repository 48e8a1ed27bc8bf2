/*
 * Contract for building attributes from an OkHttp request, its optional response and an optional
 * error.
 */
package rum

import marker.EventMarker
import okhttp3.Request
import okhttp3.Response

@EventMarker
interface ResourceAttributesProvider {
    fun resourceAttributes(request: Request, response: Response?, throwable: Throwable?): Map<String, Any?>
}
