package uz.uzum.tezkor.courier.balance_screen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import money.currency.Amount
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.DeviceLocation
import uz.uzum.tezkor.courier.FullScreenIntentAllowed
import uz.uzum.tezkor.courier.PlayServicesPresent
import uz.uzum.tezkor.courier.R
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaInitiationRepository
import uz.uzum.tezkor.courier.balance_refill.data.BelsaRiaResult.RefillResponse
import uz.uzum.tezkor.courier.balance_refill.domain.RefillRequestId
import uz.uzum.tezkor.courier.clickTab
import uz.uzum.tezkor.courier.contrastOf
import uz.uzum.tezkor.courier.findFragment
import uz.uzum.tezkor.courier.screenshot
import uz.uzum.tezkor.courier.loadedUrl
import uz.uzum.tezkor.courier.payouts.details.shift.ui.ObvoNorDetailsOrderDetailView
import uz.uzum.tezkor.courier.sheetWith
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/**
 * The balance, top-up, refill and payouts jobs from the app's start: MainApplication and MainActivity
 * on the backend stand-in, a login, then the profile tab and the rows, buttons and deep links the
 * courier uses. The profile shows the balance and the cash info when the debug settings of the same
 * names say so (as remote config would).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(pickShift = false, phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stop() = courier.close()

    private fun startOnProfile() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit()
            .putString("is_profile_balance_shown", "true").putString("is_cash_info_shown", "true").commit()
        app.start()
        app.logIn()
        app.clickTab(2)
        app.waitFor { app.topFragment().tag == "Profile" && app.activity.findViewById<View>(R.id.profileMenuBalance)?.isShown == true }
    }

    private fun fragment(tag: String) = app.findFragment { it.tag == tag }

    private fun nodes(root: ViewRootForTest): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** The texts of the TextViews and Compose texts under [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewRootForTest -> nodes(view).flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks (unless not [click]) the first clickable Compose node from the text [text] on, in the
     * order the screen lays them out (the text's own button or its card's), under [view]; false
     * when none shows.
     */
    private fun clickComposeText(view: View, text: String, click: Boolean = true): Boolean {
        (view as? ViewRootForTest)?.let { root ->
            val nodes = nodes(root)
            val label = nodes.indexOfFirst { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text.contains(text) } }
            val target = if (label < 0) null else nodes.drop(label).firstOrNull { SemanticsActions.OnClick in it.config }
            if (target != null) {
                if (click) target.config[SemanticsActions.OnClick].action!!.invoke()
                return true
            }
        }
        return view is ViewGroup && (0 until view.childCount).any { clickComposeText(view.getChildAt(it), text, click) }
    }

    /** The URL the app's web view screen loaded (the refill's payment page). */
    private fun webPage(): String? = loadedUrl(app.topFragment().takeIf { it.tag == "WebView" })

    @Test
    fun balanceRowStartsTheRefillOverTheBalance() {
        // A refill paid earlier: the balance and its one transaction.
        val paid = runBlocking {
            BelsaRiaInitiationRepository(courier.billingApi, RefillRequestId()).initiateRefill(Amount.SubUnits(5_000_000)) as RefillResponse
        }
        courier.open(paid.url)
        startOnProfile()

        // (3) The profile's balance row opens the balance screen, which starts a refill at once: the
        // amount screen with the stand-in's fee, whose request reaches the stand-in and whose payment
        // page pays it.
        app.activity.findViewById<View>(R.id.profileMenuBalance).performClick()
        app.waitFor { fragment("BelsaRiaAmount")?.requireView()?.findViewById<TextView>(R.id.hint_text)?.text?.contains("1%") == true }
        val amount = fragment("BelsaRiaAmount")!!.requireView()
        amount.findViewById<EditText>(R.id.input_field).setText("50000")
        app.idle()
        app.screenshot("p11-refill-amount", fragment("BelsaRiaAmount")!!)
        amount.findViewById<View>(R.id.submit_button).performClick()
        app.waitFor { webPage() != null }
        app.screenshot("p02-web-view")
        assertTrue(courier.open(webPage()!!).contains("Balance: 100000 sum"))

        // (1) Back on the balance screen: the new balance first, then both transactions.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor { app.topFragment().tag != "WebView" }
        if (app.topFragment().tag != "Balance") app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor {
            app.topFragment().tag == "Balance" && app.topFragment().requireView().findViewById<RecyclerView>(R.id.recyclerView).childCount >= 3 &&
                app.topFragment().requireView().findViewById<View>(R.id.swipeRefreshLayout).alpha == 1f
        }
        val list = app.topFragment().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(MoneyFormatter.formatAmount("UZS", Amount.SubUnits(10_000_000)), list.getChildAt(0).findViewById<TextView>(R.id.titleView).text.toString())
        // Both top-ups are paid, and their status reads on its chip.
        val statuses = (1..2).map { list.getChildAt(it).findViewById<TextView>(R.id.priceView) }
        assertTrue(statuses.all { it.text.toString() == "Paid" && contrastOf(it) >= 4.5 })
        app.screenshot("p11-balance")
    }

    @Test
    fun cashSheetTopsUpInApp() {
        startOnProfile()
        // The working-with-cash sheet from the profile's cash info.
        app.waitFor { app.activity.findViewById<View>(R.id.cashInfo)?.let { it.isShown && it.hasOnClickListeners() } == true }
        app.activity.findViewById<View>(R.id.cashInfo).performClick()
        app.waitFor { app.sheetWith(R.id.refillBalanceButton) != null }
        val cashSheet = app.sheetWith(R.id.refillBalanceButton)!!
        app.screenshot("p11-working-with-cash", cashSheet)

        // (2) Its refill button, with cash-in on in the stand-in's config, opens the top-up in the
        // app: the stand-in's fee, and a payment page for the amount typed.
        cashSheet.requireView().findViewById<View>(R.id.refillBalanceButton).performClick()
        app.waitFor { app.topFragment().tag == "BalanceTopUpInApp" && app.topFragment().requireView().findViewById<View>(R.id.layoutTop).isShown }
        val topUp = app.topFragment().requireView()
        topUp.findViewById<EditText>(R.id.inputField).setText("50000")
        app.waitFor { topUp.findViewById<TextView>(R.id.footerLabel).text.contains("1%") }
        app.screenshot("p11-top-up-in-app")
        topUp.findViewById<View>(R.id.confirmButton).performClick()
        app.waitFor { webPage() != null }
        assertTrue(courier.open(webPage()!!).contains("Balance: 50000 sum"))
    }

    @Test
    fun refillPromoLeadsToTheTopUpChoiceAndTheAtmConditions() {
        app.start()
        app.logIn()
        // (3) The refill promo, as a push's deep link opens it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(
            "tezkorcourier://balance_refill_promo?refillAmount=20%20000%20sum&targetBalanceAmount=100%20000%20sum&refillFee=200%20sum",
        ))
        ReflectionHelpers.callInstanceMethod<Unit>(app.activity, "onNewIntent", ClassParameter.from(Intent::class.java, link))
        app.waitFor { fragment("BelsaRiaPromo")?.let { texts(it.requireView()).any { t -> t.contains("20 000 sum") } } == true }
        app.screenshot("p11-refill-promo", fragment("BelsaRiaPromo")!!)
        val promo = fragment("BelsaRiaPromo")!!.requireView()
        fun button(view: View): View? = view.takeIf { it is uz.uzum.tezkor.uikit.view.PrimaryButton2 }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { button(g.getChildAt(it)) } }
        button(promo)!!.performClick()

        // (2) The top-up choice, then the Paynet ATMs with the stand-in's cash-in conditions.
        app.waitFor { app.topFragment().tag == "ChooseTypeTopUpBalance" }
        val paynet = app.activity.getString(R.string.top_up_atm_paynet_title)
        app.waitFor { clickComposeText(app.topFragment().requireView(), paynet, click = false) }
        app.screenshot("p11-top-up-choose")
        clickComposeText(app.topFragment().requireView(), paynet)
        app.waitFor { app.topFragment().tag == "BalanceTopUpAtAtm" && app.topFragment().requireView().findViewById<View>(R.id.progressBar)?.isShown == false }
        // The conditions loaded: their text and the button to the ATMs show, no retry.
        val atm = app.topFragment().requireView()
        assertEquals(listOf(true, true, false), listOf(R.id.bodyCompose, R.id.bottomButton, R.id.actionButton).map { atm.findViewById<View>(it).isShown })
        assertTrue("Top up at a Paynet terminal: find the nearest one" in texts(atm))
        app.screenshot("p11-top-up-atm")

        // (2) Back on the choice, "By bank card" opens the top-up in the app; its label over the
        // amount gives the stand-in's currency and fee, no sample sum.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor { app.topFragment().tag == "ChooseTypeTopUpBalance" }
        app.waitFor { clickComposeText(app.topFragment().requireView(), app.activity.getString(R.string.top_up_in_app_title)) }
        app.waitFor { app.topFragment().tag == "BalanceTopUpInApp" && app.topFragment().requireView().findViewById<View>(R.id.layoutTop).isShown }
        assertEquals("Amount, сум (fee 1%)", app.topFragment().requireView().findViewById<TextView>(R.id.hintLabel).text.toString())
    }

    @Test
    fun payoutsListAndTheirDetailsSheets() {
        val fineId = courier.fineAndShiftPayouts()
        startOnProfile()
        // (4) The payouts from the profile's payouts row.
        app.activity.findViewById<View>(R.id.profileMenuTertiary).performClick()
        app.waitFor { app.topFragment().tag == "Payouts" && app.topFragment().requireView().findViewById<RecyclerView>(R.id.recyclerView).let { it.childCount >= 2 && it.alpha == 1f } }
        val payouts = app.topFragment()
        val rows = payouts.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Shift", "Fine"), (0 until 2).map { rows.getChildAt(it).findViewById<TextView>(R.id.statusText).text.toString() })
        assertTrue(contrastOf(rows.getChildAt(0).findViewById(R.id.titleText)) >= 4.5)
        app.screenshot("p11-payouts")

        rows.getChildAt(1).findViewById<View>(R.id.titleText).performClick()
        app.waitFor { fragment("PayoutFineDetailsBottomSheet")?.let { fineId in texts(it.requireView()) } == true }
        app.screenshot("p11-payout-fine", fragment("PayoutFineDetailsBottomSheet")!!)
        (fragment("PayoutFineDetailsBottomSheet") as DialogFragment).dismissNow()

        rows.getChildAt(0).findViewById<View>(R.id.titleText).performClick()
        app.waitFor { fragment("ObvoNorDetailsBottomSheet")?.let { "Tariff" in texts(it.requireView()) } == true }
        app.screenshot("p11-payout-shift", fragment("ObvoNorDetailsBottomSheet")!!)
    }

    @Test
    fun bonusPayoutAfterFiveDeliveriesInTheShift() {
        // The courier delivers five orders in the hot shift (it has the bonus) and finishes it.
        val shiftId = courier.startHotShift()
        repeat(5) {
            val orderId = courier.acceptOrder()
            listOf("AtVendor", "InDelivery", "AtClient", "Delivered").forEach { status ->
                courier.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
            }
        }
        courier.call("POST", "app/v1/shifts/$shiftId/finish")
        val bonusId = courier.call("GET", "app/v2/payouts")!!.getAsJsonArray("items")
            .map { it.asJsonObject }.single { it.get("type").asString == "Bonus" }.get("id").asString
        startOnProfile()

        // (4) The payouts list has the bonus on top; its row opens the bonus payout's sheet.
        app.activity.findViewById<View>(R.id.profileMenuTertiary).performClick()
        app.waitFor { app.topFragment().tag == "Payouts" && app.topFragment().requireView().findViewById<RecyclerView>(R.id.recyclerView).childCount >= 2 }
        val rows = app.topFragment().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rows.getChildAt(0).findViewById<View>(R.id.titleText).performClick()
        app.waitFor { fragment("PayoutBonusDetailsBottomSheet")?.let { bonusId in texts(it.requireView()) } == true }
        app.screenshot("p11-payout-bonus", fragment("PayoutBonusDetailsBottomSheet")!!)
        (fragment("PayoutBonusDetailsBottomSheet") as DialogFragment).dismissNow()

        // The shift's payout lists the orders; in each, the customer's name on the line of
        // "Customer", after it.
        rows.getChildAt(1).findViewById<View>(R.id.titleText).performClick()
        app.waitFor { fragment("ObvoNorDetailsBottomSheet")?.let { "Tariff" in texts(it.requireView()) } == true }
        val sheet = fragment("ObvoNorDetailsBottomSheet")!!
        sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        fun orderDetail(view: View): View? = view.takeIf { it is ObvoNorDetailsOrderDetailView }
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { orderDetail(g.getChildAt(it)) } }
        app.waitFor { orderDetail(sheet.requireView())?.isShown == true }
        val (label, name) = listOf(R.id.title, R.id.subtitle).map { orderDetail(sheet.requireView())!!.findViewById<TextView>(it) }
        assertEquals("Customer", label.text.toString())
        assertTrue(name.text.isNotEmpty() && name.left >= label.right && name.top < label.bottom && name.bottom > label.top)
        app.screenshot("p11-payout-shift-orders", sheet)
    }
}
