package photo

import android.graphics.Bitmap

/**
 * Callbacks for a capture flow: one delivers the captured bitmap and the other reports
 * cancellation.
 */
interface PhotoListener {

    fun onPhotoCaptured(image: Bitmap)

    fun onCancel()
}
