package uz.uzum.tezkor.courier.welcome_screen.analytics

import com.google.gson.annotations.SerializedName

/**
 * Parameters of the join click: the form URL that is opened.
 */
internal data class JoinClickEvent(
    @SerializedName("url")
    val url: String,
)
