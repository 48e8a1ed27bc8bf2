/*
 * Builds an AnalyticsEventSender from a context, a c_2 settings value and a coroutine scope by
 * chaining calls that start at o_2.
 */
package analytics.kit

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import zendesk.analyticskit.android.internal.di.o_2
import zendesk.analyticskit.android.model.c_2

object AnalyticsKitFactory {

    fun createAnalytics(
        context: Context,
        analyticsSettings: c_2,
        coroutineScope: CoroutineScope,
    ): AnalyticsEventSender {
        // The three calls run in order, each on the previous result: a(), then a(...) with the
        // inputs, then a(); the last yields the returned sender.
        val analytics = o_2
            .a()
            .a(context, analyticsSettings, coroutineScope)
            .a()

        return analytics
    }
}
