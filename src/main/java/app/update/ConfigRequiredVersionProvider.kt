package app.update

import app.courier.home.ConfigSnapshot

/**
 * Implementation of [RequiredVersionProvider] backed by [ConfigSnapshot].
 * Reads the required version code using the key "required_app_version_code".
 */
class ConfigRequiredVersionProvider(
    private val configRepository: ConfigSnapshot,
) : RequiredVersionProvider {
    /**
     * A null from getLong is returned unchanged, which callers read as no required version.
     */
    override fun getRequiredVersionCode(): Long? = configRepository.getLong(KEY_REQUIRED_VERSION)

    private companion object {
        // Renaming this key changes which config value is read.
        const val KEY_REQUIRED_VERSION = "required_app_version_code"
    }
}
