/*
 * Builds the photo-control screen with its screen data set up front, so the nullable shift id can
 * reach the upload stage.
 */
package uz.uzum.tezkor.courier.photo_control.root.ui

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.photo_control.root.presentation.FenteNorScreenData

fun createFragment(shiftId: String?): Fragment {
    return FenteNorScreenFragment().apply {
        setScreenData(FenteNorScreenData(shiftId))
    }
}
