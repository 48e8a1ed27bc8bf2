/*
 * Reads and sets the ring stream volume through AudioManager, which is fetched lazily on first use
 * and then reused.
 */
package app.device

import android.content.Context
import android.media.AudioManager
import androidx.core.content.ContextCompat

class VolumeController(private val context: Context) {

  private val audioManager = lazy { createAudioManager() }

  private fun createAudioManager(): AudioManager {
    // Throws a NullPointerException if the system service is unavailable.
    return ContextCompat.getSystemService(context, AudioManager::class.java)!!
  }

  private fun getAudioManager(): AudioManager {
    return audioManager.value
  }

  fun getVolume(): Int {
    return getAudioManager().getStreamVolume(AudioManager.STREAM_RING)
  }

  fun getMaxVolume(): Int {
    return getAudioManager().getStreamMaxVolume(AudioManager.STREAM_RING)
  }

  /**
   * The flag stops any sound or vibration that is queued or playing.
   */
  fun setVolume(value: Int) {
    getAudioManager().setStreamVolume(
      AudioManager.STREAM_RING,
      value,
      AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
    )
  }
}
