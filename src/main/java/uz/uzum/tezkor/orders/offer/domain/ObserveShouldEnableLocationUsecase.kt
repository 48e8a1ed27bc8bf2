/*
 * Emits whether the user should be asked to turn on location for order offers. Each reported
 * problem maps to true only for LOCATION_DISABLED. While that problem holds, the output follows
 * the live location-enabled state: true while location stays off and false once it is on.
 * flatMapLatest cancels the inner location flow as soon as a new problem arrives, so a later null
 * or LOCATION_IS_FAKE switches the output to false.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import uz.uzum.tezkor.common.location.LocationEnabledManager

class ObserveShouldEnableLocationUsecase(
    private val locationProblemRepository: LocationProblemEmitter,
    private val locationEnabledManager: LocationEnabledManager
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeShouldEnableLocation(): Flow<Boolean> {
        return locationProblemRepository
            .problemsFlow
            .map { problem ->
                // Only a disabled location can be fixed by turning it on
                when (problem) {
                    null -> false
                    OrderOfferLocationProblem.LOCATION_DISABLED -> true
                    OrderOfferLocationProblem.LOCATION_IS_FAKE -> false
                }
            }
            .flatMapLatest { problem ->
                if (problem) {
                    // For example, with LOCATION_DISABLED reported, location off emits true, and
                    // turning location on emits false while the problem value is unchanged.
                    locationEnabledManager
                        .observeIsLocationEnabled()
                        .map { isEnabled -> !isEnabled }
                } else {
                    // flowOf(false) emits once and then completes, so nothing more is emitted
                    // until the next problem arrives.
                    flowOf(false)
                }
            }

    }
}
