/*
 * Models the profile screen as loading, failed, or loaded data combining the courier's name,
 * movement type, balance state and an optional unread badge.
 */
package uz.uzum.tezkor.courier.profile_screen.presentation

import uz.uzum.tezkor.courier.data.logistics_couriers.model.ProfileV2Dto

sealed interface ProfileState {

    data object Loading : ProfileState

    data object Error : ProfileState

    data class Data(
        val name: String,
        val movementType: ProfileV2Dto.MovementType,
        val movementTypeName: Int,
        val balance: BalanceState,
        val unreadMessagesBadge: String?,
    ) : ProfileState
}
