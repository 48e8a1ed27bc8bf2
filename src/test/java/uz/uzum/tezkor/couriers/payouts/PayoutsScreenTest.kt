/*
 * Opens the payouts list, or its deep-link variant, in an activity host whose billing API talks to
 * the courier backend, and follows bonus and shift payouts into their detail sheets. Each test
 * first creates its data through courier.call, then opens the screen with open(), waits on the
 * main looper for rows or sheets, and clicks through. Sheets are found by tag in the screen's
 * child fragment manager, and their content is read as every TextView's text, gathered
 * depth-first.
 */
package uz.uzum.tezkor.couriers.payouts

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.courier.payment.LogisticsBillingApi
import app.geo.Deeplink
import close.NavigationClose
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payouts.PayoutsComponentDependencies
import payoutsapi.PayoutsScreenDependenciesProvider
import uz.uzum.tezkor.courier.payouts.details.shift.ui.ObvoNorDetailsOrderItem
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.couriers.payouts.ui.createPayoutsFragment
import uz.uzum.tezkor.couriers.payouts.ui.createPayoutsFragmentForDeeplink
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink

/** The payouts screen and its details sheets, in a host that hands the screen its dependencies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayoutsScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    /**
     * The API is read through a getter each time logisticsBillingApi is accessed, so it must be
     * assigned before the screen first asks for its dependencies; each payoutsDependencies call
     * builds a new object with its own analytics sink.
     */
    class Host : FragmentActivity(), PayoutsScreenDependenciesProvider {
        lateinit var api: LogisticsBillingApi
        // Counts the navigator's goBack calls.
        var closed = 0
        override fun payoutsDependencies() = object : PayoutsComponentDependencies {
            override val payoutsNavigator = object : NavigationClose { override fun goBack() { closed++ } }
            override val analyticsReporter = RecordingAnalyticsSink()
            override val logisticsBillingApi get() = api
        }
    }

    private val courier = CourierOnShift(pickShift = false)

    @After
    fun stop() = courier.close()

    /**
     * Sets the theme and the billing API on the activity before setup, then attaches the screen
     * synchronously and returns that same fragment.
     */
    private fun open(screen: Fragment): Fragment {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(resources.R.style.AppTheme)
        controller.get().api = courier.billingApi
        val host = controller.setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    /**
     * Collects the text of each TextView under the view, depth-first in child order; views that
     * are neither a TextView nor a ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A RecyclerView's children are only the rows currently laid out, so childCount counts drawn
     * rows, not every item.
     */
    private fun rows(screen: Fragment) = screen.requireView().findViewById<RecyclerView>(payoutsres.R.id.recyclerView)

    /**
     * Null until a fragment with that tag exists and its view has been created.
     */
    private fun sheet(screen: Fragment, tag: String): Fragment? =
        screen.childFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null }

    private fun sheetTexts(sheet: Fragment) =
        texts(sheet.requireView().findViewById<RecyclerView>(payoutsres.R.id.recyclerView))

    @Test
    fun aBonusOpensItsSheetWhoseShiftLinkOpensTheShiftPayoutWithItsOrders() {
        // Starts a shift and puts five orders through confirm and each status up to Delivered,
        // then finishes the shift, which is what produces the five-order bonus checked below.
        val shiftId = courier.startHotShift()
        repeat(5) {
            val orderId = courier.call("GET", "app/v2/order-offer")!!.get("orderID").asString
            courier.call("POST", "app/v1/orders/$orderId/confirm")
            for (status in listOf("AtVendor", "InDelivery", "AtClient", "Delivered")) {
                courier.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
            }
        }
        courier.call("POST", "app/v1/shifts/$shiftId/finish")
        val screen = open(createPayoutsFragment())
        // At least two rows must be drawn, the first of them the bonus.
        awaitOnMainLooper { rows(screen).childCount >= 2 }
        assertEquals("Bonus", rows(screen).getChildAt(0).findViewById<TextView>(payoutsres.R.id.statusText).text.toString())

        // The click goes to the row's title text, which opens the bonus sheet.
        rows(screen).getChildAt(0).findViewById<View>(payoutsres.R.id.titleText).performClick()
        awaitOnMainLooper { sheet(screen, "PayoutBonusDetailsBottomSheet")?.let { "5 orders in one shift" in sheetTexts(it) } == true }
        val bonusRows = sheet(screen, "PayoutBonusDetailsBottomSheet")!!.requireView().findViewById<RecyclerView>(payoutsres.R.id.recyclerView)
        // Takes the first drawn bonus-sheet row with a text exactly equal to "Shift"; first()
        // throws if none is drawn.
        val shiftRow = (0 until bonusRows.childCount).map { bonusRows.getChildAt(it) }
            .first { "Shift" in texts(it) }
        shiftRow.performClick()
        // Counts order items in the sheet adapter's whole current list, not only drawn rows, and
        // yields null while the sheet or its view is absent.
        val orders = {
            sheet(screen, "ObvoNorDetailsBottomSheet")?.requireView()?.findViewById<RecyclerView>(payoutsres.R.id.recyclerView)
                ?.let { (it.adapter as ListAdapter<*, *>).currentList.count { item -> item is ObvoNorDetailsOrderItem } }
        }
        // Five orders, one for each order completed above.
        awaitOnMainLooper { orders() == 5 }
        assertTrue(sheetTexts(sheet(screen, "ObvoNorDetailsBottomSheet")!!).contains("Tariff"))
    }

    @Test
    fun aDeeplinkToAShiftPayoutOpensItsDetailsOverTheList() {
        courier.fineAndShiftPayouts()
        // single() requires exactly one payout of type Shift in the list, or the test fails here.
        val shiftPayoutId = courier.call("GET", "app/v2/payouts")!!.getAsJsonArray("items")
            .map { it.asJsonObject }.single { it.get("type").asString == "Shift" }.get("id").asString
        // The path splits into the segments "details", "shift" and the payout id.
        val path = "details/shift/$shiftPayoutId"
        val screen = open(createPayoutsFragmentForDeeplink(Deeplink("tezkor://payouts/$path", "payouts", Deeplink.Path(path, path.split("/")), emptyMap<String, String>())))
        // The shift details sheet opens from the deep link alone, with no click, and counts as
        // shown once its texts include "Tariff".
        awaitOnMainLooper { sheet(screen, "ObvoNorDetailsBottomSheet")?.let { s -> "Tariff" in sheetTexts(s) } == true }
    }
}
