/*
 * An exception that carries a WebView console message's level, text, source and line for logging.
 */
package uz.uzum.tezkor.web_view.ui

import android.webkit.ConsoleMessage

class WebViewConsoleError(consoleMessage: ConsoleMessage) :
    RuntimeException("${consoleMessage.messageLevel().name} ${consoleMessage.message()} from ${consoleMessage.sourceId()} ${consoleMessage.lineNumber()}")
