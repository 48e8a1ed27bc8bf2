package uz.uzum.tezkor.courier

import android.app.Application
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.common.MessageBottomSheetFragment
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.OrderStageOnWayToVendorViewModel
import uz.uzum.tezkor.courier.orders.onwaytovendor.ui.OrderStageOnWayToVendorFragment
import uz.uzum.tezkor.courier.orders.ui.OrdersScreenFragment
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/**
 * The core dialogs from the app's start on the backend stand-in: the message dialog of a mock
 * location, the message sheet, the alert of the vendor location check, and an analytics event
 * reaching the app's sink.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoreFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stop() = courier.close()

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the dialog fragment tagged [tag] under [fragments], from its dialog's window. */
    private fun dialogTexts(fragments: FragmentManager?, tag: String): List<String> =
        texts((fragments?.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView)

    private fun location(latitude: Double, longitude: Double, mock: Boolean) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
        isMock = mock
    }

    @Test
    fun mockLocationShowsTheMessageDialog() {
        // On an active shift the app sends the courier's location; the device's is a mock one. The
        // stand-in offers an order too, whose notification plays its sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        courier.startShift()
        DeviceLocation.location = location(41.31, 69.28, mock = true)
        app.start()
        app.logIn()
        val title = app.activity.getString(uz.uzum.tezkor.common.R.string.mock_location_found__title)
        app.waitFor { title in dialogTexts(app.activity.supportFragmentManager, "fake_location_warning") }
        val dialog = app.activity.supportFragmentManager.findFragmentByTag("fake_location_warning") as DialogFragment
        app.screenshot("p01-mock-location-dialog", dialog.dialog!!.window!!.decorView)
    }

    @Test
    fun profileHeaderOpensTheMessageSheetAndThePageLoadReachesTheSink() {
        app.start()
        app.logIn()
        app.clickTab(2)
        app.waitFor { app.activity.findViewById<View>(R.id.profileHeader)?.let { it.isShown && it.hasOnClickListeners() } == true }
        // The profile's page load went through the app's analytics sink (Firebase and the click stream).
        assertTrue(ShadowLog.getLogsForTag("AnalyticsReporter").any { it.msg.startsWith("Send event <profile_page.load>") })

        app.activity.findViewById<View>(R.id.profileHeader).performClick()
        app.waitFor { app.findFragment { it is MessageBottomSheetFragment }?.view?.findViewById<TextView>(R.id.title)?.text?.isNotEmpty() == true }
        val sheet = app.findFragment { it is MessageBottomSheetFragment }!!
        app.screenshot("p01-message-sheet", sheet)
    }

    @Test
    fun vendorCheckAlertsWhenTheCourierIsFarFromTheVendor() {
        FirebaseRemoteConfig.serverValues["should_check_location_at_vendor"] = "true"
        courier.acceptOrder()
        DeviceLocation.location = location(40.0, 65.0, mock = false)
        app.start()
        app.logIn()
        fun stage(): Fragment? = app.findFragment { it is OrdersScreenFragment }?.childFragmentManager?.fragments?.firstOrNull { it.view != null }
        app.waitFor { stage() is OrderStageOnWayToVendorFragment }

        // The slider's end runs the model's action (a slide is a drag this test doesn't make).
        ViewModelProvider(stage()!!)[OrderStageOnWayToVendorViewModel::class.java].onIAmAtVendorClick()
        val title = app.activity.getString(OrderStageResources.Strings.alertTitle)
        app.waitFor { title in dialogTexts(stage()?.childFragmentManager, "alert_dialog_fragment") }
        app.screenshot("p01-vendor-too-far-alert", (stage()!!.childFragmentManager.findFragmentByTag("alert_dialog_fragment") as DialogFragment).dialog!!.window!!.decorView)
        // The order stays on the way to the vendor.
        assertTrue(stage() is OrderStageOnWayToVendorFragment)
    }
}
