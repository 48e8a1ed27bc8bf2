/*
 * Sets up the courier application process: onCreate first records install-source details in
 * Crashlytics, then builds the Dagger application component and runs a fixed sequence of startup
 * steps that all read it through the companion property. Most steps launch coroutines on
 * GlobalScope, so they run concurrently and onCreate returns before they finish. The UI-test
 * initializer is the one step run with runBlocking. The same component also supplies the
 * keep-alive service's dependencies through the `dependencies` property.
 */
package uz.uzum.tezkor.courier

import android.app.Application
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.PowerManager
import androidx.annotation.Keep
import com.google.firebase.FirebaseApp
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import app.geo.MillisecondsSinceBoot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger
import logging.Reporter
import app.map.setMapKitApiKey
import uz.uzum.tezkor.courier.di.application.ApplicationComponent
import uz.uzum.tezkor.courier.di.application.DaggerAppComponent
import uz.uzum.tezkor.courier.domain.ApplicationSession
import uz.uzum.tezkor.courier.keep_app_alive.AppDependencies
import uz.uzum.tezkor.courier.keep_app_alive.KeepAppAliveServiceDependenciesProvider
import uz.uzum.tezkor.courier.keep_app_alive.WakeLock

class MainApplication : Application(), KeepAppAliveServiceDependenciesProvider, Reporter {

    /**
     * Holds the WakeLock object created in onCreate, keeping a reference to it for as long as the
     * application object lives.
     */
    @Keep
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Created when the application object is constructed, with the boot-relative time at that
     * moment, and handed to the component factory.
     */
    private val appSettings = ApplicationSession(MillisecondsSinceBoot.now(), null)
    /**
     * Coroutines launched on GlobalScope are not tied to any lifecycle, so each startup job runs
     * until it finishes or the process dies.
     */
    private val applicationScope: CoroutineScope = GlobalScope

    /**
     * Reads the companion's lateinit component on each access, so calling it before onCreate has
     * built the component throws UninitializedPropertyAccessException.
     */
    override val dependencies: AppDependencies
        get() = applicationComponent.appDependencies()

    override fun onCreate() {
        super.onCreate()

        logInstallSource()
        // Must run before every later step, because each of them reads the lateinit
        // applicationComponent.
        createApplicationComponent()
        // runBlocking holds the main thread until UI-test setup completes, so it is done before
        // any later step starts.
        initializeUiTestBuild()
        initializeAnalytics()
        initializeFirebase()
        initializeOrdersPlugin()
        initializeNetworking()
        initializeWakeLock()
        initializePushMessages()
        initializeRemoteConfig()
        initializeAuth()
        initializeConfig()
        initializeSupportChat()
        initializeRalmeFen()
        executeHealthCheckLogging()
    }

    private fun executeHealthCheckLogging() {
        // launch returns immediately, so health checks start in the background while onCreate
        // continues.
        applicationScope.launch {
            applicationComponent.healthCheckScheduler().startHealthChecks()
        }
    }

    private fun createApplicationComponent() {
        applicationComponent = DaggerAppComponent.factory()
            .create(
                this,
                appSettings,
                applicationScope
            )
    }

    private fun initializeAuth() {
        applicationScope.launch { applicationComponent.authFeature().applicationTasks().execute() }
    }

    private fun initializeConfig() {
        applicationScope.launch { applicationComponent.configFetcher().fetch() }
    }

    private fun initializeAnalytics() {
        // Runs synchronously on the main thread, unlike the launched steps around it.
        applicationComponent.analyticsCacheCleaner().clearOnBaseUrlChange()
    }

    private fun initializeFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initializeNetworking() {
        // Runs synchronously, so the map key is set before onCreate returns.
        setMapKitApiKey(applicationComponent.locationFeature.mapKitApiKey)
    }

    private fun initializeOrdersPlugin() {
        applicationScope.launch { applicationComponent.suspendRefresher().refresh() }
    }

    private fun initializePushMessages() {
        applicationScope.launch {
            applicationComponent.pushMessagesSyncer().refresh()
        }
    }

    private fun initializeRemoteConfig() {
        applicationScope.launch {
            applicationComponent.configRefresher().refresh()
        }
    }

    private fun initializeRalmeFen() {
        applicationScope.launch {
            // Invokes the loader object itself as a function through its invoke operator.
            applicationComponent.shiftOfferLoader()()
        }
    }

    private fun initializeSupportChat() {
        applicationScope.launch {
            // Both calls share one coroutine, so the router starts only after the initialization
            // request returns.
            applicationComponent.supportChatApplicationPlugin().initializationInteractor.requestChatInitialization()
            // The chat's application tasks (push notifications, push token, sign-in, log-out) run
            // for as long as the application scope does.
            applicationComponent.supportChatApplicationPlugin().router.execute()
        }
    }

    private fun initializeUiTestBuild() {
        runBlocking {
            applicationComponent.uiTestInitializer().initialize()
        }
    }

    private fun initializeWakeLock() {
        wakeLock = WakeLock(this)
    }

    // Records where the app was installed from as Crashlytics custom keys.
    private fun logInstallSource() {
        // From API 30 the detailed install-source info is read; older devices fall back to the
        // deprecated single installer name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val info = packageManager.getInstallSourceInfo(packageName)
            // packageSource exists only from API 33, so on API 30–32 source stays null and no
            // install_source key is written.
            val source = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when (info.packageSource) {
                    PackageInstaller.PACKAGE_SOURCE_OTHER -> "PACKAGE_SOURCE_OTHER"
                    PackageInstaller.PACKAGE_SOURCE_UNSPECIFIED -> "PACKAGE_SOURCE_UNSPECIFIED"
                    PackageInstaller.PACKAGE_SOURCE_STORE -> "PACKAGE_SOURCE_STORE"
                    PackageInstaller.PACKAGE_SOURCE_LOCAL_FILE -> "PACKAGE_SOURCE_LOCAL_FILE"
                    PackageInstaller.PACKAGE_SOURCE_DOWNLOADED_FILE -> "PACKAGE_SOURCE_DOWNLOADED_FILE"
                    else -> {
                        Logger.create("setOrUpdateCrashlyticsInstallerInfo")
                        // An unrecognised source value is recorded in the Crashlytics log and
                        // mapped to null, so no install_source key is set.
                        Firebase.crashlytics.log("setOrUpdateCrashlyticsInstallerInfo: unknown package source ${info.packageSource}")
                        null
                    }
                }
            } else null
            val installerPackageName = info.installingPackageName
            val initiatingPackageName = info.initiatingPackageName
            val originatingPackageName = info.originatingPackageName
            // Each key is set only when its value is non-null, so absent values leave no key
            // rather than an empty one.
            if (source != null)
                Firebase.crashlytics.setCustomKey("install_source", source)
            if (installerPackageName != null)
                Firebase.crashlytics.setCustomKey("install_installer", installerPackageName)
            if (initiatingPackageName != null)
                Firebase.crashlytics.setCustomKey("install_initiator", initiatingPackageName)
            if (originatingPackageName != null)
                Firebase.crashlytics.setCustomKey("install_originator", originatingPackageName)
        } else {
            @Suppress("DEPRECATION")
            val installer = packageManager.getInstallerPackageName(packageName)
            if (installer != null)
                Firebase.crashlytics.setCustomKey("install_installer", installer)
        }
    }

    companion object {
        /**
         * Assigned only in createApplicationComponent; other code in the module reads it
         * statically.
         */
        internal lateinit var applicationComponent: ApplicationComponent
            private set
    }

}
