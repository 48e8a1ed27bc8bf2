package uz.uzum.tezkor.courier.di.application

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.CourierBackend
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.time.Clock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import uz.uzum.tezkor.courier.MainApplication
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase.SelectedBaseUrlType
import uz.uzum.tezkor.courier.network.SafeResponse

/**
 * The Firebase app the application starts on a device (this build has no Firebase project, so the test names one).
 * Crashlytics hands an uncaught exception on to the default handler and ends the JVM when there is none: a
 * background thread of an earlier test's Firebase, failing after its sandbox is gone, would end the whole test run.
 * So the JVM's own behaviour (print it; that thread ends) stands as the default handler.
 */
fun startFirebase(context: Context) {
    if (Thread.getDefaultUncaughtExceptionHandler() == null) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            error.printStackTrace()
        }
    }
    if (FirebaseApp.getApps(context).isEmpty()) {
        FirebaseApp.initializeApp(
            context,
            FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
        )
    }
}

/**
 * MainApplication's start with the debug setting "base_url" pointing the app at the backend
 * stand-in: onCreate builds the application graph and runs its start tasks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationGraphTest {
    private val backend = CourierBackend.start(0, Clock.systemDefaultZone())

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun startBuildsTheGraphOnTheConfiguredBackend() {
        val application = startMainApplication(backend.baseUrl())
        val graph = MainApplication.applicationComponent

        assertEquals(backend.baseUrl(), graph.baseUrl())
        // A URL that is none of the setting's options keeps the setting's default environment.
        assertEquals(SelectedBaseUrlType.DEV, graph.getSelectedBaseUrlUsecase().getSelectedBaseUrlType())
        // No courier has signed in: the stand-in answers the authorized client's call with 401.
        val response = runBlocking { graph.logisticsCouriersApi().getAppConfig(null, null) }
        assertEquals(401, (response as SafeResponse.HttpErrorResponse).code)
        // The keep-alive service reads its notification through the application.
        val intent = shadowOf(application.dependencies.assets.contentIntent).savedIntent
        assertEquals("uz.uzum.tezkor.courier.MainActivity", intent.component!!.className)
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
    }
}

/**
 * MainApplication's start with the debug setting "base_url" set to [baseUrl], after what a device gives the app before
 * its onCreate and Robolectric doesn't: the install source and the Firebase app (this build has no Firebase project,
 * so the test names one).
 */
fun startMainApplication(baseUrl: String): MainApplication {
    val context: Context = ApplicationProvider.getApplicationContext()
    shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, null, null)
    startFirebase(context)
    context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit().putString("base_url", baseUrl).commit()
    val application = MainApplication()
    ReflectionHelpers.callInstanceMethod<Unit>(application, "attachBaseContext", ClassParameter.from(Context::class.java, context))
    application.onCreate()
    return application
}
