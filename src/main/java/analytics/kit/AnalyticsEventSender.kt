/*
 * Declares a suspending sink that takes one a_2 event per call.
 */
package analytics.kit

import zendesk.analyticskit.android.model.a_2

interface AnalyticsEventSender {
    suspend fun sendEvent(analyticsEvent: a_2)
}
