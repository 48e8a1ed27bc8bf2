package uz.uzum.tezkor.courier.orders.dispose.disposal.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.orders.dispose.domain.DisposalScreenData

object DisposalFragmentFactory {
    /**
     * Creates a [DisposalFragment] with the given screen data in its arguments.
     */
    fun newInstance(screenData: DisposalScreenData): Fragment {
        return DisposalFragment().apply {
            arguments = Bundle().apply {
                // Reading the data back out of the arguments needs this same "screen_data" key.
                putParcelable("screen_data", screenData)
            }
        }
    }
}
