/*
 * Groups the shift offer feature's string and drawable ids under named objects, so its screens,
 * dialogs and notification take them from one place. R is not imported, so it resolves to the R
 * class of this package.
 */
package app.shift.offer

/**
 * The resources the shift offer screens, dialogs and notifications use.
 */
object ShiftEventResources {
    object StringResources {
        val durationFormat = R.string.shift_offer_duration_format
        val timerLabel = R.string.shift_offer_timer_label
        val timerWarning = R.string.shift_offer_timer_warning
        val shiftOfferChannelName = R.string.shift_offer_channel_name
        val prolongShiftOfferTitle = R.string.prolong_shift_offer_title
        val prolongShiftOfferText = R.string.prolong_shift_offer_text
        val startEarlierTitle = R.string.start_earlier_title
        val startEarlierMessage = R.string.start_earlier_message
        val accept = R.string.shift_offer_accept
        val decline = R.string.shift_offer_decline
        val postpone = R.string.shift_offer_postpone
    }

    object IconResources {
        val arrow = R.drawable.ic_shift_offer_arrow
        val accept = R.drawable.ic_shift_offer_accept
        val decline = R.drawable.ic_shift_offer_decline
        val postpone = R.drawable.ic_shift_offer_postpone
    }

    /**
     * POSTPONED holds the same drawable id as IconResources.postpone, so both names show one
     * image.
     */
    object Icon {
        val POSTPONED = R.drawable.ic_shift_offer_postpone
    }
}
