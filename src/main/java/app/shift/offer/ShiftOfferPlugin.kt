/*
 * Abstract facade exposing a repository, navigator and interactor for shift offers. Its companion
 * factory needs a ShiftOfferPluginBase, so that base must exist first.
 */
package app.shift.offer

import ralmefen.PostponedShiftOfferFeature
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor

abstract class ShiftOfferPlugin {

    abstract val repository: ShiftOfferRepository
    abstract val router: ShiftOfferNavigator
    abstract val interactor: ShiftOfferInteractor

    companion object {
        /**
         * Always returns a
         * PostponedShiftOfferFeature.
         */
        fun create(applicationPlugin: ShiftOfferPluginBase): ShiftOfferPlugin {
            return PostponedShiftOfferFeature(applicationPlugin)
        }
    }
}
