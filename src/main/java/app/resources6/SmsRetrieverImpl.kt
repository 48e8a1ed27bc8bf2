/*
 * Drives the Play services SMS Retriever. startRetrieve asks the client to start and, once that
 * task succeeds, registers a receiver that only senders holding the SEND permission can reach.
 * That receiver calls extractCode and writes the result into the shared state. stopRetrieve
 * unregisters the receiver and clears the state.
 */
package app.resources6

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import kotlinx.coroutines.flow.MutableStateFlow

class SmsRetrieverImpl : app.resources6.SmsRetrieverController {

    private lateinit var context: Context
    private lateinit var client: SmsRetrieverClient
    private lateinit var receiver: SmsBroadcastReceiver
    private lateinit var stateFlow: MutableStateFlow<String>

    constructor(context: Context) {
        this.context = context
        client = SmsRetriever.getClient(context)
        receiver = SmsBroadcastReceiver().also { it.retriever = this }
        stateFlow = MutableStateFlow("")
    }

    override fun startRetrieve() {
        try {
            val task = client.startSmsRetriever()
            // Registration waits for the task to succeed. A failed task registers nothing and logs
            // nothing, because the catch only covers exceptions thrown synchronously.
            task.addOnSuccessListener {
                val intentFilter = IntentFilter().apply {
                    addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                }
                // Android 13 and later need an explicit export flag, and RECEIVER_EXPORTED lets
                // the broadcast, which is sent by another app, arrive.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.registerReceiver(
                        receiver,
                        intentFilter,
                        "com.google.android.gms.auth.api.phone.permission.SEND",
                        null,
                        Context.RECEIVER_EXPORTED
                    )
                } else {
                    context.registerReceiver(
                        receiver,
                        intentFilter,
                        "com.google.android.gms.auth.api.phone.permission.SEND",
                        null
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun stopRetrieve() {
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // and this catch absorbs it.
            context.unregisterReceiver(receiver)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        state.value = ""
    }

    override val state: MutableStateFlow<String>
        get() = stateFlow

    /**
     * Returns the first run of digits. For example, "code 4821, valid 5 min" gives "4821". A null
     * message or a message with no digits gives null.
     */
    internal fun extractCode(message: String?): String? {
        val pattern = "\\d+".toRegex()
        return message?.let { pattern.find(it)?.value }
    }
}
