/*
 * Activity-scoped IntentStartHandler that passes both the capability check and the suspend
 * handling of each Intent straight to the injected IntentHandler.
 */
package entry

import android.content.Intent
import app.resources4.IntentHandler
import uz.uzum.tezkor.courier.di.activity.ActivityScope
import uz.uzum.tezkor.courier.di.activity.IntentStartHandler

@ActivityScope
class EntryPointIntentHandler(private val entryPointScreenInteractor: IntentHandler) : IntentStartHandler {
    override fun canHandle(intent: Intent): Boolean = entryPointScreenInteractor.canHandle(intent)

    override suspend fun handle(intent: Intent) = entryPointScreenInteractor.handleIntent(intent)
}
