package uz.uzum.tezkor.courier

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/**
 * The entry from the program's start: a deep link opened before the login opens after it, every
 * deep link host opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stop() {
        courier.close()
    }

    private fun open(link: String) = app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tezkorcourier://$link")))

    @Test
    fun aLinkOpenedBeforeTheLoginOpensAfterIt() {
        app.start()
        open("payouts")
        app.idle()
        app.logIn(then = "Payouts")
        app.screenshot("p05-pending-link-payouts")
    }

    @Test
    fun everyLinkHostOpensItsScreen() {
        app.start()
        app.logIn()
        listOf(
            "my_shifts" to "ShiftSchedule", "active_shift" to "ActiveShift", "balance" to "Balance",
            "payouts" to "Payouts", "profile" to "Profile", "shift_selection" to "ShiftSelection",
            "support" to "Support", "personal_goals" to "ShiftSchedule", "cash_in" to "ChooseTypeTopUpBalance",
        ).forEach { (host, tag) ->
            open(host)
            app.waitFor { app.topFragment().tag == tag && app.topFragment().requireView().isShown }
            app.screenshot("p05-link-$host")
        }
        // The refill promo is a sheet over the screen.
        open("balance_refill_promo?refillAmount=20%20000%20sum&targetBalanceAmount=100%20000%20sum&refillFee=200%20sum")
        app.waitFor { app.findFragment { it.tag == "BelsaRiaPromo" } != null }
        app.screenshot("p05-link-balance_refill_promo", app.findFragment { it.tag == "BelsaRiaPromo" }!!)
    }
}
