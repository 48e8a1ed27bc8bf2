package uz.uzum.tezkor.courier

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources6.SmsBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/** Play services' SMS retriever client on a device with Play services: it starts listening. */
@Implements(className = "com.google.android.gms.internal.auth-api-phone.zzab")
class SmsRetrieverStarts {
    /**
     * Returns an already completed task, so the app's start of the SMS retriever succeeds at once
     * without a real Play services client.
     */
    @Implementation
    fun startSmsRetriever(): Task<Void> = Tasks.forResult(null)
}

/**
 * The entry from the program's start: a deep link opened before the login opens after it, every
 * deep link host opens its screen, the SMS with the code fills the code step, and the phone step's
 * country codes come from the Remote Config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class, SmsRetrieverStarts::class],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EntryFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    /**
     * The phone step below types "901234567", which with the default +998 code is this courier's
     * phone.
     */
    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    /**
     * Runs after every test, even a failing one.
     */
    @After
    fun stop() = courier.close()

    private fun open(link: String) = app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("tezkorcourier://$link")))

    /**
     * Needs the welcome screen on top, since requireView throws without a view, and returns the
     * screen tagged "Auth" once it is on top.
     */
    private fun openAuth(): androidx.fragment.app.Fragment {
        app.topFragment().requireView().findViewById<View>(R.id.loginButton).performClick()
        app.waitFor { app.topFragment().tag == "Auth" }
        return app.topFragment()
    }

    @Test
    fun aLinkOpenedBeforeTheLoginOpensAfterIt() {
        app.start()
        open("payouts")
        // Lets the activity handle the link while the courier is still logged out, so logIn can
        // check that the link's screen opens afterwards.
        app.idle()
        app.logIn(then = "Payouts")
        app.screenshot("p05-pending-link-payouts")
    }

    @Test
    fun everyLinkHostOpensItsScreen() {
        app.start()
        app.logIn()
        // Pairs each link host with the tag of the screen it must bring to the top;
        // "personal_goals" lands on the same schedule screen as "my_shifts".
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
        // The sheet is searched among all fragments, not the top one, because it opens over the
        // current screen.
        app.waitFor { app.findFragment { it.tag == "BelsaRiaPromo" } != null }
        app.screenshot("p05-link-balance_refill_promo", app.findFragment { it.tag == "BelsaRiaPromo" }!!)
    }

    @Test
    fun theSmsWithTheCodeFillsTheCodeStep() {
        val context: Application = RuntimeEnvironment.getApplication()
        app.start()
        val auth = openAuth()
        // single() throws unless the phone step is the auth screen's only child.
        val phone = auth.childFragmentManager.fragments.single().requireView()
        phone.findViewById<EditText>(R.id.phoneInput).setText("901234567")
        phone.findViewById<View>(R.id.continueButton).performClick()
        app.waitFor { auth.childFragmentManager.fragments.single().view?.findViewById<View>(R.id.viewOtpPin)?.isShown == true }
        // The phone step started the retriever: its receiver listens for Play services' broadcast.
        app.waitFor { shadowOf(context).registeredReceivers.any { it.broadcastReceiver is SmsBroadcastReceiver } }
        val code = courier.backend.state.smsCode("998901234567")
        // Sent with the retriever's permission and a success status, as Play services would send
        // it; the app's receiver has to find the code inside the message text.
        context.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Tezkor code: $code"),
            SmsRetriever.SEND_PERMISSION,
        )
        app.waitFor { app.topFragment().tag == "ActiveShift" }
        app.screenshot("p05-sms-logged-in")
    }

    @Test
    fun thePhoneStepOffersTheRemoteConfigsCountryCodes() {
        FirebaseRemoteConfig.serverValues["country_phone_codes"] = """{"countries":[
            {"code":"+998","name":"Uzbekistan","flag":"UZ","mask":"__ ___ __ __"},
            {"code":"+7","name":"Kazakhstan","flag":"KZ","mask":"___ ___ __ __"}]}"""
        app.start()
        // Waits for the fetched values, so the phone step reads the two countries below rather
        // than its defaults.
        app.waitFor { FirebaseRemoteConfig.getInstance().all.isNotEmpty() }
        val phone = openAuth().childFragmentManager.fragments.single()
        val code = phone.requireView().findViewById<TextView>(resources.R.id.codeText)
        // The first country in the list is the one selected at first.
        app.waitFor { code.text == "+998 UZ" }
        code.performClick()
        var list: RecyclerView? = null
        app.waitFor {
            // Looked up again on each poll, because the picker fragment and its rows appear only
            // later.
            list = phone.childFragmentManager.fragments.singleOrNull()?.view?.findViewById(codes.R.id.codesList)
            list?.childCount == 2
        }
        fun row(i: Int, id: Int) = list!!.getChildAt(i).findViewById<TextView>(id).text.toString()
        // Each row's title joins the flag and the name, and its subtitle is the dialing code.
        assertEquals(listOf("UZ Uzbekistan" to "+998", "KZ Kazakhstan" to "+7"), (0..1).map { row(it, codes.R.id.title) to row(it, codes.R.id.subtitle) })
        app.screenshot("p05-country-codes", phone.childFragmentManager.fragments.single())
        list!!.getChildAt(1).performClick()
        // Choosing the second row sets +7 and closes the picker.
        app.waitFor { code.text == "+7 KZ" && phone.childFragmentManager.fragments.isEmpty() }
    }
}
