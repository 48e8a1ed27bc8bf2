/*
 * Immutable display data for one shift: text, nullable minimum payment, type, status and bonus
 * chips.
 */
package uz.uzum.tezkor.courier.shift_ui

import androidx.compose.runtime.Immutable

@Immutable
data class ShiftUiModel(
    val title: String,
    val subtitle: String,
    val minPayment: String?,
    val type: ShiftType,
    val status: ShiftStatus,
    val chips: List<ShiftBonus>,
)
