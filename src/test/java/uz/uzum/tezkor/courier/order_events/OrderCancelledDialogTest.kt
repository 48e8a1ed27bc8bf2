/*
 * Shows the order-cancelled dialog for an order that must be disposed of, reads its visible texts
 * and clicks its primary button. Host is a fragment that implements OrderEventsHost and builds the
 * OrderEventsPlugin from dependencies where only the context and the config source do real work.
 * The API proxy and the remaining members throw when used, so the test also shows the dialog needs
 * none of them. The router records each URL it is asked to open, and the test expects the config
 * value to be the one opened.
 */
package uz.uzum.tezkor.courier.order_events

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.courier.api.CourierOrdersApi
import app.courier.settings.UrlLauncher
import java.lang.reflect.Proxy
import orderevents.plugin.OrderEventsComponent
import orderevents.plugin.OrderEventsDependencies
import orderevents.plugin.OrderEventsHost
import orderevents.plugin.OrderEventsPlugin
import orderevents.plugin.OrderEventsPluginProvider
import orderevents.plugin.OrdersConfigSource
import orderevents.plugin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.order_events.presentation.OrderCancelledDialogData
import uz.uzum.tezkor.courier.order_events.ui.show
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderCancelledDialogTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : Fragment(), OrderEventsHost {
        // URLs handed to router.openUrl, in call order.
        val openedUrls = mutableListOf<String>()

        // Lazy because requireContext works only once the fragment is attached; the first read
        // through pluginProvider happens after commitNow.
        private val plugin by lazy {
            val host = this
            OrderEventsPlugin.create(OrderEventsComponent.create(object : OrderEventsDependencies {
                override val context: Context get() = host.requireContext().applicationContext
                override val networkApi = object : OrdersConfigSource {
                    // Returned as the config value; the primary button is expected to open exactly
                    // this string.
                    override fun getConfigValue() = "https://disposal.guide.test/"
                }
                // A dynamic proxy: calling any CourierOrdersApi method throws
                // IllegalStateException naming that method.
                override val eventNotifier = Proxy.newProxyInstance(
                    CourierOrdersApi::class.java.classLoader, arrayOf(CourierOrdersApi::class.java)
                ) { _, method, _ -> error("no backend call expected: ${method.name}") } as CourierOrdersApi
                // These getters throw only when read; reaching one during the test fails it.
                override val sessionManager get() = error("not used by the dialog")
                override val errorHandler get() = error("not used by the dialog")
                override val eventFlowProvider get() = error("not used by the dialog")
            }))
        }

        override val pluginProvider = object : OrderEventsPluginProvider {
            // Delegates to Host's lazy plugin, so every read yields the same instance.
            override val plugin: OrderEventsPlugin get() = this@Host.plugin
            override val router = object : UrlLauncher {
                override suspend fun openUrl(url: String) {
                    openedUrls += url
                }
            }
        }
    }

    @Test
    fun orderToDisposeShowsItsDetailsAndThePrimaryButtonOpensTheDisposalGuide() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup() runs the activity lifecycle, so the views created
        // afterwards resolve the app theme's attributes.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val host = Host()
        // commitNow attaches the host synchronously, so it has a context and a child fragment
        // manager before show is called.
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()

        // "A-42" and "Burger Place" are later expected among the shown texts, and
        // NEED_TO_DISPOSE_ORDER is expected to bring the disposal text and button.
        show(
            OrderCancelledDialogData("event-1", "A-42", "Burger Place", null, OrderCancelledDialogData.NextActions.NEED_TO_DISPOSE_ORDER),
            host,
        )
        // Runs the pending child transaction that adds the dialog, then drains the main looper so
        // the dialog gets shown.
        host.childFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless the host has exactly one child fragment, the dialog.
        val dialog = (host.childFragmentManager.fragments.single() as DialogFragment).requireDialog()
        assertTrue(dialog.isShowing)
        val texts = mutableListOf<String>()
        // A depth-first walk that collects the visible TextViews; Button extends TextView, so
        // button labels are included.
        fun collect(view: View) {
            if (view is TextView && view.visibility == View.VISIBLE) texts += view.text.toString()
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        // Starting from the root view of the title's window covers the whole dialog, not just the
        // title's parent.
        collect(dialog.findViewById<View>(R.id.titleView).rootView)
        val context = activity
        // containsAll ignores order and extra texts; it only requires each listed text to appear.
        assertTrue(texts.containsAll(listOf(
            context.getString(R.string.dialog_title),
            "A-42",
            "Burger Place",
            context.getString(R.string.need_to_dispose_order),
            context.getString(R.string.disposal_button_text),
            context.getString(R.string.secondary_button_text),
        )))

        dialog.findViewById<View>(R.id.primaryButton).performClick()
        // The click's work may be posted to the main looper, so it is drained before checking the
        // recorded URLs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("https://disposal.guide.test/"), host.openedUrls)
    }
}
