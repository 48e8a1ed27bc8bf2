/*
 * Shows a web page under a toolbar. initializeUi wires up back handling, insets, the toolbar and
 * both web clients, and only then loads screenData.url. Load, HTTP, SSL and JavaScript console
 * errors are logged as exception objects and are not shown to the user. A page file picker goes
 * through an OpenDocument launcher, and the WebView's callback waits in filePathCallback until the
 * result arrives. The toolbar icon, handleBackPress and, on API 33+, the dispatcher callback all
 * end in navigateBack. onDestroyView then uses the navigatedBack flag to notify the fragment left
 * on top.
 */
package uz.uzum.tezkor.web_view.ui

import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import app.actions.ClickAction
import kotlin.reflect.KClass
import app.courier.logging.Logger
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.icon.ClickableIcon
import uz.uzum.tezkor.common.extensions.Padding
import uz.uzum.tezkor.common.extensions.doOnApplyWindowInsets
import uz.uzum.tezkor.courier.common.BackNavigableFragment
import uz.uzum.tezkor.courier.common.BackPressHandler
import uz.uzum.tezkor.courier.common.BaseFragment
import uz.uzum.tezkor.courier.common.BottomSheetViewModel
import app.ui.webview.WebViewToolbarBinding
import webviewstate.WebViewState

class WebViewFragment : BaseFragment<BottomSheetViewModel, WebViewToolbarBinding, WebViewState>(), BackPressHandler {
    /**
     * Set when the page asks for a file and cleared in both result branches, so each request is
     * answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private val logger = Logger.FACTORY.create("WebViewFragment")
    /**
     * True only when this fragment popped itself, so onDestroyView can tell its own back
     * navigation from other teardown.
     */
    private var navigatedBack = false
    /**
     * Lazy so that register and unregister get the same callback instance; unregistering a new
     * instance would leave the old one in place.
     */
    private val backCallbackLazy by lazy { createBackCallback() }
    /**
     * Declared as a property initializer so that it is registered before the fragment is created,
     * as the Activity Result API requires. A cancelled picker gives a null uri, and passing null
     * tells the WebView that nothing was chosen.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null && filePathCallback != null) {
                filePathCallback?.onReceiveValue(arrayOf(uri))
                filePathCallback = null
            } else {
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

    companion object {}

    override fun createViewModel(): BottomSheetViewModel = BottomSheetViewModel()

    override fun getViewModelClass(): KClass<BottomSheetViewModel> = BottomSheetViewModel::class

    override fun inflateBinding(
        inflater: LayoutInflater,
        parentView: ViewGroup?,
    ): WebViewToolbarBinding {
        return WebViewToolbarBinding.inflate(inflater, parentView, false)
    }

    override fun observeData() = Unit

    override fun initializeUi(
        binding: WebViewToolbarBinding,
        savedInstanceState: Bundle?,
    ) {
        // On API 33 and above, back goes through the dispatcher. It is unregistered in onDestroyView under
        // the same version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                backCallback,
            )
        }
        // Called again whenever the insets change, for example when the keyboard opens.
        binding.root.doOnApplyWindowInsets { view, windowInsetsCompat, padding ->
            applyInsets(binding, view, windowInsetsCompat, padding)
        }
        binding.toolbar.toolbarView.setTitle(screenData.title)
        binding.toolbar.toolbarView.setStartIcon(
            ClickableIcon(
                drawable =
                    ContextCompat.getDrawable(
                        requireContext(),
                        webviewres.R.drawable.ic_back,
                    )!!,
                onClick =
                    ClickAction {
                        onStartIconClick()
                    },
            ),
        )
        // Each override only logs and then calls super. For SSL errors the default WebViewClient
        // behaviour cancels the load.
        binding.webView.webViewClient =
            object : WebViewClient() {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError,
                ) {
                    // The description is a CharSequence, so it is turned into a String for the
                    // exception message.
                    logger.log("web_view_error", WebViewReceivedError(error.errorCode, error.description.toString()))
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse,
                ) {
                    logger.log("web_view_error_http", WebViewReceivedHttpError(errorResponse.statusCode))
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError,
                ) {
                    logger.log("web_view_error_ssl", WebViewReceivedSslError())
                    super.onReceivedSslError(view, handler, error)
                }
            }
        binding.webView.webChromeClient = createChromeClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Loaded last so that the clients above are already attached when the first request runs.
        binding.webView.loadUrl(screenData.url)
    }

    /**
     * Always consumed, because popping this fragment is the whole back behaviour.
     */
    override fun handleBackPress(): BackPressHandler.BackPressResult {
        navigateBack()
        return BackPressHandler.BackPressResult.CONSUMED
    }

    private val backCallback
        get() = backCallbackLazy

    private fun createChromeClient(): WebChromeClient =
        object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                this@WebViewFragment.filePathCallback = filePathCallback
                // Only one MIME type is passed; it falls back to any type when screenData gives
                // none. The fileChooserParams are ignored. Returning true tells the WebView that
                // the fragment will answer the callback.
                fileChooserLauncher.launch(arrayOf(screenData.acceptType ?: "*/*"))
                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Only ERROR-level messages are logged; the return value is left to the default
                // implementation.
                when (consoleMessage.messageLevel()) {
                    ConsoleMessage.MessageLevel.ERROR -> {
                        logger.log("web_view_error_console", WebViewConsoleError(consoleMessage))
                    }

                    else -> {
                        // Do nothing
                    }
                }
                return super.onConsoleMessage(consoleMessage)
            }
        }

    private fun applyInsets(
        binding: WebViewToolbarBinding,
        view: View,
        windowInsetsCompat: WindowInsetsCompat,
        padding: Padding,
    ) {
        // The combined type takes the larger inset on each side. For example, with an 800 px
        // keyboard and a 48 px navigation bar, the bottom value is 800, so the page ends above the
        // keyboard.
        val systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
        // Top padding on the root pushes the toolbar below the status bar.
        binding.root.updatePadding(top = systemBars.top)
        binding.webView.updateLayoutParams<ViewGroup.LayoutParams> {
            (this as ViewGroup.MarginLayoutParams).bottomMargin = systemBars.bottom
        }
    }

    private fun onStartIconClick() = navigateBack()

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same version check and the same lazy instance as the registration in
        // initializeUi.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backCallback)
        }
        if (navigatedBack) {
            // Only the last fragment in the parent manager's list is told, and only if it is a
            // BackNavigableFragment.
            parentFragmentManager.fragments.lastOrNull()?.let { (it as? BackNavigableFragment)?.onNavigatedBack() }
        }
        // Reset so that a view created again later starts as not navigated back.
        navigatedBack = false
    }

    private fun navigateBack() {
        // Set before popping so that onDestroyView, which the pop triggers, sees it.
        navigatedBack = true
        parentFragmentManager.popBackStack()
    }

    private fun createBackCallback(): OnBackInvokedCallback = OnBackInvokedCallback { onBackCallback() }

    private fun onBackCallback() = navigateBack()
}
