/*
 * Builds the activity-level Dagger graph on top of a started MainApplication and checks that its
 * navigation manager sends commands to the navigator set on its holder. A CourierBackend started
 * for the test supplies the base URL and is stopped afterwards. A recording Navigator collects the
 * commands that openAuth produces.
 */
package uz.uzum.tezkor.courier.di.activity

import android.app.Application
import android.os.Looper
import backend.CourierBackend
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import java.time.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.MainApplication
import uz.uzum.tezkor.courier.di.application.startMainApplication
import uz.uzum.tezkor.courier.domain.LongValue
import uz.uzum.tezkor.courier.navigation.DialogFragmentViewModel

/** The activity graph built from a started MainApplication, as MainActivity builds it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityGraphTest {
    private val backend = CourierBackend.start(0, Clock.systemDefaultZone())

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun theNavigationManagerDrivesTheNavigatorThatTheActivitySetsOnTheHolder() {
        // The application component has to exist before the activity graph, which takes it from
        // MainApplication on the next line.
        startMainApplication(backend.baseUrl())
        val graph = DaggerActivityComponent.factory()
            .create(MainApplication.applicationComponent, LongValue(0L), DialogFragmentViewModel())
        val applied = mutableListOf<Command>()
        // The recording navigator only collects commands and opens no screen.
        graph.navigatorHolder.setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                applied += commands
            }
        })

        graph.navigationManager.openAuth()
        // Cicerone hands the commands to the navigator on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // openAuth yields exactly one Forward command, and its screen key is Auth.
        assertEquals("Auth", (applied.single() as Forward).screen.screenKey)
        // One navigator per activity: the screens' navigation manager is the activity's navigator.
        assertSame(graph.navigationStateHolder, graph.navigationManager)
    }
}
