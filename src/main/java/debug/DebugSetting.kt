package debug

/**
 * A setting of the debug menu, stored by [DebugSettingsRepository] under its [key].
 */
sealed class DebugSetting {
    abstract val key: String
    abstract val title: String

    /** A choice among [options]; the stored value is the chosen option's value. */
    class BaseUrlDebugSetting(
        override val key: String,
        override val title: String,
        val default: DebugSettingOption,
        val options: List<DebugSettingOption>,
    ) : DebugSetting() {
        class DebugSettingOption(val value: String, val title: String)

        /** The stored value of a base-URL setting: the bare URL. */
        class Value(val url: String)
    }

    /** A whole number between [min] and [max]. */
    class OfferRingVolumeDebugSetting(
        override val key: String,
        override val title: String,
        val default: Int,
        val min: Int,
        val max: Int,
    ) : DebugSetting()
}
