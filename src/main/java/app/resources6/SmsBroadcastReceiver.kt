/*
 * Handles the Play services SMS Retriever broadcast. When the status is a success, it takes the
 * code from the message through its SmsRetrieverImpl and publishes that code to the retriever's
 * state.
 */
package app.resources6

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * Must be assigned before the first broadcast arrives, because onReceive throws while this is
     * still uninitialised.
     */
    lateinit var retriever: SmsRetrieverImpl

    override fun onReceive(context: Context, intent: Intent?) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED" == intent?.action) {
            val status = intent?.extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
            if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                val message = intent?.extras?.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE")
                val code = retriever.extractCode(message)
                // A message with no digits leaves the previously published state unchanged.
                if (code != null) {
                    retriever.state.value = code
                }
            }
        }
    }
}
