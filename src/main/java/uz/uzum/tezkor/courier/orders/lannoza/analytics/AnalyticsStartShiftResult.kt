/*
 * Outcomes of a start-shift attempt; each @SerializedName sets the string Gson writes for that
 * constant, so CANNOT_ACTIVATE_DUE_TO_GEO is sent as "cannot_activate_due_to_geo".
 */
package uz.uzum.tezkor.courier.orders.lannoza.analytics

import com.google.gson.annotations.SerializedName

internal enum class AnalyticsStartShiftResult {
    @SerializedName("activation_request_sent")
    ACTIVATION_REQUEST_SENT,
    @SerializedName("cannot_activate_due_to_time")
    CANNOT_ACTIVATE_DUE_TO_TIME,
    @SerializedName("cannot_activate_due_to_geo")
    CANNOT_ACTIVATE_DUE_TO_GEO,
    @SerializedName("cannot_activate_due_to_photo_control")
    CANNOT_ACTIVATE_DUE_TO_PHOTO_CONTROL,
    @SerializedName("cannot_activate_due_to_fake_location")
    CANNOT_ACTIVATE_DUE_TO_FAKE_LOCATION,
}
