package uz.uzum.tezkor.courier.photo_control

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.UrlLauncher
import fentenor.FenteNorComponent
import fentenor.FenteNorNavigator
import fentenor.FenteNorScreen
import logistics.LogisticsPhotoApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import photo.PhotoListener
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

/** The photo control screen of a shift in a host that hands it its dependencies, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoControlScreenTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : FragmentActivity(), FenteNorComponent.Factory {
        lateinit var photoApi: LogisticsPhotoApi
        val navigation = mutableListOf<String>()

        override fun create() = object : FenteNorComponent {
            override fun parentFactory() = photoApi
            override fun api() = object : UrlLauncher {
                override suspend fun openUrl(url: String) { navigation += url }
            }
            override fun sessionRepository() = EmptyConfigSnapshot()
            override fun navigator() = object : FenteNorNavigator {
                override fun openPreview(from: String) { navigation += "support from $from" }
                override fun openCamera() { navigation += "active shift" }
                override fun goBack() { navigation += "back" }
            }
        }
    }

    private val courier = CourierOnShift()

    @After
    fun stop() = courier.close()

    private fun open(): Pair<Host, Fragment> {
        val controller = Robolectric.buildActivity(Host::class.java)
        controller.get().setTheme(resources.R.style.AppTheme)
        controller.get().photoApi = courier.retrofit.create(LogisticsPhotoApi::class.java)
        val host = controller.setup().get()
        val screen = FenteNorScreen.newFragment(courier.shiftId)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return host to screen
    }

    private fun stage(screen: Fragment, tag: String): View? =
        screen.childFragmentManager.findFragmentByTag(tag)?.view

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun button(view: View): PrimaryButton2? = when (view) {
        is PrimaryButton2 -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { button(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun theScreenOfAShiftOpensOnItsIntroWhosePrimaryButtonLeadsToTheCamera() {
        val (_, screen) = open()
        awaitOnMainLooper { stage(screen, "Intro") != null }
        val intro = stage(screen, "Intro")!!
        assertTrue(texts(intro).containsAll(listOf("Take a photo", "Contact support")))

        button(intro)!!.performClick()
        awaitOnMainLooper { stage(screen, "Camera") != null }
    }

    @Test
    fun aCapturedPhotoIsSentToTheShiftsPhotoCheckAndDoneLeadsToTheActiveShift() {
        val (host, screen) = open()
        awaitOnMainLooper { stage(screen, "Intro") != null }
        // What the camera hands on once a picture is taken (Robolectric has no camera).
        (screen as PhotoListener).onPhotoCaptured(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888))
        awaitOnMainLooper { stage(screen, "Upload") != null }

        button(stage(screen, "Upload")!!)!!.performClick()
        val upload = screen.childFragmentManager.findFragmentByTag("Upload")!!
        val dialog = { upload.childFragmentManager.findFragmentByTag("photo_control_upload_success") as DialogFragment? }
        awaitOnMainLooper { dialog()?.dialog?.isShowing == true }
        assertTrue(courier.backend.state.photo("+998901234567", courier.shiftId)!!.isNotEmpty())

        button(dialog()!!.requireDialog().window!!.decorView)!!.performClick()
        awaitOnMainLooper { host.navigation.isNotEmpty() }
        assertEquals(listOf("active shift"), host.navigation)
    }
}
