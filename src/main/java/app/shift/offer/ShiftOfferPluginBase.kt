/*
 * Abstract base holding context, interactor, event feed and loader, built from
 * ShiftOfferDependencies by its companion. It is the first step, because ShiftOfferPlugin.create
 * takes the result as its input.
 */
package app.shift.offer

import android.content.Context
import ralmefen.RalmeFenApplicationPlugin
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor

abstract class ShiftOfferPluginBase {

    abstract val context: Context
    abstract val interactor: ShiftOfferInteractor
    abstract val events: ShiftEventFeed
    abstract val storage: ShiftOfferLoader

    companion object {
        /**
         * Always builds a
         * RalmeFenApplicationPlugin.
         */
        fun create(dependencies: ShiftOfferDependencies): ShiftOfferPluginBase {
            return RalmeFenApplicationPlugin(dependencies)
        }
    }
}
