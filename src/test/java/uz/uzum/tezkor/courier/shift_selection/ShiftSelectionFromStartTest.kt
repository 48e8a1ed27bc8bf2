package uz.uzum.tezkor.courier.shift_selection

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import com.google.gson.JsonParser
import java.time.LocalDate
import okhttp3.OkHttpClient
import okhttp3.Request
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
import uz.uzum.tezkor.courier.AppFromStart
import uz.uzum.tezkor.courier.ComposeScreenRule
import uz.uzum.tezkor.courier.DeviceLocation
import uz.uzum.tezkor.courier.FullScreenIntentAllowed
import uz.uzum.tezkor.courier.PlayServicesPresent
import uz.uzum.tezkor.courier.R
import uz.uzum.tezkor.courier.contrastOf
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftCancellationConfirmationDialogFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftCancellationDialogFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftDetailsBottomSheetFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftSelectionFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftStartingPointSelectionBottomSheetFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftsScheduleBottomSheetFragment
import uz.uzum.tezkor.courier.shift_selection.ui.ShiftSelectionDialogFragment
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionLogisticGroupsBottomSheetFragment
import uz.uzum.tezkor.courier.shift_selection.v2.ui.ShiftSelectionV2Fragment

/**
 * Shift selection from the app's start: a courier with no shift logs in, and the home tab's "no
 * shift" button opens the shift market. The stand-in's config asks for its current interface (v2).
 * There the courier browses tomorrow's shifts, opens a shift's details, takes it, cancels it with
 * confirmation, reads the shifts schedule sheet and narrows the list to one logistic group. With
 * the config asking for the older interface (v1), the courier narrows its list to a starting
 * point, opens a shift's details, takes it and cancels it with confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class, qualifiers = "w360dp-h740dp",
    shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShiftSelectionFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(pickShift = false, phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stop() = courier.close()

    @Test
    fun fromTheHomeTabTheCourierBrowsesADayTakesAndCancelsAShiftAndNarrowsTheListToAGroup() {
        val activity = app.start()
        // Animations off, as on a test device: the details sheet's slider loops an animation forever.
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        app.logIn()

        // The home tab has no shift to show: its button opens the shift market.
        app.waitFor { activity.findViewById<View>(R.id.lannoZaNoShiftAvailableContainer)?.isShown == true }
        activity.findViewById<View>(R.id.lannoZaPrimaryButton).performClick()
        app.waitFor { app.topFragment() is ShiftSelectionV2Fragment }
        val screen = app.topFragment() as ShiftSelectionV2Fragment
        val today = LocalDate.now()
        waitFor(screen) { cards(screen).isNotEmpty() && cards(screen) == available(today).take(cards(screen).size) }
        shot("p09-1-shift-selection")

        // Browse by day: tomorrow's date lists tomorrow's shifts.
        val tomorrow = today.plusDays(1)
        val todaysTimes = cardTexts(screen).map { it[0] }
        clickable(screen).first { texts(it) == listOf(tomorrow.dayOfMonth.toString()) }.click()
        waitFor(screen) {
            cards(screen).isNotEmpty() && cards(screen) == available(tomorrow).take(cards(screen).size) &&
                cardTexts(screen).none { it[0] in todaysTimes }
        }
        shot("p09-2-by-day")

        // Shift details: a tap on the first card opens its details sheet with its starting point.
        val shift = offered(tomorrow)[0]
        val shiftId = shift.get("id").asString
        val tomorrowsShifts = cards(screen)
        clickable(screen).first { texts(it).getOrNull(1) == cards(screen).first() }.click()
        waitFor(screen) { dialog(screen) != null }
        val details = dialog(screen)!!
        waitFor(screen) { textsOf(details.requireView()).contains(shift.getAsJsonObject("startingPoint").get("title").asString) }
        shot("p09-3-shift-details")

        // Take the shift: the details' slider asks to take it, the dialog's button takes it.
        slide(details.requireView().findViewById(R.id.bottomCompose))
        waitFor(screen) { dialog(screen) is ShiftSelectionDialogFragment }
        val pick = dialog(screen)!!.requireDialog().findViewById<View>(R.id.footer_button)
        waitFor(screen) { pick.hasOnClickListeners() && pick.isEnabled }
        shot("p09-4-take-shift")
        pick.performClick()
        // Taken: no longer on offer to others; the app lists it on as the courier's.
        waitFor(screen) { offered(tomorrow).none { it.get("id").asString == shiftId } }
        waitFor(screen) { dialog(screen) == null && cards(screen) == tomorrowsShifts }

        // Cancel with confirmation: the taken shift stays listed as the courier's, and its details
        // offer the cancellation, which the confirmation dialog carries out.
        clickable(screen).first { texts(it).getOrNull(1) == cards(screen).first() }.click()
        waitFor(screen) { dialog(screen) != null }
        dialog(screen)!!.requireView().findViewById<View>(R.id.primaryButton).performClick()
        waitFor(screen) { dialog(screen) is ShiftCancellationDialogFragment }
        dialog(screen)!!.requireDialog().findViewById<View>(R.id.primary_button).performClick()
        waitFor(screen) { dialog(screen) is ShiftCancellationConfirmationDialogFragment }
        val confirm = dialog(screen)!!.requireDialog().findViewById<View>(R.id.primary_button)
        waitFor(screen) { confirm.hasOnClickListeners() }
        shot("p09-5-cancel-shift")
        // The shift is not flexible: its cancel button has the secondary style, and reads.
        assertTrue(contrastOf(confirm.findViewById(R.id.primary_button_text)) >= 4.5)
        confirm.performClick()
        waitFor(screen) { offered(tomorrow).any { it.get("id").asString == shiftId } }
        waitFor(screen) { dialog(screen) == null }

        // The shifts schedule sheet opens from the title's info button (the bar's second button).
        clickable(screen)[1].click()
        waitFor(screen) { dialog(screen) is ShiftsScheduleBottomSheetFragment }
        shot("p09-6-shifts-schedule")
        dialog(screen)!!.requireView().findViewById<View>(R.id.close_button).performClick()
        waitFor(screen) { dialog(screen) == null }

        // Logistic groups: the filters, picked from the list, applied, list only that group's shifts.
        clickable(screen)[2].click()
        val pickFromList = screen.getString(R.string.shift_selection_filters_pick_list)
        waitFor(screen) { clickable(screen).any { texts(it) == listOf(pickFromList) } }
        clickable(screen).first { texts(it) == listOf(pickFromList) }.click()
        waitFor(screen) { dialog(screen) is ShiftSelectionLogisticGroupsBottomSheetFragment }
        val groups = dialog(screen)!!
        waitFor(screen) { clickable(groups.requireView()).any { texts(it) == listOf("Chilonzor hub") } }
        clickable(groups.requireView()).first { texts(it) == listOf("Chilonzor hub") }.click()
        waitFor(screen) { clickable(groups.requireView()).any { texts(it).isNotEmpty() && texts(it) != listOf("Chilonzor hub") && texts(it) != listOf("Yunusobod hub") } }
        shot("p09-7-logistic-groups")
        clickable(groups.requireView()).last().click()
        waitFor(screen) { dialog(screen) == null && clickable(screen).any { texts(it) == listOf("Chilonzor hub") } }
        clickable(screen).last().click()
        waitFor(screen) { cards(screen).isNotEmpty() && cards(screen) == available(tomorrow, "&logisticGroupIDs=group-sp-1").take(cards(screen).size) }
        assertTrue(cards(screen).isNotEmpty() && cards(screen).all { it == "Chilonzor hub" })
        shot("p09-8-group-shifts")
    }

    @Test
    fun theOlderMarketListsShiftsNarrowsThemToAStartingPointTakesAndCancelsOne() {
        courier.backend.state.settings["useNewShiftMarketInterface"] = false
        val activity = app.start()
        Settings.Global.putFloat(activity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        app.logIn()

        // The config asks for the older market: the home tab's button opens it.
        app.waitFor { activity.findViewById<View>(R.id.lannoZaNoShiftAvailableContainer)?.isShown == true }
        activity.findViewById<View>(R.id.lannoZaPrimaryButton).performClick()
        app.waitFor { app.topFragment() is ShiftSelectionFragment }
        val screen = app.topFragment()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitForFrames { rows(list).isNotEmpty() && rows(list) == available(null).take(rows(list).size) }
        // The selected filter "All" and a shift's button read on their fills.
        val all = screen.requireView().findViewById<View>(R.id.first_chip)
        assertTrue(all.isSelected && listOf(all.findViewById<TextView>(R.id.textView), list.getChildAt(0).findViewById(R.id.select_shift_button)).all { contrastOf(it) >= 4.5 })
        shot("p09-v1-1-shifts")

        // The starting point button opens the starting points; one picked narrows the list to it.
        screen.requireView().findViewById<View>(R.id.selection_icon).performClick()
        waitForFrames { dialog(screen) is ShiftStartingPointSelectionBottomSheetFragment }
        val points = dialog(screen)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitForFrames { textsOf(points).containsAll(listOf("Any starting point", "Chilonzor hub", "Yunusobod hub")) }
        shot("p09-v1-2-starting-points")
        (0 until points.childCount).map { points.getChildAt(it) }.first { textsOf(it) == listOf("Chilonzor hub") }.performClick()
        waitForFrames { dialog(screen) == null && rows(list).isNotEmpty() && rows(list).all { it == "Chilonzor hub" } }
        assertEquals(available(null, "&startingPoint=sp-1").take(rows(list).size), rows(list))

        // A shift's button opens its details; the slider asks to take it, the dialog's button takes it.
        val shiftId = offered(null, "&startingPoint=sp-1")[0].get("id").asString
        val select = { list.getChildAt(0).findViewById<View>(R.id.select_shift_button).performClick() }
        select()
        waitForFrames { dialog(screen) is ShiftDetailsBottomSheetFragment }
        val details = dialog(screen)!!
        waitForFrames { textsOf(details.requireView()).contains("Chilonzor hub") }
        shot("p09-v1-3-shift-details")
        slide(details.requireView().findViewById(R.id.bottomCompose))
        waitForFrames { dialog(screen) is ShiftSelectionDialogFragment }
        val pick = dialog(screen)!!.requireDialog().findViewById<View>(R.id.footer_button)
        waitForFrames { pick.hasOnClickListeners() && pick.isEnabled }
        shot("p09-v1-4-take-shift")
        pick.performClick()
        waitForFrames { dialog(screen) == null && offered(null).none { it.get("id").asString == shiftId } }
        waitForFrames { list.getChildAt(0)?.findViewById<View>(R.id.selected_shift_label)?.isShown == true }

        // Taken, the shift's details offer its cancellation: the dialog, then its confirmation.
        select()
        waitForFrames { dialog(screen) is ShiftDetailsBottomSheetFragment }
        dialog(screen)!!.requireView().findViewById<View>(R.id.primaryButton).performClick()
        waitForFrames { dialog(screen) is ShiftCancellationDialogFragment }
        shot("p09-v1-5-cancel-shift")
        dialog(screen)!!.requireDialog().findViewById<View>(R.id.primary_button).performClick()
        waitForFrames { dialog(screen) is ShiftCancellationConfirmationDialogFragment }
        val confirm = dialog(screen)!!.requireDialog().findViewById<View>(R.id.primary_button)
        waitForFrames { confirm.hasOnClickListeners() }
        shot("p09-v1-6-confirm-cancellation")
        confirm.performClick()
        waitForFrames { dialog(screen) == null && offered(null).any { it.get("id").asString == shiftId } }
        waitForFrames { list.getChildAt(0)?.findViewById<View>(R.id.selected_shift_label)?.isShown == false }
    }

    /** The older market's rows by their starting point. */
    private fun rows(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.shift_subtitle_text).text.toString() }

    /** Like app.waitFor, with frames passing, so that lists lay their rows out. */
    private fun waitForFrames(done: () -> Boolean) = app.waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /**
     * The market as another courier sees it: the stand-in gives a courier one token at a time, so
     * the test doesn't log in as the app's courier while the app is.
     */
    private val client = OkHttpClient()
    private val otherToken: String by lazy {
        val phone = "998907654321"
        get("api/v1/auth/authorize?username=$phone")
        JsonParser.parseString(get("api/v1/auth/token?grant_type=otp_code&username=$phone&code=${courier.backend.state.smsCode(phone)}"))
            .asJsonObject.get("access_token").asString
    }

    private fun get(path: String, token: String? = null): String = client.newCall(
        Request.Builder().url(courier.backend.baseUrl() + path).apply { token?.let { header("Authorization", "Bearer $it") } }.build(),
    ).execute().use { it.body!!.string() }

    /** The shifts on offer to another courier on [day] (null: any day), in the stand-in's order. */
    private fun offered(day: LocalDate?, query: String = "") =
        JsonParser.parseString(get("app/v3/available-shifts?${day?.let { "desiredDate=$it&" }.orEmpty()}limit=100&offset=0$query", otherToken))
            .asJsonObject.getAsJsonArray("items").map { it.asJsonObject }

    /** Their starting points. */
    private fun available(day: LocalDate?, query: String = "") =
        offered(day, query).map { it.getAsJsonObject("startingPoint").get("title").asString }

    /** The shift cards on screen by their starting point (a card reads its time, then its starting point). */
    private fun cards(screen: Fragment): List<String> = cardTexts(screen).map { it[1] }

    private fun cardTexts(screen: Fragment): List<List<String>> {
        val points = setOf("Chilonzor hub", "Yunusobod hub")
        return clickable(screen).map { texts(it) }.filter { it.getOrNull(1) in points }
    }

    private fun dialog(screen: Fragment): DialogFragment? =
        screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    private fun clickable(screen: Fragment) = clickable(screen.requireView())

    /** The clickable Compose nodes under [root], in the order of the semantics trees. */
    private fun clickable(root: View): List<SemanticsNode> = composeRoots(root).flatMap { owner ->
        fun walk(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) + node.children.flatMap(::walk)
        walk(owner.semanticsOwner.rootSemanticsNode)
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the looper, with Compose's layout passes (nothing draws to trigger them), until [done]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun waitFor(screen: Fragment, done: () -> Boolean) = app.waitFor {
        (listOf(screen.requireView()) + screen.childFragmentManager.fragments.mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView })
            .flatMap(::composeRoots).forEach { it.measureAndLayoutForTest() }
        done()
    }

    /** Drags a slider button from its left end to its right end, as a finger does. */
    private fun slide(slider: View) {
        val y = slider.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, at: Long) {
            val event = MotionEvent.obtain(start, start + at, action, x, y, 0)
            slider.dispatchTouchEvent(event)
            event.recycle()
            app.idle()
        }
        val from = slider.width * 0.1f
        touch(MotionEvent.ACTION_DOWN, from, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, from + (slider.width * 0.85f - from) * step / 10, step * 16L)
        touch(MotionEvent.ACTION_UP, slider.width * 0.95f, 200)
    }

    /** The activity's window with the top dialog shown over it, saved under app/target/screenshots. */
    private fun shot(name: String) {
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        app.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }
            .lastOrNull()?.let { dialog ->
                // Dimmed behind, centred as a dialog's window (a sheet's window fills the screen).
                canvas.drawColor(0x66000000)
                canvas.save()
                canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
                dialog.draw(canvas)
                canvas.restore()
            }
        val dir = File("target/screenshots").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
