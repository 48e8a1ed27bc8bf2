package uz.uzum.tezkor.courier.shift_events

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.shift.offer.NotificationConfig
import app.shift.offer.ShiftOfferCapability
import app.shift.offer.ShiftOfferComponent
import app.shift.offer.ShiftOfferDependencies
import app.shift.offer.ShiftOfferPlugin
import app.shift.offer.ShiftOfferPluginBase
import app.shift.offer.ShiftStateSource
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ralmefen.ProlongShiftOfferDialogComponent
import uz.uzum.tezkor.courier.shift_events.domain.ProlongShiftOfferData
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferDecision
import uz.uzum.tezkor.courier.shift_events.domain.UnconfirmedShiftOffer
import uz.uzum.tezkor.courier.shift_events.presentation.ProlongShiftOfferDialogData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShiftOfferTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * A running shift in its last 20 minutes, and the application's shift offer plugin polling the
     * backend until [block] has seen its prolong offer through.
     */
    private fun withProlongOffer(block: suspend CoroutineScope.(CourierOnShift, LocalDateTime, ShiftOfferPluginBase, UnconfirmedShiftOffer) -> Unit) =
        runBlocking {
            CourierOnShift().use { courier ->
                courier.call("POST", "app/v1/shifts/${courier.shiftId}/start")
                // The hot shift runs six hours from the hour it was created in.
                val shiftStart = LocalDateTime.now(courier.clock).truncatedTo(ChronoUnit.HOURS)
                courier.clock.instant = shiftStart.plusHours(6).minusMinutes(20).atZone(ZoneId.systemDefault()).toInstant()
                courier.logIn()
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
                val plugin = ShiftOfferPluginBase.create(object : ShiftOfferDependencies {
                    override val api = courier.api
                    override val settings = EmptyConfigSnapshot()
                    override val context = app
                    override val source = object : ShiftStateSource {
                        override fun observe() = flowOf(true)
                    }
                    override val notifications = object : NotificationConfig {
                        override val requestCode = android.R.drawable.ic_dialog_info
                        override val contentIntent: PendingIntent =
                            PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
                    }
                    override val scope = scope
                })
                try {
                    scope.launch { plugin.storage() }
                    val offer = withTimeout(10_000) { plugin.interactor.observeFirstActiveOffer().filterNotNull().first() }
                    block(this, courier, shiftStart, plugin, offer)
                } finally {
                    scope.cancel()
                }
            }
        }

    @Test
    fun prolongOfferIsPolledNotifiedAndAcceptedOnTheBackend() = withProlongOffer { courier, shiftStart, plugin, offer ->
        assertEquals(60, (offer.offerData as ProlongShiftOfferData).shiftProlongDurationMinutes)
        val notificationManager = app.getSystemService(NotificationManager::class.java)
        val deadline = System.currentTimeMillis() + 5_000
        while (shadowOf(notificationManager).allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("Extend your shift?",
            shadowOf(notificationManager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))

        val confirmed = async(start = CoroutineStart.UNDISPATCHED) { plugin.events.observe().first() }
        plugin.interactor.decideOffer(offer.offerId, ShiftOfferDecision.Accept)
        assertEquals(offer.offerId, withTimeout(10_000) { confirmed.await() })
        val endAt = courier.call("GET", "app/v2/shifts/next-shift")!!.get("endAt").asString
        assertEquals(shiftStart.plusHours(7).toLocalTime(), OffsetDateTime.parse(endAt).toLocalTime())
    }

    @Test
    fun offerPostponedFromItsDialogCountsDownAmongThePostponedOffers() = withProlongOffer { _, _, plugin, offer ->
        val feature = ShiftOfferPlugin.create(plugin)
        val data = offer.offerData as ProlongShiftOfferData
        val dialog = ProlongShiftOfferDialogComponent(app, object : ShiftOfferComponent {
            override val offer = feature
            override val capability = object : ShiftOfferCapability {
                override val isAvailable = false
            }
        }, ProlongShiftOfferDialogData(offer.offerId, offer.validUntil, data.currentShiftEndTime, data.newShiftEndTime, 60))

        dialog.viewModel.onPostponeClick()
        val postponed = withTimeout(10_000) { feature.repository.observe().filterNotNull().first() }
        assertEquals(offer.offerId, postponed.id)
        val text = postponed.html.htmlString.replace('\u00A0', ' ')
        // Twenty minutes were left when the offer came; Robolectric's boot clock may stand still.
        assertTrue(text, Regex("Shift offer: (19:5\\d|20:00) left").matches(text))
    }
}
