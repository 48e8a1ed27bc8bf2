package orderoffer

/** Takes the confirm-offer dialog's host off the screen once the dialog is done. */
interface OrderOfferDismisser {
    fun dismiss()
}
