/*
 * Checks the shift bonus details ViewModel against a local backend: a known bonus id loads into
 * lines of the bonus ladder, an unknown id ends in the error state, and the empty label gives
 * content straight away with no subtitle and a general income line.
 */
package uz.uzum.tezkor.courier.shift_bonuses

import android.content.Context
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import di.ShiftBonusesDetailsDependencies
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import money.currency.CurrencyResources
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.shift_bonuses.presentation.ShiftBonusesDetailsViewModel
import uz.uzum.tezkor.courier.shift_bonuses.ui.ShiftBonusesLabel
import uz.uzum.tezkor.courier.shift_bonuses.ui.ShiftBonusesState
import uz.uzum.tezkor.courier.shift_bonuses.ui.createForBonus
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShiftBonusesTest {
    @get:Rule val compose = ComposeScreenRule()
    /**
     * Logged in without picking a shift; the bonus ids used below are looked up through this
     * session's API.
     */
    private val courier = CourierOnShift(pickShift = false)
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = courier.close()

    @Test
    fun theShiftsBonusLadderIsShownOneStepALine() {
        val viewModel = ShiftBonusesDetailsViewModel(
            courier.api,
            MoneyFormatter(CurrencyResources.create(context)),
            ShiftBonusesLabel.BonusIdLabel("bonus-1"),
        )
        // Loading is the state before the backend answers, so any other value means the load has
        // finished.
        awaitOnMainLooper { viewModel.state.value != ShiftBonusesState.Loading }
        val content = viewModel.state.value as ShiftBonusesState.Content
        // Resolving with the context's resources turns the description into text, one line per
        // ladder step.
        val lines = content.description.resolve(context.resources).map { it.toString() }
        // Only the text before ': ' is compared, so the money formatting after it does not affect
        // the check.
        assertEquals(listOf("At 5 orders", "At 10 orders"), lines.map { it.substringBefore(": ") })
        // The first step ends with ';' and the last with '.', as list punctuation.
        assertEquals(listOf(true, true), listOf(lines[0].endsWith(";"), lines[1].endsWith(".")))
    }

    @Test
    fun anUnknownBonusShowsTheErrorAndNoBonusShowsTheMoreOrdersText() {
        val formatter = MoneyFormatter(CurrencyResources.create(context))
        val unknown = ShiftBonusesDetailsViewModel(courier.api, formatter, ShiftBonusesLabel.BonusIdLabel("bonus-9"))
        awaitOnMainLooper { unknown.state.value != ShiftBonusesState.Loading }
        // bonus-9 is not known to the backend, so loading ends in Error rather than Content.
        assertEquals(ShiftBonusesState.Error, unknown.state.value)

        val none = ShiftBonusesDetailsViewModel(courier.api, formatter, ShiftBonusesLabel.EmptyLabel)
        // Read right after construction with no wait, because for EmptyLabel the content is there
        // without loading.
        val content = none.state.value as ShiftBonusesState.Content
        assertEquals(null, content.subtitle)
        assertEquals(
            listOf("The more orders you deliver, the higher your income"),
            content.description.resolve(context.resources).map { it.toString() },
        )
    }
}
