/*
 * An exception with no message, logged when the WebView reports an SSL error.
 */
package uz.uzum.tezkor.web_view.ui

class WebViewReceivedSslError : RuntimeException()
