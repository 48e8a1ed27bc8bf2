/*
 * Builds a ReturnToStartPointFragment and hands it the screen data before returning it as a
 * Fragment.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.ui

import androidx.fragment.app.Fragment
import uz.uzum.tezkor.courier.orders.returntostartpoint.presentation.ReturnToStartPointScreenData

fun create(screenData: ReturnToStartPointScreenData): Fragment {
    return ReturnToStartPointFragment().apply { setScreenData(screenData) }
}
