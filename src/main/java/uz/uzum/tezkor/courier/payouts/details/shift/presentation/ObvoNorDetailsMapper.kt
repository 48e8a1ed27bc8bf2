/*
 * Turns a payout details response into the screen's data state: up to two detail blocks and a list
 * of order entries. map is the public entry point. It builds the tariff and shift blocks from
 * their detail lists and the caller's set of collapsed block ids, then sends each order to
 * mapSingleOrder or mapMultiOrder by its type. Both order mappers share mapStatusText and
 * mapStatusStyle, format the offered time with the injected formatter, and wrap sanitized HTML
 * strings in HtmlMarkup.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

import app.datetime.RelativeDateFormatter
import app.shift.details.ShiftDetailsItem
import app.geo.HtmlMarkup
import uz.uzum.tezkor.courier.data.logistics_billing.model.AppPayoutV2DetailsDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutV2CompositeOrderDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutV2MultiOrderDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutV2OrderStatusDto
import uz.uzum.tezkor.courier.data.logistics_billing.model.PayoutV2SingleOrderDto

/**
 * Holds no mutable state beyond its two collaborators.
 */
class ObvoNorDetailsMapper(
    private val resources: ObvoNorDetailsStrings,
    private val timeFormatter: RelativeDateFormatter,
) {
    /**
     * The when is exhaustive with no else branch, so a new status value fails compilation until it
     * gets a label here and a style in mapStatusStyle.
     */
    private fun mapStatusText(statusDto: PayoutV2OrderStatusDto): String {
        return when (statusDto) {
            PayoutV2OrderStatusDto.DELIVERED -> resources.delivered()
            PayoutV2OrderStatusDto.CANCELED_BEFORE_TAKEN -> resources.canceledBeforeTaken()
            PayoutV2OrderStatusDto.CANCELED_AFTER_TAKEN -> resources.canceledAfterTaken()
            PayoutV2OrderStatusDto.CANCELED_BY_COURIER -> resources.canceledByCourier()
        }
    }

    /**
     * Only DELIVERED is POSITIVE; each of the three cancellation statuses is NEGATIVE.
     */
    private fun mapStatusStyle(statusDto: PayoutV2OrderStatusDto): ObvoNorDetailsOrderStatusStylePresentation {
        return when (statusDto) {
            PayoutV2OrderStatusDto.DELIVERED -> ObvoNorDetailsOrderStatusStylePresentation.POSITIVE
            PayoutV2OrderStatusDto.CANCELED_BEFORE_TAKEN -> ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE
            PayoutV2OrderStatusDto.CANCELED_AFTER_TAKEN -> ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE
            PayoutV2OrderStatusDto.CANCELED_BY_COURIER -> ObvoNorDetailsOrderStatusStylePresentation.NEGATIVE
        }
    }

    private fun mapMultiOrder(orderDto: PayoutV2MultiOrderDto): PayoutOrder.MultiOrder {
        // The multi-order takes the first header's order ID as its own id, and first() throws
        // NoSuchElementException when orderHeaders is empty.
        val id = orderDto.orderHeaders.first().orderID
        // Headers are numbered from 1 in list order, so the second header gets orderIndex 2.
        return PayoutOrder.MultiOrder(
            id = id,
            vendorCount = orderDto.vendorCount.toInt(),
            totalPayout = ObvoNorDetailWithSubtitleItem(
                title = orderDto.totalPayout.title,
                subtitle = orderDto.totalPayout.subtitle,
                value = HtmlMarkup(orderDto.totalPayout.valueHtml.sanitize()),
                hint = orderDto.totalPayout.hintHtml?.let { HtmlMarkup(it.sanitize()) },
            ),
            orderHeaders = orderDto.orderHeaders.mapIndexed { i, it ->
                PayoutOrder.MultiOrder.Header(
                    orderIndex = i + 1,
                    orderId = it.orderID,
                    vendorTitle = it.vendorTitle,
                    time = timeFormatter.formatShortTime(it.offeredAt.toLocalTime()),
                    statusLabel = mapStatusText(it.status),
                    statusStyle = mapStatusStyle(it.status),
                )
            },
            deliverySteps = orderDto.deliverySteps.map { step ->
                val index = step.orderIndex.toInt()
                // step.orderIndex is read as a zero-based position in orderHeaders. It selects the
                // header whose status sets the step's style, and it is shown plus one to match the
                // header numbering. For example, orderIndex 0 displays as 1 and takes
                // orderHeaders[0].status. An index at or past the header count throws
                // IndexOutOfBoundsException.
                PayoutOrder.MultiOrder.DeliveryStep(
                    orderIndex = index + 1,
                    details = step.details.map {
                        ObvoNorDetailWithSubtitleItem(
                            title = it.title,
                            subtitle = it.subtitle,
                            value = HtmlMarkup(it.valueHtml.sanitize()),
                            hint = it.hintHtml?.let { h -> HtmlMarkup(h.sanitize()) },
                        )
                    },
                    statusStyle = mapStatusStyle(orderDto.orderHeaders[index].status),
                )
            },
        )
    }

    /**
     * Detail ids combine the order ID and the position. For example, order ID 42 yields Order42/0,
     * Order42/1 and so on.
     */
    private fun mapSingleOrder(orderDto: PayoutV2SingleOrderDto): PayoutOrder.SingleOrder {
        return PayoutOrder.SingleOrder(
            orderId = orderDto.orderID,
            vendorTitle = orderDto.vendorTitle,
            time = timeFormatter.formatShortTime(orderDto.offeredAt.toLocalTime()),
            totalPayout = ObvoNorDetailWithSubtitleItem(
                title = orderDto.totalPayout.title,
                subtitle = orderDto.totalPayout.subtitle,
                value = HtmlMarkup(orderDto.totalPayout.valueHtml.sanitize()),
                hint = orderDto.totalPayout.hintHtml?.let { HtmlMarkup(it.sanitize()) },
            ),
            statusLabel = mapStatusText(orderDto.status),
            statusStyle = mapStatusStyle(orderDto.status),
            details = orderDto.details.mapIndexed { i, it ->
                ObvoNorDetailItem(
                    id = "Order${orderDto.orderID}/$i",
                    title = it.title,
                    html = HtmlMarkup(it.valueHtml.sanitize()),
                    hint = it.hintHtml?.let { h -> HtmlMarkup(h.sanitize()) },
                )
            },
        )
    }

    /**
     * Only the ids Tariff and ShiftDetails are looked up in collapsedBlockIds; any other entries
     * have no effect.
     */
    fun map(
        detailsResponse: AppPayoutV2DetailsDto,
        collapsedBlockIds: Set<String>,
    ): ObvoNorDetailsState.Data {
        // The tariff block exists only when tariffDetails is non-empty; otherwise tariffBlock is
        // null and is dropped from blocks.
        val tariffBlock = detailsResponse
            .takeIf { it.tariffDetails.isNotEmpty() }
            ?.let {
                val blockId = "Tariff"
                val isCollapsed = blockId in collapsedBlockIds
                val state = when {
                    isCollapsed -> ObvoNorDetailsDetailBlockState.COLLAPSED
                    else -> ObvoNorDetailsDetailBlockState.EXPANDED
                }
                val title = ObvoNorDetailsDetailBlockTitlePresentation(
                    id = blockId,
                    title = resources.tariffTitle(),
                    state = state,
                )
                ObvoNorDetailsDetailBlockPresentation(
                    title = title,
                    details = when (state) {
                        // A collapsed block keeps its title with the COLLAPSED state but carries
                        // no items, so its items return only when map runs again without its id in
                        // the set.
                        ObvoNorDetailsDetailBlockState.COLLAPSED -> emptyList()
                        // Item ids are Tariff plus the position, such as Tariff0 and Tariff1.
                        // Description and hint take the sanitized strings directly rather than
                        // HtmlMarkup.
                        ObvoNorDetailsDetailBlockState.EXPANDED -> it.tariffDetails.mapIndexed { i, it ->
                            ShiftDetailsItem(
                                id = "Tariff$i",
                                title = it.title,
                                description = it.valueHtml.sanitize(),
                                hint = it.hintHtml?.sanitize(),
                            )
                        }
                    }
                )
            }

        // Built the same way as the tariff block, under the id ShiftDetails, with item ids
        // ShiftDetails0, ShiftDetails1 and so on.
        val shiftBlock = detailsResponse
            .takeIf { it.shiftDetails.isNotEmpty() }
            ?.let {
                val blockId = "ShiftDetails"
                val isCollapsed = blockId in collapsedBlockIds
                val state = when {
                    isCollapsed -> ObvoNorDetailsDetailBlockState.COLLAPSED
                    else -> ObvoNorDetailsDetailBlockState.EXPANDED
                }
                val title = ObvoNorDetailsDetailBlockTitlePresentation(
                    id = blockId,
                    title = resources.shiftDetailsTitle(),
                    state = state,
                )
                ObvoNorDetailsDetailBlockPresentation(
                    title = title,
                    details = when (state) {
                        ObvoNorDetailsDetailBlockState.COLLAPSED -> emptyList()
                        ObvoNorDetailsDetailBlockState.EXPANDED -> it.shiftDetails.mapIndexed { i, it ->
                            ShiftDetailsItem(
                                id = "ShiftDetails$i",
                                title = it.title,
                                description = it.valueHtml.sanitize(),
                                hint = it.hintHtml?.sanitize(),
                            )
                        }
                    }
                )
            }

        // blocks holds the tariff block, then the shift block; an absent one is left out.
        return ObvoNorDetailsState.Data(
            blocks = listOfNotNull(tariffBlock, shiftBlock),
            orders = detailsResponse.orders.map { detail ->
                when (detail.type) {
                    // The type decides which nested DTO is read, and !! throws
                    // NullPointerException when singleOrder is null for a SINGLE_ORDER entry.
                    PayoutV2CompositeOrderDto.Type.SINGLE_ORDER -> mapSingleOrder(detail.singleOrder!!)
                    // Likewise, multiOrder must be non-null for a MULTI_ORDER entry.
                    PayoutV2CompositeOrderDto.Type.MULTI_ORDER -> mapMultiOrder(detail.multiOrder!!)
                }
            }
        )
    }
}
