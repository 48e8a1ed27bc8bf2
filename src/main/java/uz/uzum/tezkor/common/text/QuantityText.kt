/*
 * Parcelable plural text: resource id, quantity and UiText format arguments.
 */
package uz.uzum.tezkor.common.text

import kotlinx.parcelize.Parcelize

@Parcelize
private data class QuantityText(
    val id: Int,
    val quantity: Int,
    val formatArgs: List<UiText>
) : TextValue()
