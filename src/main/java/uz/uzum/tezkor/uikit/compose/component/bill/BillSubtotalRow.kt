package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.runtime.Composable

/**
 * A subtotal row of the bill list: a click on a row with details reports the row's [id] to
 * [onClick] (no deeplink).
 */
@Composable
internal fun subtotalRow(
    title: String,
    value: String,
    onClick: (id: String, deeplink: String?) -> Unit,
    id: String,
    originalValue: String,
    details: BillDetails?,
) {
    BillDetailsSubtotalRow(
        title = title,
        value = value,
        onDetailsClick = { _, _ -> onClick(id, null) },
        originalValue = originalValue,
        details = details,
    )
}
