/*
 * An exception that carries the HTTP status code of a failed WebView response.
 */
package uz.uzum.tezkor.web_view.ui

class WebViewReceivedHttpError(code: Int) : RuntimeException("code: $code")
