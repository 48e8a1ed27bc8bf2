/*
 * canHandle checks an Intent synchronously, while handle processes it in a suspending call.
 */
package orders.di

import android.content.Intent

interface IntentHandler {
    fun canHandle(intent: Intent): Boolean
    suspend fun handle(intent: Intent)
}
