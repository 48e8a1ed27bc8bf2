/*
 * Describes the return-to-start-point screen state. By default the info, separator, address and
 * both start-point actions are visible, the status description is hidden, and the address is
 * empty.
 */
package uz.uzum.tezkor.courier.orders.returntostartpoint.presentation

import orders.di.OrderStageResources

internal data class UiState(
    val status: Int = OrderStageResources.Ids.returnToStartPointStatus,
    val infoVisible: Boolean = true,
    val separatorVisible: Boolean = true,

    val address: String = String(),
    val addressVisible: Boolean = true,

    val iamAtStartPointVisible: Boolean = true,
    val buildRouteVisible: Boolean = true,

    val statusDescriptionVisible: Boolean = false,
)
