/*
 * Keeps one ExternalAppLaunchRequestHolder per plugin, created lazily on the first
 * launchRequestHolder call and returned on every later call.
 */
package courier.externalapps

import app.courier.settings.ExternalAppsApplicationPlugin
import uz.uzum.tezkor.courier.external_apps.impl.ExternalAppLaunchRequestHolder

class ExternalAppsPlugin : ExternalAppsApplicationPlugin() {
    private val launcher: ExternalAppLaunchRequestHolder by lazy { createLauncher() }

    override fun launchRequestHolder(): ExternalAppLaunchRequestHolder {
        return launcher
    }

    private fun createLauncher(): ExternalAppLaunchRequestHolder {
        return ExternalAppLaunchRequestHolder()
    }
}
