/*
 * Carries one launch request and its id to the activity; the atomic flag lets the request be acted
 * on once, even when the replayed event reaches several collectors or threads.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import app.courier.settings.ExternalAppLaunchRequestInteractor
import app.courier.settings.ExternalAppRequest
import java.util.concurrent.atomic.AtomicBoolean

internal class LaunchRequestEvent(
    private val request: ExternalAppRequest,
    val id: LaunchRequestId,
) : ExternalAppLaunchRequestInteractor.Event() {

    private val handled = AtomicBoolean(false)

    // Runs the action only for the first call
    fun handle(action: (ExternalAppRequest) -> Unit) {
        if (!handled.getAndSet(true)) {
            action(request)
        }
    }
}
