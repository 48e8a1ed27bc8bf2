/*
 * Shows and dismisses shift offer dialogs on an activity by collecting two merged offer sources.
 * One source is the interactor's first active offer, skipping repeats with the same offer id; the
 * other is event bus requests whose content has not yet been handled. Each offer is dispatched on
 * the type of its offer data. A finish offer shows a finish dialog, and a prolong offer shows a
 * prolong dialog only if none is already in the fragment manager. A null offer dismisses the
 * dialogs of every ShiftOfferType. collectLatest drops the handling of an older offer once a newer
 * one arrives.
 */
package uz.uzum.tezkor.courier.shift_events.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import uz.uzum.tezkor.courier.shift_events.domain.FinishShiftOfferData
import uz.uzum.tezkor.courier.shift_events.domain.ProlongShiftOfferData
import uz.uzum.tezkor.courier.shift_events.domain.ShiftOfferInteractor
import uz.uzum.tezkor.courier.shift_events.presentation.FinishShiftOfferDialogScreenData
import uz.uzum.tezkor.courier.shift_events.presentation.ProlongShiftOfferDialogData
import uz.uzum.tezkor.courier.shift_events.presentation.ShiftOfferEventBus

class ShowShiftOfferDialogsUsecase(
    private val shiftOfferInteractor: ShiftOfferInteractor,
    private val shiftOfferDialogRequestRepository: ShiftOfferEventBus,
) {
    /**
     * Maps the type to its dialog fragment class, then dismisses every matching fragment in the
     * support fragment manager; if none match, nothing happens.
     */
    private fun dismissDialogsOfType(activity: AppCompatActivity, type: ShiftOfferType) {
        val kClass =
            when (type) {
                ShiftOfferType.Finish -> FinishShiftOfferDialogFragment::class.java
                ShiftOfferType.Prolong -> ProlongShiftOfferDialogFragment::class.java
            }
        activity.supportFragmentManager.fragments
            .filterIsInstance(kClass)
            .forEach { dialogInstance ->
                (dialogInstance as DialogFragment).dismiss()
            }
    }

    /**
     * Returns only when both source flows complete or the calling coroutine is cancelled, so it
     * suspends for as long as dialogs should be managed.
     */
    suspend fun executeShowingShiftOfferDialogs(activity: AppCompatActivity) {
        merge(
            shiftOfferInteractor
                .observeFirstActiveOffer()
                .distinctUntilChangedBy { it?.offerId },
            shiftOfferDialogRequestRepository.events
                .mapNotNull { it.getContentIfNotHandled() }
        ).collectLatest { offer ->
            when (val offerData = offer?.offerData) {
                is FinishShiftOfferData -> {
                    FinishShiftOfferDialogFragment.show(
                        activity = activity,
                        screenData = FinishShiftOfferDialogScreenData(
                            offerId = offer.offerId,
                            offerValidUntil = offer.validUntil
                        ),
                        tag = "FinishShiftOfferDialog"
                    )
                }

                is ProlongShiftOfferData -> {
                    // Stops a second prolong dialog from stacking, for example when an event bus
                    // request repeats an offer already shown from the interactor.
                    val areProlongOfferDialogsShown =
                        activity.supportFragmentManager.fragments.any { it is ProlongShiftOfferDialogFragment }
                    if (!areProlongOfferDialogsShown) {
                        ProlongShiftOfferDialogFragment.show(
                            activity = activity,
                            data = ProlongShiftOfferDialogData(
                                offerId = offer.offerId,
                                offerValidUntil = offer.validUntil,
                                currentShiftEndTime = offerData.currentShiftEndTime,
                                newShiftEndTime = offerData.newShiftEndTime,
                                shiftProlongDurationMinutes = offerData.shiftProlongDurationMinutes
                            ),
                            tag = "ProlongShiftOfferDialog"
                        )
                    }
                }
                // Also reached when an offer arrives whose offerData is null, not only when the
                // interactor emits null.
                null -> {
                    // No active offer: close every shown shift offer dialog
                    ShiftOfferType.entries.forEach {
                        dismissDialogsOfType(activity, it)
                    }
                }
            }
        }
    }
}
