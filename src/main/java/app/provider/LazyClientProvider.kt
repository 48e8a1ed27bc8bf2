/*
 * Returns a new EmptySmsRetriever per call and one DefaultActivityHook, created on first client()
 * call, then reused.
 */
package app.provider

import app.defaults.DefaultActivityHook
import app.plugins.ClientProvider
import app.resources6.EmptySmsRetriever

class LazyClientProvider : ClientProvider() {
    override fun smsRetriever(): EmptySmsRetriever = EmptySmsRetriever()

    private val _client by lazy { DefaultActivityHook() }
    override fun client(): DefaultActivityHook = _client
}
