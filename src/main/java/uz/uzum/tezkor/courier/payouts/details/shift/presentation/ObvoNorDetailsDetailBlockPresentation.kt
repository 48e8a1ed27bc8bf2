/*
 * One block's title is paired with untyped details, so callers must check each entry's runtime
 * type.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

data class ObvoNorDetailsDetailBlockPresentation(
    val title: ObvoNorDetailsDetailBlockTitlePresentation,
    val details: List<Any>
)
