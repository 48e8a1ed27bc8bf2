package startup

import android.content.Context
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * Reports that the app's screen has started (MainActivity.onCreate). The event carries no
 * parameters; it goes to the click stream like the other non-screen events.
 */
fun reportStartup(context: Context, analytics: AnalyticsEventSink) {
    analytics.reportNonScreenEvent("app_startup", emptyList())
}
