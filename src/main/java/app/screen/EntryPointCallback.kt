package app.screen

public class EntryPointCallback(
    private val entryPointScreenInteractor: app.resources4.IntentHandler
) : permission.PermissionResultListener {

    /**
     * After a permission result, re-runs intent handling with a null intent.
     */
    public override fun onPermissionResult(): kotlin.Unit {
        this.entryPointScreenInteractor.handleIntent(null)
    }
}
