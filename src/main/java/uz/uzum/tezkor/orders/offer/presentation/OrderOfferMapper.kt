/*
 * Turns an order offer DTO into what the offer dialog shows, with labels and text coming from
 * OfferResources. toPresentation works out the remaining countdown, and both address helpers
 * follow the same fallback rule.
 */
package uz.uzum.tezkor.orders.offer.presentation

import time.MinutesWithSeconds
import uz.uzum.tezkor.courier.data.logistics_orders.model.OfferCustomerDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.OfferVendorDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderOfferDto

class OrderOfferMapper(
    private val resources: OfferResources
) {
    /**
     * SINGLE_ORDER has no label, so it maps to null. Because the when has no else branch, a new
     * offer type won't compile until it is mapped here.
     */
    private fun getOfferTypeCommentRes(offerType: OrderOfferDto.OfferType): Int? {
        return when (offerType) {
            OrderOfferDto.OfferType.SINGLE_ORDER -> null
            OrderOfferDto.OfferType.FROM_CURRENT_VENDOR -> resources.getCurrentVendorLabelRes()
            OrderOfferDto.OfferType.FROM_OTHER_VENDOR_BEFORE_DELIVERY -> resources.getBeforeDeliveryLabelRes()
            OrderOfferDto.OfferType.TAKE_AFTER_CURRENT_DELIVERY -> resources.getAfterDeliveryLabelRes()
        }
    }

    private fun formatTimerText(rawSeconds: Long): String {
        // The Long is narrowed to Int before it is split into minutes and seconds, then each part
        // is widened back to Long for the formatter.
        val time = MinutesWithSeconds.fromSeconds(rawSeconds.toInt())
        return resources.formatTimer(time.minutes.toLong(), time.seconds.toLong())
    }

    fun toPresentation(orderOfferDto: OrderOfferDto, secondsPassed: Long): OrderOfferPresentation {
        // The value is not clamped: with 90 allowed and 30 passed it is 60, but with 100 passed it
        // is -10.
        val secondsToAccept = orderOfferDto.secondsToAccept - secondsPassed

        return OrderOfferPresentation(
            vendorTitle = orderOfferDto.vendor.title,
            vendorSubtitle = orderOfferDto.vendor.address.geo.title,
            secondsToAccept = secondsToAccept,
            timerText = formatTimerText(secondsToAccept),
            offerTypeComment = getOfferTypeCommentRes(orderOfferDto.offerType),
            orderId = orderOfferDto.orderID,
        )
    }

    fun formatCustomerAddress(customerDto: OfferCustomerDto): String {
        val street = customerDto.address.geo.details.street
        val house = customerDto.address.geo.details.house
        // Both street and house must be present to build the formatted address; if either is null,
        // the geo title is used instead.
        return if (street != null && house != null) {
            resources.formatAddress(street, house)
        } else {
            customerDto.address.geo.title
        }
    }

    fun formatVendorAddress(vendorDto: OfferVendorDto): String {
        val street = vendorDto.address.geo.details.street
        val house = vendorDto.address.geo.details.house
        // Same fallback rule as the customer address, applied to the vendor.
        return if (street != null && house != null) {
            resources.formatAddress(street, house)
        } else {
            vendorDto.address.geo.title
        }
    }
}
