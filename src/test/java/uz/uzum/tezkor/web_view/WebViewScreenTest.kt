/*
 * Opens the fragment that WebViewFragmentFactory builds inside a FragmentActivity. It then checks,
 * through Robolectric's WebView shadow, which URL the view loaded and that JavaScript is on.
 */
package uz.uzum.tezkor.web_view

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import webview.WebViewFragmentFactory
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

/** The web view screen as the navigator opens it: the page it was given, with scripts on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    @Test
    fun loadsTheGivenPageWithJavaScript() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup creates the activity, so views inflated afterwards resolve
        // AppTheme's attributes.
        controller.get().setTheme(resources.R.style.AppTheme)
        val host = controller.setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, WebViewFragmentFactory.create("Payment", "http://127.0.0.1:8080/pay/t-1", null))
            .addToBackStack(null)
            .commit()
        // Runs the commit at once so the fragment's view exists for the lookup below.
        host.supportFragmentManager.executePendingTransactions()
        val webView = host.supportFragmentManager.fragments.first().requireView().findViewById<WebView>(res.R.id.webView)

        // The shadow records the last loadUrl argument; nothing is fetched from the address.
        assertEquals("http://127.0.0.1:8080/pay/t-1", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
