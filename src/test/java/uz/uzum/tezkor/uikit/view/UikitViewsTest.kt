/*
 * Two view tests. PrimaryButton2 keeps a fixed 54dp height under any height constraint and
 * switches between its text and its loader by alpha. The list screen layout puts its content
 * directly below a toolbar that is drawn on top.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.ui.list.ListScreenBinding
import android.view.LayoutInflater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.math.roundToInt
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UikitViewsTest {
    @get:Rule val compose = ComposeScreenRule()
    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )
    /**
     * Rounded to whole pixels as measuredHeight is; for example, 54 dp at density 2.625 is 141.75,
     * which gives 142.
     */
    private val dp54 = (54 * context.resources.displayMetrics.density).roundToInt()

    @Test
    fun primaryButtonIsAtLeast54dpHighAndShowsItsText() {
        val button = PrimaryButton2(context)
        // An unspecified height, a limit of half the height and a limit of three times it all give
        // exactly 54dp, so the button neither shrinks below nor grows past it.
        button.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertEquals(dp54, button.measuredHeight)
        button.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(dp54 / 2, MeasureSpec.AT_MOST))
        assertEquals(dp54, button.measuredHeight)
        button.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(dp54 * 3, MeasureSpec.AT_MOST))
        assertEquals(dp54, button.measuredHeight)

        button.setContent(PrimaryButton2.ButtonContent.Text("Go"))
        val title = button.findViewWithTag<TextView>("primary_button_text")
        assertEquals("Go", title.text.toString())
        assertEquals(1f, title.alpha)
        // With withAnimation false the alphas change at once, so the text at 0 and the loader at 1
        // can be read straight away.
        button.updateContent(PrimaryButton2.ButtonContent.Loader, withAnimation = false)
        assertEquals(0f, title.alpha)
        assertEquals(1f, button.findViewWithTag<View>("primary_loader").alpha)
    }

    @Test
    fun screenWithToolbarPlacesContentBelowTheToolbar() {
        val binding = ListScreenBinding.inflate(LayoutInflater.from(context), null, false)
        val root = binding.root
        root.setTitle("Orders")
        // Measured and laid out at a fixed 1080 by 1920 so that child positions are real before
        // they are read.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)

        val toolbarHeight = root.toolbarView.getEffectiveMeasuredHeight()
        assertTrue(toolbarHeight > 0)
        // The content frame starts exactly where the toolbar ends, and the toolbar, being the last
        // child, is drawn over the content.
        assertEquals(toolbarHeight, binding.contentFrame.top)
        assertEquals(root.getChildAt(root.childCount - 1), root.toolbarView)
        assertEquals("Orders", root.toolbarView.findViewById<TextView>(uikit.R.id.title).text.toString())
    }
}
