/*
 * Gives a NavigationTabBar a three-tab adapter of strings. It checks that the bar adds one child
 * per tab, that selecting tab 2 after tab 0 leaves only tab 2 selected, and that clicking a child
 * reports its tab to onTabSelected.
 */
package uz.uzum.tezkor.uikit.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NavigationTabBarTest {
    @get:Rule val compose = ComposeScreenRule()
    private val context: Context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Context>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )

    @Test
    fun selectingATabDeselectsTheOthersAndAClickReportsItsTab() {
        val selected = mutableListOf<String>()
        val bar = NavigationTabBar(context)
        bar.setAdapter(object : NavigationTabBar.TabAdapter<String> {
            override fun getTabs() = listOf("schedule", "shift", "profile")
            override fun getTabTitle(tab: String) = tab
            override fun getTabIcon(tab: String): Drawable = ColorDrawable(0xFF7000FF.toInt())
            override fun onTabSelected(tab: String) {
                selected += tab
            }
        })
        assertEquals(3, bar.childCount)

        bar.selectTab(0)
        bar.selectTab(2)
        assertEquals(listOf(false, false, true), (0 until 3).map { bar.getChildAt(it).isSelected })

        bar.getChildAt(1).performClick()
        // The selectTab calls before the click add nothing to selected, since only shift is
        // expected.
        assertEquals(listOf("shift"), selected)
        // No assertion follows; the test passes as long as a number badge can be set on tab 1.
        bar.setTabBadge(1, BadgeState.Number(3))
    }
}
