/*
 * Sends one analytics event when the delivery steps screen is shown, passing a fixed screen page
 * descriptor and the courier id and step list to the event sink. The nested data classes use Gson
 * serialized names, so their fields appear under snake_case keys in the event payload.
 */
package uz.uzum.tezkor.delivery_steps.analytics

import com.google.gson.annotations.SerializedName
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.delivery_steps.presentation.DeliveryStep

class DeliveryStepsScreenAnalytics(
    private val analyticsReporter: AnalyticsEventSink,
) {

    private var pageData = DeliveryStepsPageData(
        basePage = AnalyticsBasePage(AnalyticsBasePageType.SCREEN),
    )

    fun reportScreenShown(
        courierId: String,
        steps: List<DeliveryStep>?,
    ) {
        // no_steps is set only when the list is null, so an empty list is sent with no_steps false
        // and an empty steps array.
        analyticsReporter.reportScreenEvent(
            "orders_delivery_steps_screen_shown",
            pageData,
            DeliveryStepsScreenShownParams(
                courierId = courierId,
                steps = steps,
                noSteps = steps == null,
            ),
        )
    }

    private data class DeliveryStepsPageData(
        @SerializedName("base_page")
        private val basePage: AnalyticsBasePage,
    )

    private data class DeliveryStepsScreenShownParams(
        @SerializedName("courier_id")
        private val courierId: String?,
        @SerializedName("steps")
        private val steps: List<DeliveryStep>?,
        @SerializedName("no_steps")
        private val noSteps: Boolean,
    )
}
