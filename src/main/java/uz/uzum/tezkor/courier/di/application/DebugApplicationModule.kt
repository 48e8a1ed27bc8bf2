/*
 * Builds the Dagger bindings for the debug tooling: a selectable backend URL, a list of override
 * settings for values that otherwise come from remote config, the offer ring volume range, and the
 * DebugApplicationPlugin together with the objects it hands out. The base URL source, the settings
 * config and the context provider are packed into a DebugApplicationPluginDependencies wrapper.
 * createDebugApplicationPlugin passes that wrapper to DebugApplicationPlugin.create, and every
 * later provider here reads one accessor off the plugin. Two providers only re-expose an injected
 * implementation under an interface type, which is the type the dependencies provider asks for.
 */
package uz.uzum.tezkor.courier.di.application

import android.content.Context
import dagger.Module
import dagger.Provides
import debug.BaseUrlSource
import debug.ContextProvider
import debug.DebugApplicationPlugin
import debug.DebugApplicationPluginDependencies
import debug.DebugFeatureFlags
import debug.DebugFirebaseConfig
import debug.DebugLogsRepository
import debug.DebugNetworkInterceptor
import debug.DebugSetting.BaseUrlDebugSetting
import debug.DebugSetting.BaseUrlDebugSetting.DebugSettingOption
import debug.DebugSetting.OfferRingVolumeDebugSetting
import debug.DebugSettingsConfig
import debug.DebugSettingsRepository
import uz.uzum.tezkor.courier.debug.DebugRudderStackConfig
import uz.uzum.tezkor.courier.domain.ContextHolder
import uz.uzum.tezkor.courier.domain.DebugSettings

@Module
class DebugApplicationModule {

    /**
     * Offers three backend URLs as one setting stored under the base_url key. Each option title is
     * the environment label, two spaces, then the URL; a dev URL X gets the title "Dev  X".
     */
    @Provides
    fun provideBaseUrlSetting(
        baseUrlDev: String,
        baseUrlStable: String,
        baseUrlProduction: String,
    ): BaseUrlDebugSetting {
        // The dev option is both the default and the first entry
        val devOption = DebugSettingOption(value = baseUrlDev, title = "Dev  $baseUrlDev")
        return BaseUrlDebugSetting(
            key = "base_url",
            title = "Base url",
            default = devOption,
            options = listOf(
                devOption,
                DebugSettingOption(value = baseUrlStable, title = "Stable  $baseUrlStable"),
                DebugSettingOption(value = baseUrlProduction, title = "Production  $baseUrlProduction"),
            ),
        )
    }

    /**
     * Returns nineteen override settings that all share one shape: a key, a title, a default, and
     * an options list whose first entry has the same value and title as the default. Most defaults
     * are titled [From remote config], and the other options replace that with a fixed string
     * value. Every entry reuses the BaseUrlDebugSetting type, even though none of these settings
     * holds a URL.
     */
    @Provides
    fun createDebugSettingsList(): List<BaseUrlDebugSetting> {
        // Distance options are in meters. The last one is 20000000 m, labelled 20k km because
        // 20,000,000 / 1000 = 20,000 km.
        val defaultTrackServiceOption = BaseUrlDebugSetting(
            key = "shift_activation_starting_zone_radius_meters",
            title = "Shift activation zone radius [meters]",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "10", title = "10 m"),
                DebugSettingOption(value = "300", title = "300 m"),
                DebugSettingOption(value = "20000000", title = "20k km"),
            )
        )

        // Offers the same three meter values as the shift activation radius, stored under the
        // vendor distance key.
        val maxAllowedDistanceAtVendorMeters = BaseUrlDebugSetting(
            key = "maximum_allowed_distance_at_vendor_meters",
            title = "Max vendor distance [meters]",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "10", title = "10 m"),
                DebugSettingOption(value = "300", title = "300 m"),
                DebugSettingOption(value = "20000000", title = "20k km"),
            )
        )

        // Offers the same meter choices as the vendor distance, under the customer distance key.
        val maxAllowedDistanceAtClientMeters = BaseUrlDebugSetting(
            key = "maximum_allowed_distance_at_client_meters",
            title = "Max customer distance [meters]",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "10", title = "10 m"),
                DebugSettingOption(value = "300", title = "300 m"),
                DebugSettingOption(value = "20000000", title = "20k km"),
            )
        )

        // Offers the same meter choices again, under the return-to-start-point radius key.
        val fod11066ReturnToStartPointMeters = BaseUrlDebugSetting(
            key = "fod_11066_return_to_start_point_starting_zone_radius_meters",
            title = "Max return to start point distance [meters]",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "10", title = "10 m"),
                DebugSettingOption(value = "300", title = "300 m"),
                DebugSettingOption(value = "20000000", title = "20k km"),
            )
        )

        // Polling periods are in milliseconds: 5000 is 5 s, 15000 is 15 s, and 600000 is 10 × 60 ×
        // 1000, which is 10 min.
        val defaultOrderOfferPollingPeriod = BaseUrlDebugSetting(
            key = "order_offer_polling_period_milliseconds",
            title = "Order offer polling period",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "5000", title = "5 sec"),
                DebugSettingOption(value = "15000", title = "15 sec"),
                DebugSettingOption(value = "600000", title = "10 min"),
            )
        )

        // Offers the same millisecond choices as the order offer polling period.
        val defaultOrderEventPollingPeriod = BaseUrlDebugSetting(
            key = "order_event_polling_period_millis",
            title = "Order event polling period",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "5000", title = "5 sec"),
                DebugSettingOption(value = "15000", title = "15 sec"),
                DebugSettingOption(value = "600000", title = "10 min"),
            )
        )

        // Offers the same millisecond choices, stored under shift_offer_polling_period_millis.
        val defaultShiftOfferPollingPeriod = BaseUrlDebugSetting(
            key = "shift_offer_polling_period_millis",
            title = "Shift event polling period",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "5000", title = "5 sec"),
                DebugSettingOption(value = "15000", title = "15 sec"),
                DebugSettingOption(value = "600000", title = "10 min"),
            )
        )

        // Offers the same millisecond choices, here for how often the courier coordinate is sent.
        val defaultSendCourierCoordinatePeriod = BaseUrlDebugSetting(
            key = "send_courier_coordinate_period_millis",
            title = "Send coordinate period",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "5000", title = "5 sec"),
                DebugSettingOption(value = "15000", title = "15 sec"),
                DebugSettingOption(value = "600000", title = "10 min"),
            )
        )

        // The on/off choices are stored as the strings "true" and "false", because every option
        // value is a String.
        val isProfileBalanceShown = BaseUrlDebugSetting(
            key = "is_profile_balance_shown",
            title = "Show balance in profile",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "true", title = "Enable"),
                DebugSettingOption(value = "false", title = "Disable"),
            )
        )

        val isCashInfoShown = BaseUrlDebugSetting(
            key = "is_cash_info_shown",
            title = "Show cash info",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "true", title = "Enable"),
                DebugSettingOption(value = "false", title = "Disable"),
            )
        )

        // Unlike most entries, the default here is titled [From /config] instead of [From remote
        // config].
        val isBelsaRiaButtonVisible = BaseUrlDebugSetting(
            key = "is_balance_refill_button_visible",
            title = "Show balance refill button",
            default = DebugSettingOption(value = "", title = "[From /config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From /config]"),
                DebugSettingOption(value = "true", title = "Enable"),
                DebugSettingOption(value = "false", title = "Disable"),
            )
        )

        // The default is titled Default (Ask) instead of naming a config source, and its value is
        // a different string from the explicit Ask option's "true".
        val doNotDisturbPermissionRationaleAsked = BaseUrlDebugSetting(
            key = "should_ask_do_not_disturb_permission",
            title = "Ask access Do Not Disturb permission",
            default = DebugSettingOption(value = "", title = "Default (Ask)"),
            options = listOf(
                DebugSettingOption(value = "", title = "Default (Ask)"),
                DebugSettingOption(value = "true", title = "Ask"),
                DebugSettingOption(value = "false", title = "Ignore"),
            ),
        )

        val isEmbeddedSupportChatEnabled = BaseUrlDebugSetting(
            key = "is_embedded_support_chat_enabled",
            title = "Embedded support chat",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "true", title = "Enable"),
                DebugSettingOption(value = "false", title = "Disable"),
            ),
        )

        // Kept as its own value so it can serve as the setting's default. The list below starts
        // with an option built from the same value and title.
        val fenteNorJpegQuality =
            DebugSettingOption(value = "", title = "[From remote config]")

        // JPEG quality values fall from 100 to 0 going down the list. The titles are text labels
        // and not the numbers themselves.
        val fenteNorJpegQualityList = listOf(
            DebugSettingOption(value = "", title = "[From remote config]"),
            DebugSettingOption(value = "100", title = "0 jackals"),
            DebugSettingOption(value = "50", title = "1 jackal"),
            DebugSettingOption(value = "30", title = "2 jackals"),
            DebugSettingOption(value = "20", title = "4 jackals"),
            DebugSettingOption(value = "10", title = "9 jackals"),
            DebugSettingOption(value = "5", title = "10 jackals"),
            DebugSettingOption(value = "0", title = "100 jackals"),
        )

        // JPEG quality conventionally runs from 0 to 100, and every value in the list that is not
        // the default lies inside that range.
        val fenteNorJpegQualityOption = BaseUrlDebugSetting(
            key = "photo_control_upload_image_jpeg_quality",
            title = "Photo control JPEG quality",
            default = fenteNorJpegQuality,
            options = fenteNorJpegQualityList,
        )

        val isFenteNorVisible = BaseUrlDebugSetting(
            key = "support_is_photo_control_visible",
            title = "Show photo control in support",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "true", title = "Show"),
                DebugSettingOption(value = "false", title = "Hide"),
            ),
        )

        // The value "true" selects the in-app camera flow and "false" the external URL flow, as
        // the option titles show.
        val isInAppFenteNor = BaseUrlDebugSetting(
            key = "support_is_in_app_photo_control",
            title = "Photo control flow",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "true", title = "In-app camera"),
                DebugSettingOption(value = "false", title = "External URL"),
            ),
        )

        // The value "true" allows fake GPS and "false" forbids it.
        val fakeLocation = BaseUrlDebugSetting(
            key = "fake_location_is_fake_location_allowed",
            title = "Allow fake GPS",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "true", title = "Allow"),
                DebugSettingOption(value = "false", title = "Forbid"),
            ),
        )

        // The values Immediate and ActiveShift are stored as exact text that matches their titles.
        val foregroundServiceStartMode = BaseUrlDebugSetting(
            key = "foreground_service_start_mode",
            title = "Foreground service mode",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "Immediate", title = "Immediate"),
                DebugSettingOption(value = "ActiveShift", title = "ActiveShift"),
            ),
        )

        // The translator option's stored value is OpenTranslatorButton. Its title is a different,
        // spaced string, so the value must not be confused with what the picker shows.
        val orderAddressCommentTranslationMode = BaseUrlDebugSetting(
            key = "order_address_comment_translation_mode",
            title = "Order address comment translation",
            default = DebugSettingOption(value = "", title = "[From remote config]"),
            options = listOf(
                DebugSettingOption(value = "", title = "[From remote config]"),
                DebugSettingOption(value = "Disabled", title = "Disabled"),
                DebugSettingOption(
                    value = "OpenTranslatorButton",
                    title = "Open translator button",
                ),
            ),
        )

        // A setting built above takes effect only once it is also added to this list, and the list
        // order is the order callers receive.
        return listOf(
            defaultTrackServiceOption,
            maxAllowedDistanceAtVendorMeters,
            maxAllowedDistanceAtClientMeters,
            fod11066ReturnToStartPointMeters,
            defaultOrderOfferPollingPeriod,
            defaultOrderEventPollingPeriod,
            defaultShiftOfferPollingPeriod,
            defaultSendCourierCoordinatePeriod,
            isProfileBalanceShown,
            isCashInfoShown,
            isBelsaRiaButtonVisible,
            doNotDisturbPermissionRationaleAsked,
            isEmbeddedSupportChatEnabled,
            fenteNorJpegQualityOption,
            isFenteNorVisible,
            isInAppFenteNor,
            fakeLocation,
            foregroundServiceStartMode,
            orderAddressCommentTranslationMode,
        )
    }

    /**
     * Unlike the string settings above, this one holds an Int: a default of 2 bounded by a min of
     * 0 and a max of 20.
     */
    @Provides
    fun provideOfferSoundVolumeSetting(): OfferRingVolumeDebugSetting {
        return OfferRingVolumeDebugSetting(
            key = "offer_notification_sound_volume",
            title = "Offer ring volume",
            default = 2,
            min = 0,
            max = 20
        )
    }

    /**
     * Re-exposes the injected ContextHolder as ContextProvider, the type
     * provideDebugApplicationPluginDependencies requests.
     */
    @Provides
    fun bindDebugApplicationConfig(impl: ContextHolder): ContextProvider {
        return impl
    }

    /**
     * Builds the plugin from the Android context and the dependency wrapper. Because the method
     * has no scope annotation, Dagger runs it again for each provider below that needs a plugin.
     */
    @Provides
    fun createDebugApplicationPlugin(
        context: Context,
        debugApplicationPluginDependencies: DebugApplicationPluginDependencies,
    ): DebugApplicationPlugin {
        return DebugApplicationPlugin.create(context = context, dependencies = debugApplicationPluginDependencies)
    }

    /**
     * Collects the base URL source, the settings config and the context provider into the private
     * wrapper the plugin factory requires.
     */
    @Provides
    fun provideDebugApplicationPluginDependencies(
        debugBackendConfigurationProvider: BaseUrlSource,
        debugSettingsConfig: DebugSettingsConfig,
        debugApplicationConfig: ContextProvider,
    ): DebugApplicationPluginDependencies {
        return DebugApplicationPluginDependenciesImpl(
            baseUrlSource = debugBackendConfigurationProvider,
            debugSettingsConfig = debugSettingsConfig,
            debugApplicationConfig = debugApplicationConfig
        )
    }

    /**
     * This provider and those after it each return one accessor of the plugin, so they depend on
     * createDebugApplicationPlugin having run first.
     */
    @Provides
    fun provideDebugFeatureFlags(
        debugApplicationPlugin: DebugApplicationPlugin,
    ): DebugFeatureFlags {
        return debugApplicationPlugin.emptySetProvider()
    }

    @Provides
    fun provideDebugLogsRepository(
        debugApplicationPlugin: DebugApplicationPlugin,
    ): DebugLogsRepository {
        return debugApplicationPlugin.installIdProvider()
    }

    @Provides
    fun provideDebugNetworkInterceptor(
        debugApplicationPlugin: DebugApplicationPlugin,
    ): DebugNetworkInterceptor {
        return debugApplicationPlugin.noOpConfig()
    }

    @Provides
    fun provideDebugRudderStackConfig(
        debugApplicationPlugin: DebugApplicationPlugin,
    ): DebugRudderStackConfig {
        return debugApplicationPlugin.rudderStackConfig()
    }

    /**
     * Re-exposes DebugSettings as DebugSettingsConfig, the type the plugin dependency wrapper asks
     * for.
     */
    @Provides
    fun bindDebugSettingsConfig(impl: DebugSettings): DebugSettingsConfig {
        return impl
    }

    /**
     * Dagger binds by return type, so this method supplies DebugSettingsRepository whatever its
     * name says.
     */
    @Provides
    fun provideDebugSessionState(
        debugApplicationPlugin: DebugApplicationPlugin,
    ): DebugSettingsRepository {
        return debugApplicationPlugin.nullSettingProvider()
    }

    /**
     * Dagger binds by return type, so this method supplies DebugFirebaseConfig despite its name.
     */
    @Provides
    fun provideDebugFlagsStore(
        debugApplicationPlugin: DebugApplicationPlugin,
    ): DebugFirebaseConfig {
        return debugApplicationPlugin.nullLongProvider()
    }

    /**
     * Plain holder for the three collaborators. It is private, so only
     * provideDebugApplicationPluginDependencies in this module constructs it.
     */
    private class DebugApplicationPluginDependenciesImpl(
        val baseUrlSource: BaseUrlSource,
        val debugSettingsConfig: DebugSettingsConfig,
        val debugApplicationConfig: ContextProvider,
    ) : DebugApplicationPluginDependencies
}
