package uz.uzum.tezkor.codes

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import auth.CountryDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.codes.presentation.CodesFragment
import uz.uzum.tezkor.courier.auth.LoginHostActivity
import uz.uzum.tezkor.courier.auth.loginDependencies
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.courier.shift_selection.awaitOnMainLooper
import uz.uzum.tezkor.phone.presentation.PhoneFragment
import org.junit.Rule
import uz.uzum.tezkor.courier.ComposeScreenRule

/** The country codes sheet, opened from the login's phone step: it lists the auth config's countries and hands the choice back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CodesScreenTest {
    @get:Rule val compose = ComposeScreenRule()
    private val env = CourierOnShift(pickShift = false)

    @After
    fun stop() = env.close()

    @Test
    fun theSheetListsTheConfiguredCountriesAndTheChosenOneSetsThePhonesCode() {
        val countries = listOf(CountryDto("+998", "Uzbekistan", "UZ", "__ ___ __ __"), CountryDto("+7", "Kazakhstan", "KZ", "___ ___ __ __"))
        val controller = Robolectric.buildActivity(LoginHostActivity::class.java)
        controller.get().authDependencies = loginDependencies(env.backend.baseUrl(), countries)
        val auth = controller.setup().get().supportFragmentManager.fragments.single()
        awaitOnMainLooper { auth.childFragmentManager.fragments.singleOrNull() is PhoneFragment }
        val phone = auth.childFragmentManager.fragments.single() as PhoneFragment
        val code = phone.requireView().findViewById<TextView>(resources.R.id.codeText)
        awaitOnMainLooper { code.text == "+998 UZ" }

        code.performClick()
        awaitOnMainLooper { phone.childFragmentManager.fragments.singleOrNull() is CodesFragment }
        val sheet = phone.childFragmentManager.fragments.single() as CodesFragment
        val list = sheet.requireView().findViewById<RecyclerView>(codes.R.id.codesList)
        awaitOnMainLooper { list.childCount == 2 }
        fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id).text.toString()
        assertEquals(listOf("UZ Uzbekistan" to "+998", "KZ Kazakhstan" to "+7"), (0..1).map { row(it, codes.R.id.title) to row(it, codes.R.id.subtitle) })
        assertEquals("Country code", sheet.requireView().findViewById<TextView>(codes.R.id.title).text.toString())

        list.getChildAt(1).performClick()
        awaitOnMainLooper { code.text == "+7 KZ" && phone.childFragmentManager.fragments.isEmpty() }
    }
}
