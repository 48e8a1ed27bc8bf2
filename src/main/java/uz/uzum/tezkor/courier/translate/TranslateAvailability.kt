/*
 * Reads the translate flag from the config snapshot's settings; any null along the chain gives
 * false.
 */
package uz.uzum.tezkor.courier.translate

import app.courier.home.ConfigSnapshot

object TranslateAvailability {

    fun isTranslateAvailable(configRepository: ConfigSnapshot): Boolean {
        return configRepository.config
            ?.settings
            ?.isAvailableTranslate
            ?: return false
    }
}
