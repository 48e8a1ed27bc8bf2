/*
 * Reports WebView page loads and failures to RUM through the shared event logger. A page start
 * opens a GET resource keyed by its URL, and the matching page finish closes that resource as a
 * document. Each error callback records a WEBVIEW-sourced error that carries the failing URL.
 * Every override calls the superclass first, so the default WebView behaviour still runs.
 */
package app.rum.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind
import rum.RumEventTracker

internal open class RumWebViewClient : WebViewClient() {
    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String?,
        failingUrl: String?,
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // The message joins code and description, so a null description shows as the text "null",
        // for example "Error 5: null".
        RumEventTracker.getEventLogger().addError(
            "Error $errorCode: $description",
            RumErrorSource.WEBVIEW,
            null,
            mapOf("error.resource.url" to failingUrl),
        )
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // Main-frame failures are forwarded by the default implementation to the callback above.
        if (request?.isForMainFrame != true) {
            RumEventTracker.getEventLogger().addError(
                "Error ${error?.errorCode}: ${error?.description}",
                RumErrorSource.WEBVIEW,
                null,
                mapOf("error.resource.url" to request?.url),
            )
        }
    }

    /**
     * This is a hook for subclasses: whatever it returns is attached to the document resource
     * closed in onPageFinished. The default adds nothing.
     */
    open fun getRumAttributes(
        view: WebView,
        url: String,
    ): Map<String, Any?> = emptyMap()

    override fun onPageFinished(
        view: WebView,
        url: String?,
    ) {
        super.onPageFinished(view, url)
        url?.let {
            // The key matches the one used in onPageStarted, so this closes that resource. The
            // status is fixed at 200 because this callback gives no response code; HTTP failures
            // are reported separately.
            RumEventTracker.getEventLogger().stopResource(
                key = url,
                statusCode = 200,
                size = null,
                kind = RumResourceKind.DOCUMENT,
                attributes = getRumAttributes(view, url),
            )
        }
    }

    override fun onPageStarted(
        view: WebView,
        url: String?,
        favicon: Bitmap?,
    ) {
        super.onPageStarted(view, url, favicon)
        // The URL serves as both key and target, so a null URL starts no resource, and the later
        // stop has nothing to close.
        url?.let { RumEventTracker.getEventLogger().startResource(key = url, method = "GET", url = url) }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // This fires for both main-frame and subresource responses. A null response gives the
        // message "Error null: null".
        RumEventTracker.getEventLogger().addError(
            "Error ${errorResponse?.statusCode}: ${errorResponse?.reasonPhrase}",
            RumErrorSource.WEBVIEW,
            null,
            mapOf("error.resource.url" to request?.url),
        )
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError?,
    ) {
        // The default handling cancels the load, so the error is recorded after the page has been
        // refused.
        super.onReceivedSslError(view, handler, error)
        RumEventTracker.getEventLogger().addError(
            "SSL Error ${error?.primaryError}",
            RumErrorSource.WEBVIEW,
            null,
            mapOf("error.resource.url" to error?.url),
        )
    }

    companion object
}
