/*
 * Parcelable text value holding a resource id and UiText format arguments.
 */
package uz.uzum.tezkor.common.text

import kotlinx.parcelize.Parcelize

@Parcelize
private data class TextResource(
    val id: Int,
    val formatArgs: List<UiText>
) : TextValue()
