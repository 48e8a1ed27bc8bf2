package uz.uzum.tezkor.courier.support.analytics

import com.google.gson.annotations.SerializedName

/** Payload of a support menu click that opens a link. */
internal data class OpenUrlAction(@SerializedName("url") val url: String)

/** Payload of a support menu click that opens the dialer. */
internal data class OpenDialerAction(@SerializedName("phone_number") val phoneNumber: String)
