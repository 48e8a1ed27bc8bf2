/*
 * Checks that MessageBottomSheetFragment shows the given title and message, hides both buttons
 * when no labels are passed, and removes itself when its close button is clicked. The sheet is
 * shown on an AppCompatActivity with AppTheme. The main looper is idled after showing and after
 * the click, so pending fragment work completes.
 */
package uz.uzum.tezkor.courier.common

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import resources.R
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MessageBottomSheetFragmentTest {
    @get:Rule val compose = ComposeScreenRule()

    @Test
    fun showsItsTextsAndTheCloseButtonDismissesIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(resources.R.style.AppTheme)
        val activity = controller.setup().get()
        val sheet = MessageBottomSheetFragment.newInstance(title = "No orders", message = "Wait for a new offer")

        sheet.show(activity.supportFragmentManager, "message")
        // Showing is asynchronous, and idling lets the sheet create its view before requireView.
        ShadowLooper.idleMainLooper()

        val root = sheet.requireView()
        assertEquals("No orders", root.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Wait for a new offer", root.findViewById<TextView>(R.id.message).text.toString())
        // Without labels neither button shows.
        assertEquals(View.GONE, root.findViewById<View>(R.id.primaryButton).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.secondaryButton).visibility)

        root.findViewById<View>(R.id.closeButton).performClick()
        ShadowLooper.idleMainLooper()

        // After the close click the tag no longer resolves and the fragment is not added, so the
        // sheet was removed and not merely hidden.
        assertNull(activity.supportFragmentManager.findFragmentByTag("message"))
        assertFalse(sheet.isAdded)
    }
}
