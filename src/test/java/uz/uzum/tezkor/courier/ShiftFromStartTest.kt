package uz.uzum.tezkor.courier

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.app.Notification
import android.app.NotificationManager
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import uz.uzum.tezkor.courier.orders.shiftpause.ShiftPauseFragment
import uz.uzum.tezkor.courier.orders.shiftpausedetails.ShiftFinishButtonState
import uz.uzum.tezkor.courier.orders.shiftpausedetails.ShiftPauseButtonState
import uz.uzum.tezkor.courier.orders.shiftpausedetails.ShiftPauseDetailsBottomSheetViewModel
import uz.uzum.tezkor.courier.shift_events.ui.FinishShiftOfferConfirmationDialogFragment
import uz.uzum.tezkor.courier.shift_events.ui.FinishShiftOfferDialogFragment
import uz.uzum.tezkor.courier.shift_events.ui.ProlongShiftOfferDialogFragment
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import java.io.File
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import orders.di.OrderStageResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uz.uzum.tezkor.courier.orders.shiftpausedetails.ShiftPauseDetailsBottomSheetData
import uz.uzum.tezkor.courier.orders.shiftpausedetails.ShiftPauseDetailsBottomSheetFragment
import uz.uzum.tezkor.courier.shift_events.CourierOnShift

/**
 * The shift jobs from the program's start on the backend stand-in: the courier logs in at his
 * shift's starting point, slides the start slider, and the shift runs; the active shift's options
 * menu opens the shift's pause details, where a pause is taken and the pause screen ends it, and
 * a planned shift past its end is finished (a flexible one's finish slider is disabled); the
 * shift offers the app polls from the stand-in show their notification and dialog, and are put
 * off, accepted, or finish the shift.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShiftFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    /** The end of the hot shift the courier took, at the stand-in. */
    private val shiftEnd = courier.backend.state.shiftEnd(courier.shiftId)

    @After
    fun stop() = courier.close()

    /** The shift's status at the stand-in (read in-process: the app's login took the courier's only token). */
    private fun status() = courier.backend.state.shiftStatus(courier.shiftId)

    /** The courier stands at the starting point of the shift he took. */
    private fun standAtStartingPoint() {
        val point = courier.call("GET", "app/v2/shifts/next-shift")!!.getAsJsonObject("startingPoint").getAsJsonObject("coordinates")
        DeviceLocation.location = Location("fused").apply {
            latitude = point.get("latitude").asDouble
            longitude = point.get("longitude").asDouble
        }
    }

    @Test
    fun shiftStartsAndItsPauseDetailsOpen() {
        standAtStartingPoint()
        app.start()
        app.logIn()

        // (1) The start screen's slider, slid to its end, starts the shift at the stand-in; the hot shift's label chip reads its words.
        val slider = app.string(R.string.slide_to_activate)
        waitFor { app.composeNode(slider) != null && app.activity.findViewById<View>(R.id.lannoZaLabelChip)?.isShown == true }
        assertEquals("More orders", app.activity.findViewById<TextView>(R.id.lannoZaLabelChip).text.toString())
        // Sent to the background and back twice, the start screen still follows the device's location setting.
        repeat(2) { app.controller.pause().stop().restart().resume(); app.idle() }
        assertTrue(shadowOf(app.activity.application).registeredReceivers.any { it.intentFilter.hasAction(LocationManager.PROVIDERS_CHANGED_ACTION) })
        app.slide(slider)
        waitFor { status() == "active" && menuButton()?.isShown == true }
        app.screenshotWindows("p08-started")

        // (2) The options menu opens the pause details of the courier's shift.
        menuButton()!!.performClick()
        waitFor { app.composeNode(app.string(OrderStageResources.OrderStageIcons.pauseButtonText)) != null }
        app.screenshotWindows("p08-pause-details")
        val details = fragment<ShiftPauseDetailsBottomSheetFragment>()!!
        assertEquals(courier.shiftId, details.requireArguments().getParcelable<ShiftPauseDetailsBottomSheetData>("data")!!.shiftId)

        // (3) The hot shift is flexible: its finish dialog shows the other message, its slider disabled.
        waitFor { finishState(details) == ShiftFinishButtonState.Default }
        app.click(app.string(OrderStageResources.OrderStageIcons.finishShift))
        waitFor { app.composeNode(app.string(OrderStageResources.OrderStageIcons.shiftFinishLoadingMessage)) != null }
        app.screenshotWindows("p08-finish-flexible")
    }

    @Test
    fun aPlannedShiftFinishesFromThePauseDetails() {
        // The stand-in's planned shift of tomorrow 9:00-13:00, taken and started; then a minute past its end, its finish and prolong offers declined.
        val morning = LocalDate.now(courier.clock).plusDays(1).atTime(9, 0)
        fun at(time: LocalDateTime) = time.atZone(ZoneId.systemDefault()).toInstant().also { courier.clock.instant = it; courier.logIn() }
        at(morning)
        val shift = courier.call("GET", "app/v3/available-shifts?startingPoint=sp-1&shiftType=planned")!!.getAsJsonArray("items")[0].asJsonObject
        val id = shift.get("id").asString
        courier.call("POST", "app/v1/shifts/$id/pick", """{"tariffId":"${shift.get("tariffId").asString}"}""")
        courier.call("POST", "app/v1/shifts/$id/start")
        at(courier.backend.state.shiftEnd(id).plusMinutes(1))
        listOf("finish", "prolong").forEach { courier.call("POST", "app/v1/shifts/offer/$it-$id/decision", """{"decision":"Decline"}""") }
        at(courier.backend.state.shiftEnd(id).minusHours(1))
        app.start()
        app.logIn()

        // (1) An hour before its end, the finish button's tooltip tells the shift can't be finished yet.
        waitFor { menuButton()?.isShown == true }
        menuButton()!!.performClick()
        waitFor { fragment<ShiftPauseDetailsBottomSheetFragment>()?.let(::finishState) is ShiftFinishButtonState.NotAvailable }
        app.click(app.string(OrderStageResources.OrderStageIcons.finishShift))
        waitForTooltip(app.string(R.string.shift_finish_not_allowed))
        app.screenshotWindows("p08-finish-not-yet")
        fragment<ShiftPauseDetailsBottomSheetFragment>()!!.dismiss()
        courier.clock.instant = courier.backend.state.shiftEnd(id).plusMinutes(1).atZone(ZoneId.systemDefault()).toInstant()

        // (2) Once the finish conditions allow it, the finish button opens the finish dialog.
        waitFor { fragment<ShiftPauseDetailsBottomSheetFragment>() == null && menuButton()?.isShown == true }
        menuButton()!!.performClick()
        waitFor { fragment<ShiftPauseDetailsBottomSheetFragment>()?.let(::finishState) == ShiftFinishButtonState.Default }
        app.click(app.string(OrderStageResources.OrderStageIcons.finishShift))
        val slider = app.string(OrderStageResources.OrderStageIcons.shiftFinishSlider)
        waitFor { app.composeNode(slider) != null && app.composeNode(app.string(OrderStageResources.OrderStageIcons.shiftFinishMessage)) != null }
        app.screenshotWindows("p08-finish-planned")

        // (3) Slid to its end, the shift finishes at the stand-in and the home tab shows no shift.
        app.slide(slider)
        val noShift = { app.activity.findViewById<View>(R.id.lannoZaNoShiftAvailableContainer) }
        waitFor { courier.backend.state.shiftStatus(id) == "finished" && noShift()?.isShown == true }
        app.screenshot("p08-shift-finished") // the activity alone: an order offer came while the shift ran
    }

    @Test
    fun aPauseTakenFromTheDetailsShowsThePauseScreenThatEndsIt() {
        courier.startShift()
        // The first of the shift's two pauses is taken and ended before the app starts.
        courier.call("POST", "app/v1/shifts/${courier.shiftId}/pause-start", """{"minutesInterval":15}""")
        courier.call("POST", "app/v1/shifts/${courier.shiftId}/pause-stop")
        app.start()
        app.logIn()
        waitFor { menuButton()?.isShown == true }
        menuButton()!!.performClick()

        // (1) The details' pause button, once the stand-in's pauses are read, opens the chooser.
        waitFor { fragment<ShiftPauseDetailsBottomSheetFragment>()?.let(::detailsState) == ShiftPauseButtonState.Default }
        app.click(app.string(OrderStageResources.OrderStageIcons.pauseButtonText))
        val fifteen = app.string(OrderStageResources.OrderStageIcons.time_chip_value, "15")
        waitFor { app.composeNode(fifteen) != null }
        app.click(fifteen)
        assertTrue(app.composeNode("Pauses left:") != null && app.composeNode("1") != null) // one of the two is used
        app.screenshotWindows("p08-pause-chooser")
        app.click(app.string(OrderStageResources.Strings.selectPauseButton))

        // (2) The pause runs at the stand-in; the pause screen shows its countdown and the pauses left.
        waitFor { status() == "paused" && app.composeNode(app.string(R.string.shift_pause_remaining_pauses, 0, 2)) != null }
        assertTrue(listOf("15:00", "14:59", "14:58").any { app.composeNode(it) != null })
        app.screenshot("p08-paused") // the activity alone: the order offer dialog came before the pause

        // (3) Resuming asks first; confirmed, the shift runs again and the pause screen goes.
        app.click(app.string(R.string.shift_pause_finish))
        val confirm = app.string(OrderStageResources.string.shift_pause_finish_button)
        waitFor { app.composeNode(confirm) != null }
        app.click(confirm)
        waitFor { status() == "active" && fragment<ShiftPauseFragment>() == null && menuButton()?.isShown == true }
        app.screenshotWindows("p08-pause-ended")

        // (4) With no pause left, the details' pause button is not available, and its tooltip tells why.
        menuButton()!!.performClick()
        waitFor { fragment<ShiftPauseDetailsBottomSheetFragment>()?.let { detailsState(it) == ShiftPauseButtonState.NotAvailable("No pauses left in this shift") && finishState(it) == ShiftFinishButtonState.Default } == true }
        app.click(app.string(OrderStageResources.OrderStageIcons.pauseButtonText))
        waitForTooltip("No pauses left in this shift")
        app.screenshotWindows("p08-no-pauses-left")
    }

    /** The state of the details' finish button. */
    private fun finishState(sheet: ShiftPauseDetailsBottomSheetFragment) =
        ViewModelProvider(sheet)[ShiftPauseDetailsBottomSheetViewModel::class.java].pauseStateFlow.value

    /** The state of the details' pause button. */
    private fun detailsState(sheet: ShiftPauseDetailsBottomSheetFragment) =
        ViewModelProvider(sheet)[ShiftPauseDetailsBottomSheetViewModel::class.java].stopStateFlow.value

    /**
     * Starts the app and logs in on the running shift half an hour before its end, with the app's
     * debug setting of the shift offer polling period at 5 s; then moves the stand-in's clock to
     * [minutes] from the shift's end, where the stand-in has an offer that the app's next poll finds.
     */
    private fun logInNearTheShiftEnd(minutes: Long) {
        courier.startShift()
        courier.clock.instant = shiftEnd.minusMinutes(31).atZone(ZoneId.systemDefault()).toInstant()
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit()
            .putString("shift_offer_polling_period_millis", "5000").commit()
        app.start()
        app.logIn()
        courier.clock.instant = shiftEnd.plusMinutes(minutes).atZone(ZoneId.systemDefault()).toInstant()
    }

    private fun notificationTitles() =
        shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) }

    /** The window of the shown dialog fragment [T]'s dialog, if it shows. */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> offerDialog(): View? =
        fragment<T>()?.dialog?.takeIf { it.isShowing }?.window?.decorView

    private fun View.tap(id: Int) = findViewById<View>(id).performClick().also { app.idle() }

    @Test
    fun aProlongOfferIsNotifiedPutOffAndAccepted() {
        logInNearTheShiftEnd(-20)

        // (1) The app's poll finds the prolong offer: its notification and its dialog show.
        waitFor { offerDialog<ProlongShiftOfferDialogFragment>() != null && app.string(R.string.prolong_shift_offer_title) in notificationTitles() }
        app.screenshotWindows("p08-prolong-offer")

        // (2) Put off, the offer waits over the stage with its countdown.
        offerDialog<ProlongShiftOfferDialogFragment>()!!.tap(R.id.secondary_button)
        val putOff = { app.activity.findViewById<android.widget.TextView>(R.id.ordersPostponedShiftOffer) }
        waitFor { fragment<ProlongShiftOfferDialogFragment>() == null && putOff()?.isShown == true && putOff().text.isNotEmpty() }
        app.screenshot("p08-offer-put-off")
        // Twenty minutes were left when the offer came; the device's clock runs on meanwhile.
        val text = putOff().text.toString().replace('\u00A0', ' ')
        assertTrue(text, Regex("Shift offer: (19:[45]\\d|20:00) left").matches(text))
        // The active order count shows beside the label, not over it.
        val count = app.activity.findViewById<View>(R.id.ordersActiveOrderCount)
        assertTrue(count.isShown && count.left >= putOff().right)

        // (3) Tapped, it opens again; accepted, the shift ends an hour later at the stand-in.
        putOff().performClick()
        waitFor { offerDialog<ProlongShiftOfferDialogFragment>() != null }
        offerDialog<ProlongShiftOfferDialogFragment>()!!.tap(R.id.tertiary_button)
        waitFor { courier.backend.state.shiftEnd(courier.shiftId) == shiftEnd.plusHours(1) && !putOff().isShown }
    }

    @Test
    fun aFinishOfferAcceptedFinishesTheShift() {
        logInNearTheShiftEnd(1)

        // The app's poll finds the offer to finish the shift past its end; accepted and confirmed, it finishes the shift.
        waitFor { offerDialog<FinishShiftOfferDialogFragment>() != null && app.string(R.string.shift_offer_notification_title) in notificationTitles() }
        app.screenshotWindows("p08-finish-offer")
        offerDialog<FinishShiftOfferDialogFragment>()!!.tap(R.id.tertiary_button)
        waitFor { offerDialog<FinishShiftOfferConfirmationDialogFragment>() != null }
        app.screenshotWindows("p08-finish-confirm")
        offerDialog<FinishShiftOfferConfirmationDialogFragment>()!!.tap(R.id.confirm_button)
        waitFor { status() == "finished" }
    }

    @Test
    fun anOfferThatRanOutStaysGoneAfterTheNextOneRunsOut() {
        logInNearTheShiftEnd(-20)
        fun serverAt(time: LocalDateTime) { courier.clock.instant = time.atZone(ZoneId.systemDefault()).toInstant() }

        // The prolong offer shows, its twenty minutes run out on the device and it goes; then past the shift's end the same for the finish offer.
        waitFor { offerDialog<ProlongShiftOfferDialogFragment>() != null }
        ShadowSystemClock.advanceBy(Duration.ofMinutes(20))
        waitFor { fragment<ProlongShiftOfferDialogFragment>() == null }
        serverAt(shiftEnd.plusMinutes(1))
        waitFor { offerDialog<FinishShiftOfferDialogFragment>() != null }
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        waitFor { fragment<FinishShiftOfferDialogFragment>() == null }

        // The stand-in offers the prolongation again: over the next poll the offer that ran out does not come back.
        serverAt(shiftEnd.minusMinutes(20))
        val until = System.currentTimeMillis() + 7_000
        waitFor { fragment<ProlongShiftOfferDialogFragment>() != null || System.currentTimeMillis() > until }
        assertEquals(null, fragment<ProlongShiftOfferDialogFragment>())
    }

    private fun waitFor(done: () -> Boolean) = app.waitForFrames(done)

    /** Waits for the tooltip that reads [text], and for the frames it fades in over. */
    private fun waitForTooltip(text: String) {
        var frames = 0
        waitFor { app.composeNode(text) != null && ++frames > 15 }
    }

    private fun menuButton(): View? = app.activity.findViewById(R.id.ordersOptionsMenu)

    private inline fun <reified T : Fragment> fragment(): T? = app.activity.supportFragmentManager.all().filterIsInstance<T>().firstOrNull()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
}

/** Waits for [done] while the app's frames run: Compose recomposes (opens its dialogs) on frames. */
fun AppFromStart.waitForFrames(done: () -> Boolean) = waitFor {
    ShadowSystemClock.advanceBy(Duration.ofMillis(16))
    idle()
    done()
}

/** A string of the app's resources. */
fun AppFromStart.string(id: Int, vararg args: Any): String = activity.getString(id, *args)

/** The root views of the windows the app shows (the activity's, then dialogs' and sheets'), in order. */
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    return views.toList().filterIsInstance<View>().filter { it.isShown && it.width > 0 && it.height > 0 }
}

/**
 * Draws every window the app shows, dialogs centred over the activity and popups (tooltips) where
 * their window is placed, into a PNG under app/target/screenshots.
 */
fun AppFromStart.screenshotWindows(name: String) {
    val screen = activity.window.decorView
    val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    windowRoots().forEach { root ->
        canvas.save()
        val params = root.layoutParams as? WindowManager.LayoutParams
        // A popup's window stays within the screen, as the window manager keeps it.
        if (params?.gravity == Gravity.START or Gravity.TOP) canvas.translate(
            params.x.coerceIn(0, screen.width - root.width).toFloat(), params.y.coerceIn(0, screen.height - root.height).toFloat())
        else canvas.translate((screen.width - root.width) / 2f, (screen.height - root.height) / 2f)
        root.draw(canvas)
        canvas.restore()
    }
    val dir = File("target/screenshots").apply { mkdirs() }
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** The Compose roots of every window the app shows (the activity's, dialogs' and sheets'). */
fun AppFromStart.composeRoots(): List<ViewRootForTest> {
    val roots = mutableListOf<ViewRootForTest>()
    fun walk(view: View) {
        if (view is ViewRootForTest && view.isShown) roots += view
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    windowRoots().forEach(::walk)
    return roots
}

/** The Compose node that shows [text], with the root it is in. */
fun AppFromStart.composeNode(text: String): Pair<ViewRootForTest, SemanticsNode>? {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.takeIf { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == text } }
            ?: node.children.firstNotNullOfOrNull(::find)
    return composeRoots().firstNotNullOfOrNull { root -> find(root.semanticsOwner.unmergedRootSemanticsNode)?.let { root to it } }
}

/** The contrast of the darkest and lightest pixels where [text] shows: its letters on what they sit on. */
fun AppFromStart.textContrast(text: String): Double {
    val (root, node) = checkNotNull(composeNode(text)) { "no \"$text\" shown" }
    val bitmap = Bitmap.createBitmap(root.view.width, root.view.height, Bitmap.Config.ARGB_8888)
    root.view.draw(Canvas(bitmap))
    val b = node.boundsInRoot
    val shades = (b.left.toInt() until b.right.toInt()).flatMap { x ->
        (b.top.toInt() until b.bottom.toInt()).map { y -> Color.luminance(bitmap.getPixel(x, y)) }
    }
    return (shades.max() + 0.05) / (shades.min() + 0.05)
}

/** Taps what shows [text] as Compose's test clicks do: through its clickable's click action. */
fun AppFromStart.click(text: String) {
    var node: SemanticsNode? = checkNotNull(composeNode(text)) { "no \"$text\" shown" }.second
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    checkNotNull(node) { "\"$text\" is not clickable" }.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/**
 * Slides the slider button that shows [text] from its thumb (left of the text) past its end, with
 * the touch events a finger makes.
 */
fun AppFromStart.slide(text: String) {
    // The slider takes its drag range from its size on the frame after its layout: those frames run first.
    repeat(2) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        idle()
    }
    val (root, node) = checkNotNull(composeNode(text)) { "no \"$text\" shown" }
    val density = activity.resources.displayMetrics.density
    val bounds = node.boundsInRoot
    val y = bounds.center.y
    var x = bounds.left - 28 * density
    val end = bounds.right + 56 * density
    val down = SystemClock.uptimeMillis()
    var time = down
    fun send(action: Int) {
        val event = MotionEvent.obtain(down, time, action, x, y, 0)
        root.view.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN)
    while (x < end) {
        x = minOf(end, x + 24 * density)
        time += 16
        send(MotionEvent.ACTION_MOVE)
        idle()
    }
    time += 16
    send(MotionEvent.ACTION_UP)
    idle()
}
