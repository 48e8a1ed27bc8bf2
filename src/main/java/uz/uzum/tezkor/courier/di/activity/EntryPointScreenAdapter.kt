/*
 * Maps activity navigation onto app services: resetting the entry point hands a null intent to the
 * intent handler, and opening the next screen goes back through the navigation manager.
 */
package uz.uzum.tezkor.courier.di.activity

import app.resources4.IntentHandler
import uz.uzum.tezkor.courier.navigation.NavigationManager
import auth.ActivityNavigator

class EntryPointScreenAdapter(
    private val entryPointScreenInteractor: IntentHandler,
    private val navigationManager: NavigationManager,
) : ActivityNavigator {
    override fun resetEntryPoint() {
        entryPointScreenInteractor.handleIntent(null)
    }

    override fun openNextScreen() {
        navigationManager.goBack()
    }
}
