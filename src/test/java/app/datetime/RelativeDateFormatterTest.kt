/*
 * Checks that formatFromResources returns the first resource's string when the date is today and
 * the second when it is the next day. The framework strings yes and no serve as the two resources,
 * so the expected text can be read directly.
 */
package app.datetime

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RelativeDateFormatterTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Today is the last day of a year, so tomorrow falls in the next year, and the comparison has
     * to work across the change of year.
     */
    private val today = LocalDate.of(2023, 12, 31)

    @Test
    fun todayAndTomorrowComeFromResourcesAcrossTheYearEnd() {
        val formatter = RelativeDateFormatter()
        val yes = context.getString(android.R.string.yes)
        val no = context.getString(android.R.string.no)
        assertEquals(yes, formatter.formatFromResources(context, android.R.string.yes, android.R.string.no, today, today))
        assertEquals(no, formatter.formatFromResources(context, android.R.string.yes, android.R.string.no, LocalDate.of(2024, 1, 1), today))
    }
}
