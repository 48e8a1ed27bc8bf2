/*
 * Plays the order-offer sound in a loop through one lazily built MediaPlayer; each play() call
 * resets and reloads the source, and stop() halts playback.
 */
package uz.uzum.tezkor.orders.offer.notification

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import offerresources.R
import app.device.resourceUri

class NotificationSoundPlayer(private val context: Context) {
    private val playerLazy: Lazy<MediaPlayer> = lazy(::createPlayer)

    private fun createPlayer() = MediaPlayer()

    private val player get() = playerLazy.value

    fun play() {
        // reset() puts the player back in its idle state, so a repeated play() can set a data
        // source again.
        player.reset()
        player.isLooping = true
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
        )
        player.setDataSource(context, context.resourceUri(R.raw.order_offer_sound))
        player.prepare()
        player.start()
    }

    fun stop() {
        player.stop()
    }
}
