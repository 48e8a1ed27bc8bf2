/*
 * Resource attributes provider that returns an empty map for any request, response or error.
 */
package rum

import okhttp3.Request
import okhttp3.Response

class EmptyResourceAttributesProvider : ResourceAttributesProvider {
    override fun resourceAttributes(request: Request, response: Response?, throwable: Throwable?): Map<String, Any?> = emptyMap()
}
