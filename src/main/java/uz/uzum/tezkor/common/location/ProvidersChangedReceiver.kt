/*
 * Adapts a BroadcastReceiver to a plain callback that is invoked only for location provider-change
 * intents.
 */
package uz.uzum.tezkor.common.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

internal class ProvidersChangedReceiver(
    private val onProvidersChanged: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        // The constant is on the left, so a null intent action simply fails the comparison.
        if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
            onProvidersChanged()
        }
    }
}
