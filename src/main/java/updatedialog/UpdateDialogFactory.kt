package updatedialog

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.in_app_update.ui.CompleteFlexibleUpdateFragment

/**
 * Builds the prompt that offers to install a downloaded flexible update.
 */
object UpdateDialogFactory {
    fun create(): Fragment = CompleteFlexibleUpdateFragment()
}
