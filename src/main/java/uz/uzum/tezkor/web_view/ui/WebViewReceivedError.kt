/*
 * An exception that carries a WebView load error code and description, in the form "code:
 * description".
 */
package uz.uzum.tezkor.web_view.ui

class WebViewReceivedError(code: Int, message: String) : RuntimeException("$code: $message")
