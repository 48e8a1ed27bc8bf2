/*
 * Builds the external-apps activity plugin under Robolectric and checks two paths. One is a dialer
 * launch that waits until an activity handles its request. The other finds which map apps are
 * installed from what the package manager resolves. The interceptor stub ignores every request, so
 * each launch reaches the activity, and the config is an empty snapshot.
 */
package courier.externalapps

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.courier.home.EmptyConfigSnapshot
import app.courier.settings.ExternalAppRequest
import app.courier.settings.ExternalAppsActivityPlugin
import app.courier.settings.ExternalAppsApplicationPlugin
import app.courier.settings.ExternalAppsDependencies
import app.courier.settings.LaunchResult
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor
import uz.uzum.tezkor.courier.external_apps.data.YandexApps

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExternalAppsComponentTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * The activity plugin sits on a freshly created application plugin.
     */
    private val plugin = ExternalAppsActivityPlugin.create(
        ExternalAppsApplicationPlugin.create(),
        object : ExternalAppsDependencies {
            override val context: Context = this@ExternalAppsComponentTest.context
            override val launcherInterceptor = object : ExternalAppsLauncherInterceptor {
                override fun intercept(request: ExternalAppRequest, activity: AppCompatActivity) =
                    ExternalAppsLauncherInterceptor.InterceptResult.Ignored
            }
            override val configRepository = EmptyConfigSnapshot()
        },
    )

    @Test
    fun dialerRequestIsStartedByTheActivityThatCollectsIt() = runBlocking {
        // The AppCompat theme is set before setup, since an AppCompatActivity cannot be created
        // without one.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
            .setup().get()

        // Run in async because the result is known only after handleLaunchEvent below; an inline
        // call would suspend before the request could be collected and handled.
        val result = async { plugin.dialerLauncher.launchPhoneCall("998901234567") }
        val event = plugin.launchRequestInteractor.getLaunchRequests().first()
        // Handing the event to the activity starts the dial intent and completes the launch
        // result.
        plugin.launchRequestInteractor.handleLaunchEvent(event, activity)

        assertEquals(LaunchResult.Success, result.await())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        // The number gains a leading plus in the tel URI: 998901234567 becomes tel:+998901234567.
        assertEquals(Uri.parse("tel:+998901234567"), started.data)
    }

    @Test
    fun installedYandexAppsAreFoundByResolvingTheirUris() {
        // With nothing registered in the shadow package manager, no app resolves.
        assertEquals(YandexApps.NOT_INSTALLED, plugin.analytics.getAvailableYandexApps())

        val maps = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "ru.yandex.yandexmaps"; name = "Maps" } }
        // Only the VIEW intent for that maps URI resolves, so the lookup reports the maps-only
        // value.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("yandexmaps://maps.yandex.ru/")), maps,
        )

        assertEquals(YandexApps.MAPS_ONLY, plugin.analytics.getAvailableYandexApps())
    }
}
