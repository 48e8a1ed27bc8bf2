/*
 * A detail block shows either a title object that carries a state, or plain title text with a
 * hint.
 */
package uz.uzum.tezkor.courier.payouts.details.shift.presentation

interface DetailBlockView {

    fun showTitle(title: ObvoNorDetailsDetailBlockTitlePresentation)

    fun showTitleWithHint(
        title: String,
        hint: String
    )
}
