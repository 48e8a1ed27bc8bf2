/*
 * Lets suspending callers use the ExternalAppLauncher interface by handing each launch to the
 * interactor, which returns once the activity side has produced a result.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppRequest
import app.courier.settings.LaunchResult

internal class ExternalAppLauncherAdapter(
    private val launchRequestRepositoryImpl: ExternalAppLaunchRequestInteractorImpl,
) : ExternalAppLauncher {

    override suspend fun launch(request: ExternalAppRequest): LaunchResult =
        launchRequestRepositoryImpl.requestAppLaunch(request)
}
