/*
 * Permission listener that, once permissions finish, asks the intent handler to run again with no
 * intent.
 */
package app.screen

public class EntryPointCallback(
    private val entryPointScreenInteractor: app.resources4.IntentHandler
) : permissionlistener.PermissionResultListener {

    public override fun onComplete(): kotlin.Unit {
        this.entryPointScreenInteractor.handleIntent(null)
    }
}
