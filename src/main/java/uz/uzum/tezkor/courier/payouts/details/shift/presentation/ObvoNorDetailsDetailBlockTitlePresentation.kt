/*
 * A block header holds an id, the display text and the block's state.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

data class ObvoNorDetailsDetailBlockTitlePresentation(
    val id: String,
    val title: String,
    val state: ObvoNorDetailsDetailBlockState
)
