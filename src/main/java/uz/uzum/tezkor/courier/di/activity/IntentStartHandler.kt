/*
 * A handler claims an intent via canHandle, then processes it in the suspending handle.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Intent

interface IntentStartHandler {
    fun canHandle(intent: Intent): Boolean
    suspend fun handle(intent: Intent)
}
