package app.shift.offer

import ralmefen.PostponedShiftOfferFeature
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor

abstract class ShiftOfferPlugin {

    abstract val repository: ShiftOfferRepository
    abstract val router: ShiftOfferNavigator
    abstract val interactor: ShiftOfferInteractor

    companion object {
        /**
         * Lets ShiftOfferPlugin(base) read like a constructor; always returns a
         * PostponedShiftOfferFeature.
         */
        operator fun invoke(applicationPlugin: ShiftOfferPluginBase): ShiftOfferPlugin {
            return PostponedShiftOfferFeature(applicationPlugin)
        }
    }
}
