/*
 * Builds an OnWayToDisposeFragment and stores the given screen data in its arguments Bundle.
 */
package uz.uzum.tezkor.courier.orders.dispose.on_way_to_dispose.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.orders.dispose.domain.OrderStageDisposeOrderScreenData

fun newInstance(
    screenData: OrderStageDisposeOrderScreenData,
): Fragment {
    return OnWayToDisposeFragment().apply {
        arguments = Bundle().apply {
            // Arguments stay with the fragment when the system recreates it. Reading the data back
            // needs the same "screen_data" key.
            putParcelable("screen_data", screenData)
        }
    }
}
