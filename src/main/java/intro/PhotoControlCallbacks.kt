package intro

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.photo_control.intro_screen.ui.FenteNorScreenIntroFragment

/** What the photo control intro asks of the screen that hosts it. */
interface PhotoControlCallbacks {
    /** The toolbar's back icon: leaves the photo control. */
    fun onClose()

    /** The toolbar's end icon: opens the photo guide. */
    fun onGuideClick()

    /** The primary button: on to the camera. */
    fun onRetakePhoto()

    /** The secondary button. */
    fun onRetryClick()
}

/**
 * The intro finds [callbacks] again as its parent fragment (or activity) once attached, so the
 * host is not kept in the fragment itself.
 */
fun createIntroFragment(callbacks: PhotoControlCallbacks): Fragment = FenteNorScreenIntroFragment()
