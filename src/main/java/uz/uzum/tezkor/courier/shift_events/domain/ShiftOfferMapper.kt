/*
 * Converts a server shift-offer DTO into a domain NewOffer. It turns the DTO's relative
 * seconds-left into an absolute expiry on the boot clock, then picks the payload by offer type.
 */
package uz.uzum.tezkor.courier.shift_events.domain

import java.util.concurrent.TimeUnit

import app.shift.offer.ShiftOfferId
import app.geo.MillisecondsSinceBoot

import uz.uzum.tezkor.courier.data.logistics_couriers.model.ShiftsOfferV2Dto

internal object ShiftOfferMapper {

    data class NewOffer(
        val offerId: ShiftOfferId,
        val validUntil: MillisecondsSinceBoot,
        val offerData: ShiftOfferData
    )

    fun map(offerDto: ShiftsOfferV2Dto, currentTime: MillisecondsSinceBoot): NewOffer {
        val offerId = ShiftOfferId(offerDto.id)
        /**
         * Expiry is relative to the caller's clock: currentTime 10_000 ms with secondsLeft 30
         * gives validUntil 40_000 ms.
         */
        val validUntil = currentTime.plusMillis(
            TimeUnit.SECONDS.toMillis(offerDto.secondsLeft),
        )
        /**
         * The when has no else branch, so a new DTO type value needs its own branch here before
         * this compiles.
         */
        return when (offerDto.type) {
            ShiftsOfferV2Dto.Type.FINISH_SHIFT_IMMEDIATELY -> NewOffer(
                offerId = offerId,
                validUntil = validUntil,
                offerData = FinishShiftOfferData
            )

            ShiftsOfferV2Dto.Type.PROLONG_SHIFT -> {
                // Prolong offers must carry details; if they are null, the !! throws and the whole
                // map call fails.
                val prolongShiftDetails = offerDto.prolongShiftDetails!!
                NewOffer(
                    offerId = offerId,
                    validUntil = validUntil,
                    offerData = ProlongShiftOfferData(
                        currentShiftEndTime = prolongShiftDetails.currentShiftEndTime,
                        newShiftEndTime = prolongShiftDetails.newShiftEndTime,
                        shiftProlongDurationMinutes = prolongShiftDetails.shiftProlongDurationMinutes.toInt()
                    )
                )
            }
        }

    }
}
