package uz.uzum.tezkor.courier.orders.dispose

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.time.Duration
import app.resources.AppResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import orders.di.OrderStageResources
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.DeviceLocation
import uz.uzum.tezkor.courier.FullScreenIntentAllowed
import uz.uzum.tezkor.courier.PlayServicesPresent
import uz.uzum.tezkor.courier.click
import uz.uzum.tezkor.courier.composeNode
import uz.uzum.tezkor.courier.findFragment
import uz.uzum.tezkor.courier.orders.dispose.disposal.ui.DisposalFragment
import uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui.OnWayToDisposeFragment
import uz.uzum.tezkor.courier.orders.noorders.ui.NoActiveOrdersFragment
import uz.uzum.tezkor.courier.screenshotWindows
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.slide
import uz.uzum.tezkor.courier.string
import uz.uzum.tezkor.courier.waitForFrames
import uz.uzum.tezkor.courier.loadedUrl

/** The device's media store: the camera app records the video into the file of the entry the app made. */
class MediaStoreOnDevice : ContentProvider() {
    private val video = File.createTempFile("video", ".mp4")
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(video, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = null
    override fun getType(uri: Uri) = "video/mp4"
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/**
 * The disposal from the program's start: support cancels the order the courier picked up, the home tab
 * moves to the dispose stage on the stand-in's DisposeOrder action, and the courier walks the
 * disposal through: the map-app chooser, the arrival, the instructions, the video, the paper form
 * and the finish that closes the action in the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DisposalFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = PHONE)
    private val app = AppFromStart(courier)

    @After
    fun stop() {
        courier.close()
        DataSource.reset()
    }

    private fun waitFor(done: () -> Boolean) = app.waitForFrames(done)

    @Test
    fun aCancelledOrderIsDisposed() {
        // The app config asks for the Yandex apps; the device has none, so building the route offers the chooser.
        courier.backend.state.settings["enforceYandexMaps"] = true
        val orderId = courier.acceptOrder()
        for (status in listOf("AtVendor", "InDelivery")) {
            courier.call("POST", "app/v3/orders/$orderId/update-status", """{"status":"$status"}""")
        }
        courier.backend.state.cancelOrder(PHONE, orderId, true)
        val action = courier.backend.state.action(PHONE)!!
        val address = action["address"] as Map<*, *>
        app.start()
        app.logIn()

        // (1) Support cancelled the order: the home tab reads no order, the app resolves the
        // cancellation's event by itself (it reads the stage again), and a poll of the courier's action
        // (every 15 s) after that moves the home tab to the dispose stage.
        waitFor { openEvents() == 0 && app.findFragment { it is NoActiveOrdersFragment || it is OnWayToDisposeFragment } != null }
        val slide = app.string(uz.uzum.tezkor.courier.orders.R.string.slide_to_dispose)
        waitFor {
            if (app.findFragment { it is OnWayToDisposeFragment } == null) ShadowSystemClock.advanceBy(Duration.ofSeconds(15))
            app.composeNode(slide) != null && app.composeNode(address["title"].toString()) != null
        }
        app.screenshotWindows("p07-dispose-stage")

        // (2) Building the route offers the map-app chooser; other apps open the dispose point in a map app.
        app.click(app.string(uz.uzum.tezkor.courier.orders.R.string.build_route))
        val otherApps = app.string(AppResources.StyleRes.themeDialog)
        waitFor { app.composeNode(otherApps) != null }
        app.screenshotWindows("p07-map-chooser")
        app.click(otherApps)
        waitFor { shadowOf(app.activity).peekNextStartedActivity() != null }
        assertEquals("geo:0,0?q=${address["lat"]},${address["long"]}", shadowOf(app.activity).nextStartedActivity.data.toString())
        waitFor { app.composeNode(otherApps) == null }

        // At the dispose point the courier slides: the arrival is confirmed and the disposal's instructions open.
        app.slide(slide)
        val recordVideo = app.string(OrderStageResources.string.record_video)
        waitFor { app.findFragment { it is DisposalFragment } != null && app.composeNode(recordVideo) != null }
        assertEquals(listOf("${action["id"]}:ArrivalConfirmed"), courier.backend.state.confirmedActionSteps(PHONE))
        app.screenshotWindows("p07-disposal-instructions")

        // The video: the camera app records it into the media store, and its first frame shows.
        Robolectric.setupContentProvider(MediaStoreOnDevice::class.java, MediaStore.AUTHORITY)
        DataSource.setFileDescriptorTransform { _, _ -> "recorded-video" }
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("recorded-video"), 0, Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2E7D32.toInt()) })
        app.click(recordVideo)
        waitFor { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val capture = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.action)
        shadowOf(app.activity).receiveResult(capture, Activity.RESULT_OK, Intent())
        val sendVideo = app.string(OrderStageResources.OrderStageIcons.sendVideo)
        waitFor { app.composeNode(sendVideo) != null && courier.backend.state.confirmedActionSteps(PHONE).size == 2 }
        assertEquals("${action["id"]}:VideoCaptured", courier.backend.state.confirmedActionSteps(PHONE)[1])
        app.screenshotWindows("p07-disposal-video")

        // The paper form: its page opens, and back from it the finish dialog waits.
        app.click(sendVideo)
        val fillForm = app.string(OrderStageResources.OrderStageIcons.fillPaperForm)
        waitFor { app.composeNode(fillForm) != null }
        app.screenshotWindows("p07-disposal-paper-form")
        app.click(fillForm)
        waitFor { app.findFragment { it.tag == "WebView" } != null }
        // The web view loads the form page the stand-in's DisposeOrder action links to.
        val formLink = (action["disposeOrderInfo"] as Map<*, *>)["formLink"].toString()
        waitFor { webPage() == formLink }
        assertTrue(courier.open(formLink).contains("accept=\"video/*\""))
        app.activity.onBackPressedDispatcher.onBackPressed()
        val finish = app.string(uz.uzum.tezkor.courier.orders.R.string.finish_dispose)
        waitFor { app.composeNode(finish) != null }
        app.screenshotWindows("p07-disposal-finish")

        // Finishing the disposal closes the action in the stand-in; the home tab is back with no order.
        app.slide(finish)
        waitFor { courier.backend.state.action(PHONE) == null && app.findFragment { it is NoActiveOrdersFragment } != null }
        assertNull(app.findFragment { it is DisposalFragment })
        app.screenshotWindows("p07-disposed")
    }

    private fun webPage(): String? = loadedUrl(app.findFragment { it.tag == "WebView" })

    /** The order events the stand-in holds for the courier, not yet confirmed by the app (read in process). */
    private fun openEvents(): Int {
        val state = courier.backend.state
        val courier = (state.javaClass.getDeclaredField("couriersByPhone").apply { isAccessible = true }.get(state) as Map<*, *>)[PHONE]!!
        return (courier.javaClass.getDeclaredField("events").apply { isAccessible = true }.get(courier) as List<*>).size
    }

    private companion object {
        const val PHONE = "998901234567"
    }
}
