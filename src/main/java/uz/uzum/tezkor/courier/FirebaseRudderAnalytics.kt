/*
 * Forwards analytics events to Firebase Analytics, optionally to RudderStack, and to logcat, and
 * sends non-fatal errors to Crashlytics. Both public event paths end in dispatchEvent. It turns
 * each typed parameter into a Bundle entry, sends raw values to Rudder when requested, logs to
 * Firebase under a name with its dots replaced, and writes a readable dump to logcat. Screen
 * events are wrapped into a single JSON parameter named "params" and always go to the click
 * stream. The shared pretty-printing Gson formats JSON values for both the Bundle and the log.
 */
package uz.uzum.tezkor.courier

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.rudderstack.android.sdk.core.RudderClient
import com.rudderstack.android.sdk.core.RudderProperty
import java.util.concurrent.CancellationException
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink
import uz.uzum.tezkor.courier.analytics.AnalyticsParameter
import uz.uzum.tezkor.courier.di.application.CourierScope

@CourierScope
class FirebaseRudderAnalytics(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val rudderClient: RudderClient
) : AnalyticsEventSink {

    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()

    /**
     * Adds two extra spaces after every line break, so multi-line JSON stays indented under its
     * bullet in the log dump. The Firebase bundle receives the same indented string.
     */
    private fun formatJsonParam(jsonParameter: AnalyticsParameter.JsonParameter): String {
        val pretty = gson.toJson(jsonParameter.value)
        return pretty.replace("\n", "\n  ")
    }

    private fun dispatchEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {
        // fold threads a single Bundle through the parameters, and apply returns that same bundle
        // from every branch. The when has no else branch, so a new parameter type must be handled
        // here and in the log text below.
        val firebaseParams = params.fold(Bundle()) { bundle, param ->
            when (param) {
                is AnalyticsParameter.JsonParameter -> bundle.apply {
                    putString(param.parameterName, formatJsonParam(param))
                }

                is AnalyticsParameter.StringParameter -> bundle.apply {
                    putString(param.parameterName, param.value)
                }

                is AnalyticsParameter.IntParameter -> bundle.apply {
                    putInt(param.parameterName, param.value)
                }

                is AnalyticsParameter.FloatParameter -> bundle.apply {
                    putFloat(param.parameterName, param.value)
                }
            }
        }

        if (sendToClickStream)
            // Rudder receives the raw values keyed by name, not the pretty JSON string. When two
            // parameters share a name, associate keeps the last one.
            rudderClient.track(eventName, RudderProperty().putValue(params.associate { it.parameterName to it.value }))

        // Firebase event names do not allow dots
        firebaseAnalytics.logEvent(eventName.replace(".", "__"), firebaseParams)

        // For example, two parameters produce "[", then "  ● id -> Int(5)" and "  ● name ->
        // String(x)" on separate lines, then "]". An empty list produces the placeholder text.
        val paramsText = if (params.isEmpty()) "[ NO PARAMETERS ]"
        else params.joinToString(separator = "\n", prefix = "[\n", postfix = "\n]") {
            "  ● ${
                when (it) {
                    is AnalyticsParameter.JsonParameter ->
                        "${it.parameterName} -> Json ${formatJsonParam(it)}"

                    is AnalyticsParameter.StringParameter ->
                        "${it.parameterName} -> String(${it.value})"

                    is AnalyticsParameter.IntParameter ->
                        "${it.parameterName} -> Int(${it.value})"

                    is AnalyticsParameter.FloatParameter ->
                        "${it.parameterName} -> Float(${it.value})"
                }
            }"
        }
        // The event is logged on every dispatch, whatever the value of sendToClickStream.
        Log.i("AnalyticsReporter", "Send event <$eventName> $paramsText")
    }

    override fun reportNonScreenEvent(eventName: String, params: List<AnalyticsParameter>, sendToClickStream: Boolean) {
        dispatchEvent(eventName, params, sendToClickStream)
    }

    override fun reportError(throwable: Throwable) {
        // CancellationException and its subclasses are dropped before they reach Crashlytics or
        // the log.
        if (throwable is CancellationException) return
        firebaseCrashlytics.recordException(throwable)

        Log.w("AnalyticsReporter", "Send non-fatal\n    ${throwable.stackTraceToString()}")
    }

    /**
     * ScreenEventData is never null, so screen events always carry a "params" entry, even when
     * pageData and params are both null.
     */
    override fun reportScreenEvent(eventName: String, pageData: Any?, params: Any?) {
        logPageData(
            eventName = eventName,
            params = ScreenEventData(pageData, params)
        )
    }

    /**
     * A null params argument sends the event with no parameters. The event is always sent to the
     * click stream as well.
     */
    fun logPageData(
        eventName: String,
        params: Any?
    ) {
        dispatchEvent(
            eventName = eventName,
            params = listOfNotNull(params?.let {
                AnalyticsParameter.JsonParameter("params", it)
            }),
            sendToClickStream = true
        )
    }
}
