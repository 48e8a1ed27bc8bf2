package app.map

import android.content.Context
import android.util.Log
import app.courier.logging.Logger
import com.yandex.mapkit.MapKitFactory
import uz.uzum.tezkor.courier.analytics.AnalyticsEventSink

/**
 * Sets the MapKit API key.
 *
 * @param mapKitKey The API key provided by Yandex MapKit
 */
fun setMapKitApiKey(mapKitKey: String) {
    // MapKit expects the key to be set before initializeMapKit runs.
    MapKitFactory.setApiKey(mapKitKey)
}

/**
 * Initializes the MapKit factory with the given context.
 *
 * Any initialization error is reported to the analytics reporter and logged.
 *
 * @param context The application context
 * @param analyticsReporter The analytics reporter to report any errors
 */
fun initializeMapKit(
    context: Context,
    analyticsReporter: AnalyticsEventSink,
) {
    // A failed initialization is caught, so it does not crash the caller. It is reported to
    // analytics, logcat and Logger.
    runCatching {
        MapKitFactory.initialize(context)
    }.onFailure { throwable ->
        analyticsReporter.reportError(throwable)
        Log.e("initializeMapKitFactory", "", throwable)
        Logger.create("initializeMapKitFactory").logThrowable(throwable)
    }
}
