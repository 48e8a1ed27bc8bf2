package uz.uzum.tezkor.courier.di.activity

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.CourierBackend
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.time.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import uz.uzum.tezkor.courier.MainApplication
import uz.uzum.tezkor.courier.domain.LongValue
import uz.uzum.tezkor.courier.navigation.DialogFragmentViewModel

/** The activity graph built from a started MainApplication, as MainActivity builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityGraphTest {
    private val backend = CourierBackend.start(0, Clock.systemDefaultZone())
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun stopBackend() = backend.stop()

    /** MainApplication's start on the backend stand-in, set up as in ApplicationGraphTest. */
    private fun startMainApplication() {
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, null, null)
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test-key").setProjectId("test").build(),
            )
        }
        context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit()
            .putString("base_url", backend.baseUrl()).commit()
        val application = MainApplication()
        ReflectionHelpers.callInstanceMethod<Unit>(application, "attachBaseContext", ClassParameter.from(Context::class.java, context))
        application.onCreate()
    }

    @Test
    fun theNavigationManagerDrivesTheNavigatorThatTheActivitySetsOnTheHolder() {
        startMainApplication()
        val graph = DaggerActivityComponent.factory()
            .create(MainApplication.applicationComponent, LongValue(0L), DialogFragmentViewModel())
        val applied = mutableListOf<Command>()
        graph.navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                applied += commands
            }
        })

        graph.navigationManager.openAuth()
        // Cicerone hands the commands to the navigator on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Auth", (applied.single() as Forward).screen.screenKey)
        // One navigator per activity: the screens' navigation manager is the activity's navigator.
        assertSame(graph.navigationStateHolder, graph.navigationManager)
    }
}
