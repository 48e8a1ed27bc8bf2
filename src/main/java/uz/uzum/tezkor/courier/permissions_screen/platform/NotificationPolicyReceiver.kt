/*
 * Runs the supplied callback whenever the system broadcasts that Do Not Disturb policy access was
 * granted or revoked; intents with any other action are ignored, so nothing fires for them.
 */
package uz.uzum.tezkor.courier.permissions_screen.platform

import actions.ClickAction
import android.app.NotificationManager.ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

internal class NotificationPolicyReceiver(private val onChanged: ClickAction) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_NOTIFICATION_POLICY_ACCESS_GRANTED_CHANGED) {
            onChanged.invoke()
        }
    }

    companion object
}
