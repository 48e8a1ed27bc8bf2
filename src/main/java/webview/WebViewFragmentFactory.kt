package webview

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.web_view.ui.WebViewFragment
import webviewstate.WebViewState

/**
 * Builds the web view screen: the title for its toolbar, the page it loads and the file type a
 * page's file input may pick (null: any type).
 */
object WebViewFragmentFactory {
    fun create(title: String, url: String, fileChooserType: String?): Fragment =
        WebViewFragment().apply { setScreenData(WebViewState(title, url, fileChooserType)) }
}
