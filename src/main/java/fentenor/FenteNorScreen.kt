/*
 * Passes a shift id, which may be null, straight to createFragment and returns its Fragment.
 */
package fentenor

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.photo_control.root.ui.createFragment

object FenteNorScreen {

    fun newFragment(shiftId: String?): Fragment {
        return createFragment(shiftId)
    }

}
