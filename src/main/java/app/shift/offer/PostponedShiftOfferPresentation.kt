/*
 * Immutable value holding an offer id, HTML markup and an icon Int.
 */
package app.shift.offer

import app.geo.HtmlMarkup

data class PostponedShiftOfferPresentation(
    val id: ShiftOfferId,
    val html: HtmlMarkup,
    val icon: Int,
)
