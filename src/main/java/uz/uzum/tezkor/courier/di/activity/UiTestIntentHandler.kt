/*
 * Adapts a UI-test start handler to IntentStartHandler by passing both calls through, adding the
 * stored navigator to handle.
 */
package uz.uzum.tezkor.courier.di.activity

import android.content.Intent
import uitest.UiTestActivityStartHandler
import uitest.UiTestNavigator

class UiTestIntentHandler(
    private val uiTestActivityStartHandler: UiTestActivityStartHandler,
    private val uiTestNavigator: UiTestNavigator,
) : IntentStartHandler {
    override fun canHandle(intent: Intent): Boolean =
        uiTestActivityStartHandler.canHandle(intent)

    override suspend fun handle(intent: Intent) {
        uiTestActivityStartHandler.handle(intent, uiTestNavigator)
    }
}
