/*
 * Returns the cash training video URL from the config snapshot, or a fixed link when the key is
 * absent.
 */
package uz.uzum.tezkor.courier

import app.courier.home.ConfigSnapshot

class CashTrainingVideoProvider(
    private val configRepository: ConfigSnapshot
) {
    fun getCashTrainingVideoUrl(): String =
        configRepository.getString("cash_training_video_url")
            ?: "https://youtu.be/s-dwNIUyiAA"
}
