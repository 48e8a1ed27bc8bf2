/*
 * Starts network monitoring when the app comes to the foreground. It stops monitoring on
 * background only when the provider reports no connection. Both steps run only while tracking is
 * enabled for the context. onVisible and onHidden are ignored.
 */
package app.network.lifecycle

import android.content.Context
import com.datadog.android.v2.api.context.NetworkInfo
import networkinfo.NetworkInfoProvider
import java.lang.ref.WeakReference
import networkutils.NetworkUtils

internal class ConnectivityForegroundListener(
    private val networkInfoProvider: NetworkInfoProvider,
    appContext: Context,
) : ActivityLifecycleTracker.ForegroundListener {

    /**
     * Held weakly: once the context is collected, both foreground and background handling do
     * nothing.
     */
    private val appContext = WeakReference(appContext)

    override fun onForeground() {
        appContext.get()
            ?.let { context ->
                if (NetworkUtils.isTrackingEnabled(context)) {
                    NetworkUtils.startMonitoring(context)
                }
            }
    }

    override fun onBackground() {
        // Monitoring is only stopped while there is no connection
        if (networkInfoProvider.getNetworkInfo().connectivity == NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED) {
            appContext.get()
                ?.let { context ->
                    if (NetworkUtils.isTrackingEnabled(context)) {
                        NetworkUtils.stopMonitoring(context)
                    }
                }
        }
    }

    override fun onVisible() {}

    override fun onHidden() {}
}
