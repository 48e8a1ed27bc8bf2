package uz.uzum.tezkor.courier.balance_refill

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.courier.home.EmptyConfigSnapshot
import app.geo.Deeplink
import belsaria.BelsaRiaPromoDependencies
import belsaria.BelsaRiaPromoNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.balance_refill.ui.BelsaRiaPromoBottomSheetFragment
import uz.uzum.tezkor.courier.balance_top_up.TypeTopUp
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.uikit.view.PrimaryButton2
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

/** The refill promo sheet, opened from its deep link as the navigator opens it, in a host that hands it its dependencies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BelsaRiaPromoSheetTest {
    @get:Rule val compose = ComposeScreenRule()

    class Host : FragmentActivity(), BelsaRiaPromoDependencies.Provider {
        override lateinit var belsaRiaPromoDependencies: BelsaRiaPromoDependencies
    }

    @Test
    fun promoShowsTheDeeplinkAmountsAndItsButtonLeadsToTheTopUpChoice() {
        val events = mutableListOf<String>()
        val navigation = mutableListOf<String>()
        val controller = Robolectric.buildActivity(Host::class.java)
        val host = controller.get()
        host.setTheme(resources.R.style.AppTheme)
        host.belsaRiaPromoDependencies = object : BelsaRiaPromoDependencies {
            override val configRepository = EmptyConfigSnapshot()
            override val analyticsReporter = object : AnalyticsEventSink {
                override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) = Unit
                override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) { events += eventName }
                override fun reportError(throwable: Throwable) = Unit
            }
            override val belsaRiaPromoNavigator = object : BelsaRiaPromoNavigator {
                override fun openShiftSelection() { navigation += "shifts" }
                override fun navigateToBalanceTopUpAtAtm(typeTopUp: TypeTopUp) { navigation += "atm" }
                override fun navigateToBalanceTopUpInApp() { navigation += "in app" }
                override fun navigateToChooseTypeTopUp() { navigation += "choose" }
            }
        }
        controller.setup()
        val deeplink = Deeplink(
            "tezkor://balance/refill-promo", "balance", Deeplink.Path("refill-promo", listOf("refill-promo")),
            mapOf("refillAmount" to "20 000 sum", "targetBalanceAmount" to "100 000 sum", "refillFee" to "200 sum"),
        )
        val sheet = BelsaRiaPromoBottomSheetFragment.newInstance(deeplink)
        sheet.show(host.supportFragmentManager, "promo")
        awaitOnMainLooper { sheet.view != null }

        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(sheet.requireView())
        assertTrue(texts.toString(), texts.any { it.contains("20 000 sum") })
        assertEquals(listOf("balance_refill.promo.on_choose_way_click"), events)

        fun find(view: View): PrimaryButton2? = view as? PrimaryButton2
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        find(sheet.requireView())!!.performClick()
        assertEquals(listOf("choose"), navigation)
        assertEquals("balance_refill.promo.on_top_up_click", events.last())
    }
}
