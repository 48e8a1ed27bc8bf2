/*
 * Puts two compose PrimaryButton instances in a column, one enabled and one disabled, inside a
 * Robolectric activity with native graphics. It draws the whole window into a bitmap and saves it
 * as target/primary-button.png. It then checks one pixel in each button against the purple and
 * grey colour resources.
 */
package uz.uzum.tezkor.uikit.compose.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import uz.uzum.tezkor.uikit.compose.extensions.setFragmentContent
import java.io.File
import kotlin.math.roundToInt
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class PrimaryButtonComposeTest {
    @get:Rule val compose = ComposeScreenRule()

    @Test
    fun enabledButtonTakesItsStyleColorAndDisabledOneTurnsGrey() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setFragmentContent {
            Column {
                PrimaryButton(label = LabelState.Text("Save"), style = ButtonStyle.PURPLE)
                PrimaryButton(label = LabelState.Text("Save", isEnabled = false), style = ButtonStyle.PURPLE)
            }
        }
        // Runs queued composition, measure and layout so the buttons are placed before the window
        // is drawn.
        ShadowLooper.idleMainLooper()

        val root: View = activity.window.decorView.rootView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(shot))
        // The folder is created so the PNG write succeeds; the assertions read the in-memory
        // bitmap, not the file.
        File("target").mkdirs()
        File("target/primary-button.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val location = IntArray(2).also(view::getLocationInWindow)
        // Takes each button as 60dp tall. At density 2.0 that is 120 px, so the first centre is 60
        // px below the view's top and the second 120 px lower, both sampled 40 px in from the
        // view's left edge.
        val buttonHeight = (60 * activity.resources.displayMetrics.density).roundToInt()
        val x = location[0] + 40
        val firstCenterY = location[1] + buttonHeight / 2
        assertEquals(activity.getColor(pb.R.color.purple), shot.getPixel(x, firstCenterY))
        assertEquals(activity.getColor(pb.R.color.grey), shot.getPixel(x, firstCenterY + buttonHeight))
    }
}
