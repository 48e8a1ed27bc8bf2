package uz.uzum.tezkor.courier

import android.app.Application
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import java.io.File
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import orders.di.OrderStageResources
import org.junit.After
import org.junit.Assert.assertEquals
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
 * menu opens the shift's pause details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShiftFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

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

        // (1) The start screen's slider, slid to its end, starts the shift at the stand-in.
        val slider = app.string(R.string.slide_to_activate)
        waitFor { app.composeNode(slider) != null }
        app.slide(slider)
        waitFor { status() == "active" && menuButton()?.isShown == true }
        app.screenshotWindows("p08-started")

        // (2) The options menu opens the pause details of the courier's shift.
        menuButton()!!.performClick()
        waitFor { app.composeNode(app.string(OrderStageResources.OrderStageIcons.pauseButtonText)) != null }
        app.screenshotWindows("p08-pause-details")
        val details = fragment<ShiftPauseDetailsBottomSheetFragment>()!!
        assertEquals(courier.shiftId, details.requireArguments().getParcelable<ShiftPauseDetailsBottomSheetData>("data")!!.shiftId)
    }

    /** Waits for [done] while the app's frames run: Compose recomposes (opens its dialogs) on frames. */
    private fun waitFor(done: () -> Boolean) = app.waitFor {
        ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        app.idle()
        done()
    }

    private fun menuButton(): View? = app.activity.findViewById(R.id.ordersOptionsMenu)

    private inline fun <reified T : Fragment> fragment(): T? = app.activity.supportFragmentManager.all().filterIsInstance<T>().firstOrNull()

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
}

/** A string of the app's resources. */
fun AppFromStart.string(id: Int, vararg args: Any): String = activity.getString(id, *args)

/** The root views of the windows the app shows (the activity's, then dialogs' and sheets'), in order. */
fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    return views.toList().filterIsInstance<View>().filter { it.isShown && it.width > 0 && it.height > 0 }
}

/** Draws every window the app shows, dialogs centred over the activity, into a PNG under app/target/screenshots. */
fun AppFromStart.screenshotWindows(name: String) {
    val screen = activity.window.decorView
    val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    windowRoots().forEach { root ->
        canvas.save()
        canvas.translate((screen.width - root.width) / 2f, (screen.height - root.height) / 2f)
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
