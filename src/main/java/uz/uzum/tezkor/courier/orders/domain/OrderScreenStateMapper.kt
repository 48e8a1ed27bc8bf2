/*
 * Turns one StepV3Dto order step into the OrderStage the courier screen shows, or into the
 * NoOrders stage when there is nothing to map. mapStep reads the step's nextStatus and sends it to
 * one private builder per status. Each builder copies DTO fields into its own screen-data type,
 * formats money through moneyFormatter and takes labels, separators and formatted address parts
 * from ordersResources. mapStep builds an analytics page once per step and passes that same object
 * to every builder except the at-vendor one. Countdown deadlines are computed from the clock at
 * the moment of mapping. The class holds no state beyond its two injected dependencies.
 */
package uz.uzum.tezkor.courier.orders.domain

import app.analytics2.AnalyticsClientAddress
import app.analytics2.AnalyticsClientInfo
import app.analytics2.AnalyticsCoordinate
import app.analytics2.AnalyticsOrder
import app.analytics2.AnalyticsOrderScreenPage
import app.analytics2.AnalyticsPrice
import app.analytics2.AnalyticsVendorGeo
import app.analytics2.AnalyticsVendorInfo
import app.geo.Coordinate
import app.geo.MillisecondsSinceBoot
import formatting.formatPrice
import money.currency.MoneyFormatter
import orderstage.OrderStageDeliveredDialogData
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePage
import uz.uzum.tezkor.courier.analytics.AnalyticsBasePageType
import uz.uzum.tezkor.courier.data.logistics_orders.model.NextStatusDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderItemAppDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.OrderItemOptionDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.StepPaymentCodeDto
import uz.uzum.tezkor.courier.data.logistics_orders.model.StepV3Dto
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderPositionAtCustomer
import uz.uzum.tezkor.courier.orders.atcustomer.presentation.OrderStageAtCustomerScreenData
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderPositionAtVendor
import uz.uzum.tezkor.courier.orders.atvendor.presentation.OrderStageAtVendorScreenData
import uz.uzum.tezkor.courier.orders.onwaytocustomer.presentation.OrderStageOnWayToCustomerScreenData
import uz.uzum.tezkor.courier.orders.onwaytovendor.presentation.OrderStageOnWayToVendorScreenData
import uz.uzum.tezkor.courier.orders.presentation.OrderLabelProvider
import uz.uzum.tezkor.courier.orders.presentation.OrderStage
import java.util.concurrent.TimeUnit

class OrderScreenStateMapper(
    private val moneyFormatter: MoneyFormatter,
    private val ordersResources: OrderLabelProvider
) {

    /**
     * Returns the fixed NoOrders stage; it reads no step and no state.
     */
    fun getIdleState(): OrderStage {
        return OrderStage.NoOrders
    }

    /**
     * Each next status selects the stage the courier is in before reaching it: for example,
     * IN_DELIVERY yields AtVendor and DELIVERED yields AtCustomer. A missing next status yields
     * the Delivered stage.
     */
    fun mapStep(orderStepDto: StepV3Dto): OrderStage {
        // The analytics page is built before branching, so every branch that uses it gets the same
        // object. It is also built for the IN_DELIVERY branch, which does not use it.
        val analyticsOrderScreenPage = buildAnalyticsPage(orderStepDto)
        val orderNextStatus = orderStepDto.nextStatus

        return if (orderNextStatus != null) {
            // This when is used as a value and has no else branch, so adding a NextStatusDto value
            // will not compile until a branch is added here.
            when (orderNextStatus) {
                NextStatusDto.AT_VENDOR -> createOnWayToVendorState(
                    orderNextStatus = orderNextStatus,
                    orderStepDto = orderStepDto,
                    analyticsOrderScreenPage = analyticsOrderScreenPage,
                )
                // The at-vendor stage is the only branch that takes no analytics page.
                NextStatusDto.IN_DELIVERY ->
                    createAtVendorState(orderNextStatus, orderStepDto)
                NextStatusDto.AT_CLIENT -> createOnWayToCustomerState(
                    orderNextStatus = orderNextStatus,
                    orderStepDto = orderStepDto,
                    analyticsOrderScreenPage = analyticsOrderScreenPage,
                )
                NextStatusDto.DELIVERED -> createAtCustomerState(
                    orderStepDto = orderStepDto,
                    orderNextStatus = orderNextStatus,
                    analyticsOrderScreenPage = analyticsOrderScreenPage,
                )
            }
        } else {
            // A null nextStatus is the only way to reach the Delivered stage.
            createCompletedState(analyticsOrderScreenPage)
        }
    }

    /**
     * The Delivered stage keeps only the analytics page, as the dialog's order details; no other
     * step field is read.
     */
    private fun createCompletedState(
        analyticsOrderScreenPage: AnalyticsOrderScreenPage
    ): OrderStage.Delivered {
        return OrderStage.Delivered(
            OrderStageDeliveredDialogData(
                orderDetails = analyticsOrderScreenPage
            )
        )
    }

    /**
     * Builds the at-customer screen: positions, two forms of the same address parts, and payment
     * data that depends on the payment code.
     */
    private fun createAtCustomerState(
        orderStepDto: StepV3Dto,
        orderNextStatus: NextStatusDto,
        analyticsOrderScreenPage: AnalyticsOrderScreenPage
    ): OrderStage.AtCustomer {
        // The customer total is formatted once and then used both for the cash confirmation and
        // for orderTotalPrice, so the two texts always match.
        val orderCustomerTotalToChargeCustomer = moneyFormatter.formatPrice(orderStepDto.orderDetails.totalToChargeCustomer)

        // Null positions give an empty list rather than null.
        val orderPositions = orderStepDto.orderDetails.positions
            ?.map {
                OrderPositionAtCustomer(
                    quantity = it.qty.toInt(),
                    title = it.name,
                    options = buildOptionsText(it),
                    itemPrice = moneyFormatter.formatPrice(it.price),
                )
            }
            .orEmpty()


        // These are preformatted strings in the order entrance, door code, floor, apartment. Each
        // missing part is dropped, and if every part is missing the list is empty.
        val addressDetails = listOfNotNull(
            orderStepDto.customer.address.building?.entrance?.let { ordersResources.formatEntrance(it) },
            orderStepDto.customer.address.lastMile?.doorCode?.let { ordersResources.formatDoorCode(it) },
            orderStepDto.customer.address.lastMile?.floor?.let { ordersResources.formatFloor(it) },
            orderStepDto.customer.address.lastMile?.flatNumber?.let { ordersResources.formatApartment(it) },
        )

        // These are structured label and value entries in a different order from the strings
        // above: entrance, floor, apartment, door code. Missing parts are dropped in the same way.
        val addressAdvancedDetails = listOfNotNull(
            orderStepDto.customer.address.building?.entrance?.let {
                OrderStageAtCustomerScreenData.AddressDetails(
                    labelId = ordersResources.getEntranceLabelResId(),
                    value = it,
                    type = OrderStageAtCustomerScreenData.AddressDetailType.ENTRANCE
                )
            },
            orderStepDto.customer.address.lastMile?.floor?.let {
                OrderStageAtCustomerScreenData.AddressDetails(
                    labelId = ordersResources.getFloorLabelResId(),
                    value = it,
                    type = OrderStageAtCustomerScreenData.AddressDetailType.FLOOR
                )
            },
            orderStepDto.customer.address.lastMile?.flatNumber?.let {
                OrderStageAtCustomerScreenData.AddressDetails(
                    labelId = ordersResources.getApartmentLabelResId(),
                    value = it,
                    type = OrderStageAtCustomerScreenData.AddressDetailType.APARTMENT
                )
            },
            orderStepDto.customer.address.lastMile?.doorCode?.let {
                OrderStageAtCustomerScreenData.AddressDetails(
                    labelId = ordersResources.getDoorCodeLabelResId(),
                    value = it,
                    type = OrderStageAtCustomerScreenData.AddressDetailType.DOOR_CODE
                )
            }
        )

        // Cash orders need a confirmation that carries the formatted customer total, while paid
        // orders need none. Both whens cover every StepPaymentCodeDto value without an else
        // branch.
        val paymentData = when (orderStepDto.orderDetails.paymentCode) {
            StepPaymentCodeDto.CASH -> OrderStageAtCustomerScreenData.PaymentData.CashPaymentConfirmationRequired(
                orderCustomerTotalToChargeCustomer
            )
            StepPaymentCodeDto.PAID -> OrderStageAtCustomerScreenData.PaymentData.NoConfirmationRequired
        }

        // PAID maps to NOT_CASH.
        val paymentType = when (orderStepDto.orderDetails.paymentCode) {
            StepPaymentCodeDto.CASH -> OrderStageAtCustomerScreenData.OrderPaymentType.CASH
            StepPaymentCodeDto.PAID -> OrderStageAtCustomerScreenData.OrderPaymentType.NOT_CASH
        }

        // orderPrice shows the vendor total and orderTotalPrice shows the customer total.
        // orderItemCount is passed as a string here, while the at-vendor screen receives
        // positionsQTY unconverted.
        val screenData = OrderStageAtCustomerScreenData(
            analyticsScreenPage = analyticsOrderScreenPage,
            orderId = orderStepDto.orderID,
            nextOrderStage = orderNextStatus.value,
            customerName = orderStepDto.customer.name,
            customerFullAddress = orderStepDto.customer.address.geo.title,
            customerAddressComment = orderStepDto.customer.address.comments,
            customerAddressDetailsParts = addressDetails,
            customerPhoneNumber = orderStepDto.customer.phone,
            orderNumber = orderStepDto.displayID,
            vendorName = orderStepDto.vendor.title,
            orderPrice = orderStepDto.orderDetails.totalToChargeVendor.let { moneyFormatter.formatPrice(it) },
            orderItemCount = orderStepDto.orderDetails.positionsQTY.toString(),
            orderTotalPrice = orderCustomerTotalToChargeCustomer,
            paymentData = paymentData,
            orderPositionAtCustomers = orderPositions,
            orderPaymentType = paymentType,
            customerAddressDetails = addressAdvancedDetails
        )
        return OrderStage.AtCustomer(screenData)
    }

    /**
     * Builds the at-vendor screen from vendor, order number, vendor total and positions only. It
     * reads no customer data and takes no analytics page.
     */
    private fun createAtVendorState(
        orderNextStatus: NextStatusDto,
        orderStepDto: StepV3Dto
    ): OrderStage.AtVendor {
        val screenData = OrderStageAtVendorScreenData(
            orderId = orderStepDto.orderID,
            nextOrderStage = orderNextStatus.value,
            vendorName = orderStepDto.vendor.title,
            vendorFullAddress = orderStepDto.vendor.address.geo.title,
            vendorAddressComment = orderStepDto.vendor.address.comments,
            orderNumber = orderStepDto.displayID,
            orderPrice = orderStepDto.orderDetails.totalToChargeVendor.let { moneyFormatter.formatPrice(it) },
            orderItemCount = orderStepDto.orderDetails.positionsQTY,
            orderPositions = orderStepDto.orderDetails.positions
                ?.map {
                    // This mirrors the at-customer position mapping field for field, but targets
                    // the vendor position type. Null positions again give an empty list.
                    OrderPositionAtVendor(
                    quantity = it.qty.toInt(),
                    title = it.name,
                    options = buildOptionsText(it),
                    itemPrice = moneyFormatter.formatPrice(it.price),
                    )
                }
                .orEmpty()
        )
        return OrderStage.AtVendor(screenData)
    }

    /**
     * Builds the on-way-to-vendor screen with the vendor's coordinate and phone number, a
     * countdown from calculateDeadline, and the vendor-specific late-fine threshold.
     */
    private fun createOnWayToVendorState(
        orderNextStatus: NextStatusDto,
        orderStepDto: StepV3Dto,
        analyticsOrderScreenPage: AnalyticsOrderScreenPage
    ): OrderStage.OnWayToVendor {
        // lateMinutesToVendorWhenToApplyFine stays null when absent. A non-null value is converted
        // with toInt.
        val onWayToVendorScreenData = OrderStageOnWayToVendorScreenData(
            analyticsScreenPage = analyticsOrderScreenPage,
            orderId = orderStepDto.orderID,
            vendorName = orderStepDto.vendor.title,
            vendorFullAddress = orderStepDto.vendor.address.geo.title,
            vendorAddressComment = orderStepDto.vendor.address.comments,
            vendorPhoneNumber = orderStepDto.vendor.phone,
            vendorCoordinate = Coordinate(
                latitude = orderStepDto.vendor.address.geo.lat,
                longitude = orderStepDto.vendor.address.geo.long,
            ),
            countTimeDownTill = calculateDeadline(orderStepDto),
            nextOrderStage = orderNextStatus.value,
            lateMinutesWhenToApplyFine = orderStepDto.lateMinutesToVendorWhenToApplyFine?.toInt()
        )
        return OrderStage.OnWayToVendor(onWayToVendorScreenData)
    }

    /**
     * Builds the on-way-to-customer screen. It uses the customer-side lateMinutesWhenToApplyFine,
     * not the vendor one used in createOnWayToVendorState.
     */
    private fun createOnWayToCustomerState(
        orderNextStatus: NextStatusDto,
        orderStepDto: StepV3Dto,
        analyticsOrderScreenPage: AnalyticsOrderScreenPage
    ): OrderStage.OnWayToCustomer {
        // This maps the payment code in the same way as the at-customer builder, but into this
        // screen's own enum.
        val paymentType = when (orderStepDto.orderDetails.paymentCode) {
            StepPaymentCodeDto.CASH -> OrderStageOnWayToCustomerScreenData.OrderPaymentType.CASH
            StepPaymentCodeDto.PAID -> OrderStageOnWayToCustomerScreenData.OrderPaymentType.NOT_CASH
        }
        // Only the structured address form is built here, in the same order as the at-customer
        // entries: entrance, floor, apartment, door code. Absent parts are skipped.
        val addressDetails = listOfNotNull(
            orderStepDto.customer.address.building?.entrance?.let {
                OrderStageOnWayToCustomerScreenData.AddressDetails(
                    labelId = ordersResources.getEntranceLabelResId(),
                    value = it,
                    type = OrderStageOnWayToCustomerScreenData.AddressDetailType.ENTRANCE
                )
            },
            orderStepDto.customer.address.lastMile?.floor?.let {
                OrderStageOnWayToCustomerScreenData.AddressDetails(
                    labelId = ordersResources.getFloorLabelResId(),
                    value = it,
                    type = OrderStageOnWayToCustomerScreenData.AddressDetailType.FLOOR
                )
            },
            orderStepDto.customer.address.lastMile?.flatNumber?.let {
                OrderStageOnWayToCustomerScreenData.AddressDetails(
                    labelId = ordersResources.getApartmentLabelResId(),
                    value = it,
                    type = OrderStageOnWayToCustomerScreenData.AddressDetailType.APARTMENT
                )
            },
            orderStepDto.customer.address.lastMile?.doorCode?.let {
                OrderStageOnWayToCustomerScreenData.AddressDetails(
                    labelId = ordersResources.getDoorCodeLabelResId(),
                    value = it,
                    type = OrderStageOnWayToCustomerScreenData.AddressDetailType.DOOR_CODE
                )
            }
        )
        // The customer address comments are passed under the name orderComment. The countdown is
        // recomputed from the current clock on each mapping.
        val onWayToCustomerScreenData = OrderStageOnWayToCustomerScreenData(
            analyticsScreenPage = analyticsOrderScreenPage,
            orderId = orderStepDto.orderID,
            nextOrderStage = orderNextStatus.value,
            orderNumber = orderStepDto.displayID,
            customerFullAddress = orderStepDto.customer.address.geo.title,
            orderComment = orderStepDto.customer.address.comments,
            addressDetails = addressDetails,
            countTimeDownTill = calculateDeadline(orderStepDto),
            customerPhoneNumber = orderStepDto.customer.phone,
            customerCoordinate = Coordinate(
                latitude = orderStepDto.customer.address.geo.lat,
                longitude = orderStepDto.customer.address.geo.long,
            ),
            customerName = orderStepDto.customer.name,
            orderPaymentType = paymentType,
            lateMinutesWhenToApplyFine = orderStepDto.lateMinutesWhenToApplyFine?.toInt()
        )
        return OrderStage.OnWayToCustomer(onWayToCustomerScreenData)
    }

    /**
     * Flattens the step into an analytics page of type SCREEN with a one-element order list.
     * nextStep is null exactly when the step maps to Delivered. Both prices are sent as long
     * sub-unit amounts with their currency codes, not as formatted text. Customer address parts
     * that are absent stay null.
     */
    private fun buildAnalyticsPage(orderStepDto: StepV3Dto): AnalyticsOrderScreenPage {
        return AnalyticsOrderScreenPage(
            basePage = AnalyticsBasePage(AnalyticsBasePageType.SCREEN),
            nextStep = orderStepDto.nextStatus?.value,
            orders = listOf(
                AnalyticsOrder(
                    id = orderStepDto.orderID,
                    displayId = orderStepDto.displayID,
                    priceClient = AnalyticsPrice(
                        subunitAmount = orderStepDto.orderDetails.totalToChargeCustomer.value.longSubUnitAmount,
                        currency = orderStepDto.orderDetails.totalToChargeCustomer.currency.code
                    ),
                    priceVendor = AnalyticsPrice(
                        subunitAmount = orderStepDto.orderDetails.totalToChargeVendor.value.longSubUnitAmount,
                        currency = orderStepDto.orderDetails.totalToChargeVendor.currency.code
                    ),
                    positions = orderStepDto.orderDetails.positionsQTY
                )
            ),
            vendorInfo = AnalyticsVendorInfo(
                name = orderStepDto.vendor.title,
                phoneNumber = orderStepDto.vendor.phone,
                geo = AnalyticsVendorGeo(
                    coordinate = AnalyticsCoordinate(
                        latitude = orderStepDto.vendor.address.geo.lat,
                        longitude = orderStepDto.vendor.address.geo.long
                    ),
                    fullAddress = orderStepDto.vendor.address.geo.title
                )
            ),
            clientInfo = AnalyticsClientInfo(
                name = orderStepDto.customer.name,
                phone = orderStepDto.customer.phone,
                address = AnalyticsClientAddress(
                    coordinate = AnalyticsCoordinate(
                        latitude = orderStepDto.customer.address.geo.lat,
                        longitude = orderStepDto.customer.address.geo.long
                    ),
                    address = orderStepDto.customer.address.geo.title,
                    entrance = orderStepDto.customer.address.building?.entrance,
                    floor = orderStepDto.customer.address.lastMile?.floor,
                    apartment = orderStepDto.customer.address.lastMile?.flatNumber,
                    addressComment = orderStepDto.customer.address.comments,
                )
            ),
            activeOrdersCount = orderStepDto.activeOrdersCount.takeIf { it > 0 }?.toInt()
        )
    }

    /**
     * Null or empty options give null rather than an empty string. Otherwise each option is
     * formatted and joined with the separator from ordersResources.getHint(). For example, options
     * Cheese with qty 1 and Sauce with qty 2 give "Cheese", then the separator, then
     * formatItemCount(2, "Sauce").
     */
    private fun buildOptionsText(orderPosition: OrderItemAppDto): String? {
        return orderPosition.options
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = ordersResources.getHint()) { orderOption ->
                formatOption(orderOption)
            }
    }

    /**
     * Only a quantity of exactly 1 shows the bare name. Every other value, including 0, goes
     * through formatItemCount with the quantity converted by toInt.
     */
    private fun formatOption(orderOption: OrderItemOptionDto): CharSequence {
        return if (orderOption.qty == 1L) {
            orderOption.name
        } else {
            ordersResources.formatItemCount(
                quantity = orderOption.qty.toInt(),
                name = orderOption.name
            )
        }
    }

    /**
     * Turns the step's relative secondsToFinish into an absolute deadline. For example, 90 seconds
     * becomes 90000 ms, and the result is now plus 90000. Because now is read on every call,
     * mapping the same step again later moves the deadline later by the time that has passed.
     */
    private fun calculateDeadline(orderStepDto: StepV3Dto): MillisecondsSinceBoot {
        val secondsToFinish = TimeUnit.SECONDS.toMillis(
            orderStepDto.secondsToFinish
        )
        val now = MillisecondsSinceBoot.now()
        return now.plusMillis(secondsToFinish)
    }
}
