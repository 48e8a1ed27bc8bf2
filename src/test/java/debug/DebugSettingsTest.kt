/*
 * Builds the debug session repository from the debug module's own providers, writes values
 * straight into the debug_settings preferences, then reads them through the config overrides and
 * the offer ring volume. Each write uses commit, so the value is stored before the next read.
 */
package debug

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.uzum.tezkor.courier.DebugConfigOverrides
import uz.uzum.tezkor.courier.di.application.DebugApplicationModule
import uz.uzum.tezkor.courier.domain.BaseUrlProvider
import uz.uzum.tezkor.courier.domain.ContextHolder
import uz.uzum.tezkor.courier.domain.DebugSettings
import uz.uzum.tezkor.courier.domain.OfferRingVolumeRepositoryImpl

/** The debug menu's stored values as the config overrides and the offer ring volume read them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugSettingsTest {
    private val module = DebugApplicationModule()
    /**
     * Lazy, so the application context is fetched inside a running test, once Robolectric has set
     * up the application.
     */
    private val context: Context by lazy { ApplicationProvider.getApplicationContext() }
    private val repository by lazy {
        // The base URL setting gets three environment names, and the last list argument is left
        // empty.
        val settings = DebugSettings(module.provideBaseUrlSetting("dev", "stable", "prod"), module.provideOfferSoundVolumeSetting(), emptyList<Any>())
        module.provideDebugSessionState(
            module.createDebugApplicationPlugin(context, module.provideDebugApplicationPluginDependencies(BaseUrlProvider(), settings, ContextHolder(context))),
        )
    }

    /**
     * Writes the value as a string, the form the overrides parse; commit returns only once the
     * value is stored.
     */
    private fun store(key: String, value: String) =
        context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit().putString(key, value).commit()

    @Test
    fun configOverridesTakeOnlyTheMenusOptions() {
        val overrides = DebugConfigOverrides(repository, module.createDebugSettingsList())
        // An unset key reads as null, not as any default.
        assertNull(overrides.getBooleanSetting("is_cash_info_shown"))
        store("is_cash_info_shown", "false")
        assertEquals(false, overrides.getBooleanSetting("is_cash_info_shown"))
        store("order_offer_polling_period_milliseconds", "15000")
        // The same stored string form is read as a Long for a long setting: "15000" gives 15000L.
        assertEquals(15000L, overrides.getLongSetting("order_offer_polling_period_milliseconds"))
        // A value that is no option of the setting is not an override.
        store("is_cash_info_shown", "maybe")
        assertNull(overrides.getBooleanSetting("is_cash_info_shown"))
        // A key the settings list does not hold also gives null.
        assertNull(overrides.getBooleanSetting("no_such_key"))
    }

    @Test
    fun offerRingVolumeIsScaledIntoItsRange() {
        val setting = module.provideOfferSoundVolumeSetting()
        val volume = OfferRingVolumeRepositoryImpl(repository, setting)
        // With no stored volume, the value is null.
        assertNull(volume.value)
        // Unlike the string overrides, the volume is stored as an Int under the setting's own key;
        // a stored 5 reads back as 0.25.
        context.getSharedPreferences("debug_settings", Context.MODE_PRIVATE).edit().putInt(setting.key, 5).commit()
        assertEquals(0.25f, volume.value!!, 0.0001f)
    }
}
