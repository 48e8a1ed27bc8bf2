/*
 * Builds the external-app launch graph for an activity and exposes its pieces through
 * ExternalAppsActivityPlugin overrides. A clipboard-backed AppLaunchErrorHandler, the host's
 * launcher interceptor and the plugin's request holder feed one
 * ExternalAppLaunchRequestInteractorImpl. ExternalAppLauncherAdapter wraps that interactor, and
 * every concrete launcher (dialer, maps, translate, URL, Yandex Maps) calls through the adapter.
 * Each member is built lazily on first read and then reused, so reading any launcher builds its
 * dependency chain in order.
 */
package courier.externalapps

import android.content.ClipboardManager
import androidx.core.content.ContextCompat
import app.courier.settings.DialerLauncher
import app.courier.settings.ExternalAppLaunchRequestInteractor
import app.courier.settings.ExternalAppLauncher
import app.courier.settings.ExternalAppsActivityPlugin
import app.courier.settings.ExternalAppsAnalytics
import app.courier.settings.MapLauncher
import app.courier.settings.TranslatorLauncher
import app.courier.settings.ExternalAppsApplicationPlugin
import app.courier.settings.ExternalAppsDependencies
import com.google.gson.Gson
import uz.uzum.tezkor.courier.external_apps.impl.AppLaunchErrorHandler
import uz.uzum.tezkor.courier.external_apps.impl.DialerLaunchRequester
import uz.uzum.tezkor.courier.external_apps.impl.ExternalAppLaunchRequestInteractorImpl
import uz.uzum.tezkor.courier.external_apps.impl.ExternalAppLauncherAdapter
import uz.uzum.tezkor.courier.external_apps.impl.MapsLaunchRequester
import uz.uzum.tezkor.courier.external_apps.impl.TranslateIntentLauncher
import uz.uzum.tezkor.courier.external_apps.impl.UrlLauncher
import uz.uzum.tezkor.courier.external_apps.impl.UrlMapper
import uz.uzum.tezkor.courier.external_apps.impl.YandexMapsLauncher

class ExternalAppsComponent(
    private val plugin: ExternalAppsApplicationPlugin,
    private val dependencies: ExternalAppsDependencies
) : ExternalAppsActivityPlugin() {
    private val clipboardManager: ClipboardManager by lazy { createClipboardManager() }
    private val clipboardCopier: AppLaunchErrorHandler by lazy { createClipboardCopier() }
    private val launchRequestInteractorImpl: ExternalAppLaunchRequestInteractorImpl by lazy { createLaunchRequestInteractor() }
    /**
     * Returns the same instance that externalAppLauncher wraps, so both share one interactor and
     * its request holder.
     */
    override val launchRequestInteractor: ExternalAppLaunchRequestInteractor get() = launchRequestInteractorImpl
    override val externalAppLauncher: ExternalAppLauncher by lazy { createLaunchRequestHandler() }
    /**
     * The dialer, maps, analytics, URL and translator members all receive externalAppLauncher, so
     * their launches pass through the shared interactor.
     */
    override val dialerLauncher: DialerLauncher by lazy { createAppLauncher() }
    override val mapLauncher: MapLauncher by lazy { createBrowserLauncher() }
    override val analytics: ExternalAppsAnalytics by lazy { createMapLauncher() }
    private val gson: Gson by lazy { createGson() }
    private val shareLauncher: UrlMapper by lazy { createShareLauncher() }
    /**
     * UrlLauncher also takes a UrlMapper built from the config repository and the shared Gson
     * instance.
     */
    override val urlLauncher: app.courier.settings.UrlLauncher by lazy { createEmailLauncher() }
    override val translatorLauncher: TranslatorLauncher by lazy { createTelephoneLauncher() }

    private fun createGson(): Gson {
        return Gson()
    }

    private fun createClipboardManager(): ClipboardManager {
        // Resolved only when the error handler is first built; the `!!` throws
        // NullPointerException if the context yields no clipboard service.
        return ContextCompat.getSystemService(dependencies.context, ClipboardManager::class.java)!!
    }

    private fun createAppLauncher(): DialerLaunchRequester {
        return DialerLaunchRequester(externalAppLauncher, dependencies.context)
    }

    private fun createClipboardCopier(): AppLaunchErrorHandler {
        return AppLaunchErrorHandler(clipboardManager, dependencies.context)
    }

    private fun createLaunchRequestInteractor(): ExternalAppLaunchRequestInteractorImpl {
        // Takes the holder from the application-level plugin; with ExternalAppsPlugin that holder
        // is one lazy instance, so components built against the same plugin share it.
        return ExternalAppLaunchRequestInteractorImpl(clipboardCopier, dependencies.launcherInterceptor, plugin.launchRequestHolder())
    }

    private fun createLaunchRequestHandler(): ExternalAppLauncherAdapter {
        // Wraps the concrete interactor rather than the interface-typed getter, building it on
        // first use if needed.
        return ExternalAppLauncherAdapter(launchRequestInteractorImpl)
    }

    private fun createBrowserLauncher(): MapsLaunchRequester {
        return MapsLaunchRequester(externalAppLauncher, dependencies.context)
    }

    private fun createTelephoneLauncher(): TranslateIntentLauncher {
        return TranslateIntentLauncher(externalAppLauncher, dependencies.context)
    }

    private fun createEmailLauncher(): UrlLauncher {
        return UrlLauncher(externalAppLauncher, dependencies.context, shareLauncher)
    }

    private fun createShareLauncher(): UrlMapper {
        return UrlMapper(dependencies.configRepository, gson)
    }

    private fun createMapLauncher(): YandexMapsLauncher {
        return YandexMapsLauncher(dependencies.context, externalAppLauncher)
    }
}
