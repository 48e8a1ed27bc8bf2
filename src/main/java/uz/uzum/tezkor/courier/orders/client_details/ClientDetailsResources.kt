/*
 * Groups the client details dialog's string resource ids in two nested objects; @JvmField makes
 * each one a plain static field for Java callers.
 */
package uz.uzum.tezkor.courier.orders.client_details

import uz.uzum.tezkor.courier.orders.R

/**
 * The resource ids of the client details dialog and its previews.
 */
object ClientDetailsResources {
    object Strings {
        @JvmField val translateLabel = R.string.client_details_comment
        @JvmField val dialogTitle = R.string.client_details_title
        @JvmField val dialogSubtitle = R.string.client_details_subtitle
        @JvmField val primaryButtonLabel = R.string.client_details_close
        @JvmField val secondaryButtonLabel = R.string.client_details_call
    }
    object StringRes {
        /**
         * Resource ids for the entrance and floor labels of the address details.
         */
        @JvmField val resIdF = R.string.osr_entrance_label
        @JvmField val resIdG = R.string.osr_floor_label
    }
}
