/*
 * Turns the delivery steps DTO from the logistics data layer into a DeliveryStepsState for the
 * screen. mapSteps is the entry point: an empty step list becomes NoStepsAvailable, and otherwise
 * each DTO step goes through mapStep with only index zero marked active. mapStep branches on the
 * step type, builds text through DeliveryStepsResources and prices through MoneyFormatter, and
 * hands each order to mapOrderAtVendor or mapOrderAtCustomer.
 */
package uz.uzum.tezkor.delivery_steps.presentation

import formatting.formatPrice
import money.currency.MoneyFormatter
import uz.uzum.tezkor.courier.data.logistics_orders.model.AddressDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.DeliveryStepDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.DeliveryStepOrderDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.DeliveryStepsDto

class DeliveryStepsStateMapper(
    private val resources: DeliveryStepsResources,
    private val moneyFormatter: MoneyFormatter,
) {

    private fun formatAddress(addressDto: AddressDto): String {
        val street = addressDto.geo.details.street
        val house = addressDto.geo.details.house

        // The formatted street line needs both parts; if either is null, for example a street with
        // no house, the geo title is shown instead.
        return if (street != null && house != null) {
            resources.formatStreetAddress(street, house)
        } else {
            addressDto.geo.title
        }
    }

    private fun mapStep(
        deliveryStep: DeliveryStepDto,
        isStepActive: Boolean
    ): DeliveryStep {
        return when (deliveryStep.type) {
            DeliveryStepDto.Type.AT_VENDOR -> {
                // The non-null assertion requires the payload that matches the type; if it is
                // absent a NullPointerException is thrown and the whole mapping fails.
                val atVendor = deliveryStep.atVendor!!
                DeliveryStep.AtVendor(
                    isActive = isStepActive,
                    title = atVendor.vendor.title,
                    subtitle = formatAddress(atVendor.vendor.address),
                    timeToVendor = if (isStepActive) {
                        // Only the active step gets a travel time string, and inactive steps get
                        // null, which the header card uses to hide its time badge; the customer
                        // branch follows the same rule.
                        formatMinutes(atVendor.vendor.minutesToVendor)
                    } else {
                        null
                    },
                    takeOrderSteps = atVendor.ordersToTake.map { mapOrderAtVendor(it) }
                )
            }

            DeliveryStepDto.Type.AT_CUSTOMER -> {
                val atCustomer = deliveryStep.atCustomer!!
                // A blank customer name, empty or spaces only, falls back to the default customer
                // name from resources.
                DeliveryStep.AtCustomer(
                    isActive = isStepActive,
                    customerTitle = atCustomer.customer.name.takeIf { it.isNotBlank() }
                        ?: resources.getDefaultCustomerName(),
                    customerSubtitle = formatAddress(atCustomer.customer.address),
                    timeToCustomer = if (isStepActive) {
                        formatMinutes(atCustomer.customer.minutesToCustomer)
                    } else {
                        null
                    },
                    giveOrderSteps = atCustomer.ordersToGive.map { mapOrderAtCustomer(it) },
                )
            }
        }
    }

    private fun formatMinutes(minutes: Long): String {
        return resources.formatDuration(minutes)
    }

    private fun mapOrderAtCustomer(orderDto: DeliveryStepOrderDto): DeliveryStep.AtCustomer.GiveOrderStep {
        // Customer rows combine the vendor title with the formatted price, while vendor rows show
        // the price alone.
        return DeliveryStep.AtCustomer.GiveOrderStep(
            title = resources.formatCustomerOrderId(orderDto.orderDisplayID),
            subtitle = resources.formatVendorPrice(
                vendorTitle = orderDto.vendorTitle,
                price = moneyFormatter.formatPrice(orderDto.orderPositionsPrice)
            ),
        )
    }

    private fun mapOrderAtVendor(orderDto: DeliveryStepOrderDto): DeliveryStep.AtVendor.TakeOrderStep {
        return DeliveryStep.AtVendor.TakeOrderStep(
            title = resources.formatVendorOrderId(orderDto.orderDisplayID),
            subtitle = moneyFormatter.formatPrice(orderDto.orderPositionsPrice),
        )
    }

    fun mapSteps(deliverySteps: DeliveryStepsDto): DeliveryStepsState {
        return if (deliverySteps.deliverySteps.isEmpty()) {
            DeliveryStepsState.NoStepsAvailable
        } else {
            // With three DTO steps, the first maps as active with a time string and the other two
            // as inactive with null times.
            DeliveryStepsState.DeliverySteps(
                orderCount = deliverySteps.activeOrdersCount.toInt(),
                // Only the first step is the active one
                steps = deliverySteps.deliverySteps.mapIndexed { index, step ->
                    mapStep(step, isStepActive = index == 0)
                }
            )
        }
    }
}
