/*
 * Builds the delivery steps view model over a CourierOnShift session's orders API and reads its
 * first state past Loading. With one accepted order, the route has a vendor step followed by a
 * customer step; with no order, there are no steps. A navigator stub flips a flag so navigateBack
 * can be checked.
 */
package uz.uzum.tezkor.delivery_steps.presentation

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.di.DeliveryStepsNavigator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import money.currency.AndroidCurrencyResources
import money.currency.MoneyFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.orders.RecordingAnalyticsSink
import uz.uzum.tezkor.courier.shift_events.CourierOnShift
import uz.uzum.tezkor.delivery_steps.analytics.DeliveryStepsScreenAnalytics

/** The delivery steps screen loads the courier's route from app/v1/orders/delivery-steps of the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeliveryStepsScreenViewModelTest {

    private val session = CourierOnShift()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var closed = false
    /**
     * Built at field initialisation, before any test body runs, so acceptOrder in a test happens
     * after construction.
     */
    private val viewModel = DeliveryStepsScreenViewModel(
        EmptyConfigSnapshot(),
        DeliveryStepsScreenAnalytics(RecordingAnalyticsSink()),
        object : DeliveryStepsNavigator {
            override fun navigateBack() {
                closed = true
            }
        },
        session.ordersApi,
        DeliveryStepsStateMapper(DeliveryStepsTextProvider(context), MoneyFormatter(AndroidCurrencyResources(context))),
    )

    @After
    fun stop() = session.close()

    /**
     * Blocks until the first state that isn't Loading and returns it as is.
     */
    private fun loaded() = runBlocking { viewModel.state.first { it != DeliveryStepsState.Loading } }

    @Test
    fun anAcceptedOrderShowsTheVendorStepFirstThenTheCustomer() {
        session.acceptOrder()
        val state = loaded() as DeliveryStepsState.DeliverySteps
        assertEquals(1, state.orderCount)
        // The casts fail the test if the steps come in another order or kind.
        val atVendor = state.steps[0] as DeliveryStep.AtVendor
        val atCustomer = state.steps[1] as DeliveryStep.AtCustomer
        // Only the first step is active and shows its travel time.
        assertTrue(atVendor.isActive && atVendor.timeToVendor!!.endsWith("min"))
        assertTrue(!atCustomer.isActive)
        assertNull(atCustomer.timeToCustomer)
        // The vendor step holds exactly one take-order step.
        assertTrue(atVendor.takeOrderSteps.single().title.startsWith("Take order "))
        // The give-order subtitle starts with the vendor step's title.
        assertTrue(atCustomer.giveOrderSteps.single().subtitle.startsWith(atVendor.title))

        // navigateBack goes through to the navigator stub.
        viewModel.navigateBack()
        assertTrue(closed)
    }

    @Test
    fun noOrderShowsNoSteps() {
        // Without acceptOrder the session has no order, and the state settles on NoStepsAvailable.
        assertEquals(DeliveryStepsState.NoStepsAvailable, loaded())
    }
}
