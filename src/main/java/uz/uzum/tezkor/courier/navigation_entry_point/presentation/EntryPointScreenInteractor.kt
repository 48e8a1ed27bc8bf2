package uz.uzum.tezkor.courier.navigation_entry_point.presentation

import app.blocking.BlockReasonProvider
import permissionstracking.PermissionsTracker as PermissionStatusInteractor
import android.content.Intent
import app.courier.logging.Logger
import app.resources4.FeatureToggle
import app.resources4.IntentHandler
import app.screen.AppScreenResolver
import app.screen.PendingDestination
import app.screen.PendingDestinationFactory

/**
 * Resolves the entry screen from the block reason, login state, permission state and any pending
 * destination, then routes to it.
 */
class EntryPointScreenInteractor(
    private val authRepository: FeatureToggle,
    private val permissionStatusInteractor: PermissionStatusInteractor,
    private val getBlockReasonUsecase: BlockReasonProvider,
    private val pendingDestinationParser: PendingDestinationFactory,
    private val entryPointRouter: EntryPointRouter,
) : IntentHandler {
    // Destination kept until the resolver reports it as consumed
    private var pendingDestination: PendingDestination? = null
    private val logger = Logger.FACTORY.create(name = "EntryPointScreenInteractor")

    /** Checks if the required permissions are granted. */
    override val isReady: Boolean get() = permissionStatusInteractor.isGranted()

    override fun handleIntent(intent: Intent?) {
        // A null intent, or one that does not parse, gives a null destination, and a screen is
        // still resolved and routed.
        val parsedDestination = intent?.let(pendingDestinationParser::parseIntent)
        handlePendingDestination(parsedDestination)
    }

    override fun openDeeplink(deeplink: String?) {
        if (deeplink == null) return
        val parsedDestination = pendingDestinationParser.parseDeeplink(deeplink)

        // An unparseable deeplink is only logged and causes no navigation, unlike handleIntent,
        // which routes even when nothing parses.
        if (parsedDestination != null) {
            handlePendingDestination(parsedDestination)
            return
        }

        logger.logThrowable(DeeplinkNotHandledException(deeplink))
    }

    /**
     * Resolves and navigates to an appropriate screen.
     */
    private fun handlePendingDestination(pendingDestination: PendingDestination?) {
        // A new destination is stored before resolving so that onScreenResolved can clear it
        // (assigning it after the resolve call would overwrite that clear); none keeps the stored
        // one until a resolve uses it, e.g. after the login.
        if (pendingDestination != null) this.pendingDestination = pendingDestination

        val screen = AppScreenResolver.resolveScreen(
            blockReason = getBlockReasonUsecase.getBlockReason(),
            isLoggedIn = authRepository.isEnabled,
            isAllPermissionsGranted = permissionStatusInteractor.isGranted(),
            pendingDestination = this.pendingDestination,
            onPendingDestinationUsed = ::clearPendingDestination
        )

        entryPointRouter.route(screen)
    }

    /** Clears the pending destination after it has been successfully processed. */
    private fun clearPendingDestination() {
        pendingDestination = null
    }

    /**
     * This parses the intent; handleIntent parses the same intent again.
     */
    override fun canHandle(intent: Intent?): Boolean {
        return intent != null && pendingDestinationParser.parseIntent(intent) != null
    }
}
