@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package uz.uzum.tezkor.courier

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.widget.ImageView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.ResolvableFuture
import app.geo.Outcome
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import photo.PhotoListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import resources.ShiftScheduleResources
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.uikit.view.ButtonNoBackground
import uz.uzum.tezkor.uikit.view.NavigationTabBar
import uz.uzum.tezkor.uikit.view.PrimaryButton2

/**
 * The schedule and profile from the program's start: after the login the courier walks the shift schedule tab
 * (goals, a goal's details, a shift's bonus, the shift's details sheet and its cancellation) and the
 * profile tab (the working-with-cash sheet, the FAQ and one answer); the photo check the stand-in asks
 * for before a shift (intro, camera, upload); and the banners of the shift and order screens with
 * their links, all against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [PlayServicesPresent::class, FullScreenIntentAllowed::class, DeviceLocation::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScheduleProfileFromStartTest {
    @get:Rule val compose = ComposeScreenRule()

    private val courier = CourierOnShift(phone = "998901234567")
    private val app = AppFromStart(courier)

    @After
    fun stop() = courier.close()

    @Test
    @Config(qualifiers = "w360dp-h720dp") // the schedule shows its shift's card under the goals
    fun scheduleTabGoalsBonusShiftDetailsAndCancel() {
        val shift = courier.call("GET", "app/v2/shifts")!!.getAsJsonArray("items")[0].asJsonObject
        val point = shift.getAsJsonObject("startingPoint").get("title").asString
        val activity = app.start()
        app.logIn()

        tab(0)
        app.waitFor { app.topFragment().tag == "ShiftSchedule" && point in texts(app.topFragment().requireView()) }
        val schedule = app.topFragment()
        app.waitFor { "Deliver 10 orders" in texts(schedule.requireView()) }
        app.screenshot("p10-schedule")
        assertTrue("the goal's title reads on its card", app.textContrast("Deliver 10 orders") >= 3)
        assertTrue("50 000 UZS" in texts(schedule.requireView()))

        // The goal opens its details, loaded from the stand-in.
        click(schedule.requireView(), "Deliver 10 orders")
        app.waitFor { app.topFragment().tag == "GoalDetails" && "0 of 10 orders" in texts(app.topFragment().requireView()) }
        app.screenshot("p10-goal-details")
        // The details show the reward as the list does: its amount, then its currency.
        assertTrue(texts(app.topFragment().requireView()).containsAll(listOf("50 000", "UZS")))
        activity.onBackPressed()
        app.waitFor { app.topFragment().tag == "ShiftSchedule" && point in texts(app.topFragment().requireView()) }
        assertFalse("back from the details keeps the app open", activity.isFinishing)

        // The shift's card opens its details sheet; its bonus chip opens the bonus's details.
        val scheduleView = app.topFragment()
        click(scheduleView.requireView(), point)
        val details = { scheduleView.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        app.waitFor { details() != null }
        val sheet = details()!!
        shot("p10-shift-details", sheet.requireDialog().window!!.decorView)
        assertTrue(point in shownTexts(sheet.requireDialog().window!!.decorView))
        sheet.requireDialog().window!!.decorView.findViewById<View>(resources.R.id.secondChip).performClick()
        val bonus = { activity.supportFragmentManager.findFragmentByTag("shift_bonuses_details") as DialogFragment? }
        app.waitFor { bonus()?.dialog?.isShowing == true && texts(bonus()!!.requireDialog().window!!.decorView).isNotEmpty() }
        shot("p10-bonus-details", bonus()!!.requireDialog().window!!.decorView)
        bonus()!!.dismiss()

        // Cancelling: the sheet's action, the cancellation dialog and its confirmation delete the shift.
        sheet.requireDialog().window!!.decorView.findViewById<View>(resources.R.id.primaryButton).performClick()
        val cancellation = { tag: String -> scheduleView.childFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        app.waitFor { cancellation("ShiftCancellationDialog")?.dialog?.isShowing == true }
        shot("p10-shift-cancel-dialog", cancellation("ShiftCancellationDialog")!!.requireDialog().window!!.decorView)
        assertTextsInRows(cancellation("ShiftCancellationDialog")!!.requireDialog().window!!.decorView)
        button(cancellation("ShiftCancellationDialog")!!.requireDialog().window!!.decorView).performClick()
        // Its button gets its text and click listener with the screen's state, after the dialog shows.
        val confirmText = activity.getString(ShiftScheduleResources.Strings.confirmButtonText)
        app.waitFor { cancellation("ShiftCancellationConfirmationDialog")?.dialog?.isShowing == true &&
            confirmText in texts(cancellation("ShiftCancellationConfirmationDialog")!!.requireDialog().window!!.decorView) }
        shot("p10-shift-cancel", cancellation("ShiftCancellationConfirmationDialog")!!.requireDialog().window!!.decorView)
        assertTextsInRows(cancellation("ShiftCancellationConfirmationDialog")!!.requireDialog().window!!.decorView)
        button(cancellation("ShiftCancellationConfirmationDialog")!!.requireDialog().window!!.decorView).performClick()
        app.waitFor { point !in texts(scheduleView.requireView()) }
        courier.logIn()
        assertEquals(0, courier.call("GET", "app/v2/shifts")!!.getAsJsonArray("items").size())
    }

    @Test
    fun profileTabWorkingWithCashAndFaq() {
        // The debug settings a tester switches on to show the balance and its cash info in the profile.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit()
            .putString("is_profile_balance_shown", "true").putString("is_cash_info_shown", "true").commit()
        val profileDto = courier.call("GET", "app/v2/profile")!!
        val cashInfo = profileDto.getAsJsonObject("balance").get("workWithCashInfo").asString
        val activity = app.start()
        app.logIn()

        tab(2)
        app.waitFor { app.topFragment().tag == "Profile" }
        val profile = app.topFragment()
        val name = profile.requireView().findViewById<TextView>(profilescreen.R.id.profileName)
        app.waitFor { name.text.toString() == profileDto.get("name").asString }
        app.screenshot("p10-profile")

        // The cash info opens the working-with-cash sheet with the stand-in's advice.
        app.waitFor { profile.requireView().findViewById<View>(profilescreen.R.id.cashInfo).isShown }
        profile.requireView().findViewById<View>(profilescreen.R.id.cashInfo).performClick()
        val sheet = { profile.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog?.isShowing == true } }
        app.waitFor { sheet()?.let { cashInfo in texts(it.requireView()) } == true }
        shot("p10-working-with-cash", sheet()!!.requireDialog().window!!.decorView)
        sheet()!!.dismiss()

        // The FAQ lists the stand-in's questions; one opens its answer, which the stand-in marks read.
        profile.requireView().findViewById<View>(profilescreen.R.id.profileMenuSecondary).performClick()
        app.waitFor { app.topFragment().tag == "Faq" && "How is a shift paid?" in texts(app.topFragment().requireView()) }
        app.screenshot("p10-faq")
        click(app.topFragment().requireView(), "How is a shift paid?")
        app.waitFor { texts(app.topFragment().requireView()).any { it.startsWith("You get the shift's minimum payment") } }
        app.screenshot("p10-faq-details")
        // The stand-in marked the FAQ read: the activity's FAQ, fetched again, has nothing new.
        app.waitFor { (activity.state3.value as? Outcome.Success)?.data?.notVisited == false }
    }

    @Test
    @Config(shadows = [NoCameraDevice::class], instrumentedPackages = ["androidx.camera.lifecycle"])
    fun photoControlAskedByTheStandInFromTheShiftStartScreen() {
        // The operator's side asks for a photo check before the courier's shift; he stands at its starting point.
        courier.backend.state.requirePhotoControl("998901234567", courier.shiftId)
        standAtStartingPoint()
        val activity = app.start()
        app.logIn()

        // Sliding the start button of a shift that needs a photo check opens photo control on its intro.
        app.waitFor { app.composeNode(app.string(R.string.slide_to_activate)) != null }
        app.slide(app.string(R.string.slide_to_activate))
        app.waitFor { app.topFragment().tag == "FenteNor" && stage("Intro") != null }
        val screen = app.topFragment()
        app.screenshot("p10-photo-intro")
        button(stage("Intro")!!).performClick()
        app.waitFor { stage("Camera") != null }
        app.screenshot("p10-photo-camera")

        // Robolectric has no camera: the picture it hands on is a plain stand-in image.
        (screen as PhotoListener).onPhotoCaptured(Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) })
        app.waitFor { stage("Upload") != null }
        app.screenshot("p10-photo-upload")
        button(stage("Upload")!!).performClick()
        val upload = screen.childFragmentManager.findFragmentByTag("Upload")!!
        val done = { upload.childFragmentManager.findFragmentByTag("photo_control_upload_success") as DialogFragment? }
        app.waitFor { done()?.dialog?.isShowing == true }
        assertTrue(courier.backend.state.photo("998901234567", courier.shiftId)!!.isNotEmpty())
        // Done leads back to the active shift tab, and the stand-in asks for no more photo.
        button(done()!!.requireDialog().window!!.decorView).performClick()
        app.waitFor { app.topFragment().tag == "ActiveShift" }
        courier.logIn()
        assertFalse(courier.call("GET", "app/v2/shifts/next-shift")!!.get("needFenteNor").asBoolean)
    }

    @Test
    fun bannersOnTheShiftAndOrderScreensOpenTheirLinks() {
        standAtStartingPoint()
        val activity = app.start()
        app.logIn()

        // The shift start screen shows the stand-in's banner; a click opens its link, the schedule.
        val shiftBanner = { activity.findViewById<ImageView>(R.id.lannoZaBannerView) }
        app.waitFor { shiftBanner()?.let { it.isShown && it.drawable != null && it.hasOnClickListeners() } == true }
        app.screenshot("p10-banner-shift")
        shiftBanner().performClick()
        app.waitFor { app.topFragment().tag == "ShiftSchedule" }

        // The courier starts his shift; with no order yet the orders screen shows its banner, which opens the profile.
        tab(1)
        app.waitFor { app.composeNode(app.string(R.string.slide_to_activate)) != null }
        app.slide(app.string(R.string.slide_to_activate))
        val ordersBanner = { activity.findViewById<ImageView>(resources.R.id.bannerView) }
        app.waitFor { ordersBanner()?.let { it.isShown && it.drawable != null && it.hasOnClickListeners() } == true }
        app.screenshot("p10-banner-orders")
        ordersBanner().performClick()
        app.waitFor { app.topFragment().tag == "Profile" }
    }

    /** Robolectric has no camera device: CameraX's provider never becomes ready, and no picture comes from it. */
    @Implements(value = ProcessCameraProvider.Companion::class, isInAndroidSdk = false)
    class NoCameraDevice {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = ResolvableFuture.create()
    }

    private fun standAtStartingPoint() {
        val point = courier.call("GET", "app/v2/shifts/next-shift")!!.getAsJsonObject("startingPoint").getAsJsonObject("coordinates")
        DeviceLocation.location = Location("fused").apply {
            latitude = point.get("latitude").asDouble
            longitude = point.get("longitude").asDouble
        }
    }

    /** A photo control stage (Intro, Camera, Upload) of the screen on top. */
    private fun stage(tag: String): View? = app.topFragment().childFragmentManager.findFragmentByTag(tag)?.view

    /** Drags a slider button's thumb from its start to its end, as a finger would. */
    private fun tab(index: Int) {
        val bar = views(app.activity.window.decorView).filterIsInstance<NavigationTabBar>().single()
        bar.getChildAt(index).performClick()
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The Compose semantics roots under [view]. */
    private fun composeRoots(view: View): List<SemanticsNode> =
        views(view).filterIsInstance<ViewRootForTest>().map {
            // Lazy lists place their items only on a layout pass, which a paused looper may not have run yet.
            it.measureAndLayoutForTest()
            it.semanticsOwner.unmergedRootSemanticsNode
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.texts(): List<String> = nodes(this).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty()
    }

    /** The texts a screen shows, in its views and its Compose content. */
    private fun texts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().map { it.text.toString() } + composeRoots(view).flatMap { it.texts() }

    /** The texts of the views [view] shows. */
    private fun shownTexts(view: View): List<String> =
        views(view).filterIsInstance<TextView>().filter { it.isShown && it.height > 0 }.map { it.text.toString() }

    /** The texts [view] shows stand one below another, in their layout's order (none on top of another). */
    private fun assertTextsInRows(view: View) {
        val tops = views(view).filter { it is TextView && it.isShown && it.text.isNotEmpty() }.map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertEquals(tops.sorted().distinct(), tops)
    }

    /** Clicks the innermost clickable Compose node under [view] that shows [text]. */
    private fun click(view: View, text: String) {
        val node = composeRoots(view).flatMap(::nodes)
            .last { SemanticsActions.OnClick in it.config && it.texts().any { shown -> shown.contains(text) } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        app.idle()
    }

    /** The primary button of a screen or dialog (not a plain-text one). */
    private fun button(view: View): PrimaryButton2 = views(view).filterIsInstance<PrimaryButton2>().first { it !is ButtonNoBackground }

    /** Draws a dialog's window into a PNG under app/target/screenshots. */
    private fun shot(name: String, root: View) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(File("target/screenshots").apply { mkdirs() }, "$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        assertTrue(root.width > 0)
    }
}
