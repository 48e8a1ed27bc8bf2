package uz.uzum.tezkor.phone.di

import androidx.annotation.StringRes

interface PhoneConfigs {

    val clientId: String

    val realm: String

    val header: HeaderConfig

    val links: List<HeaderConfig.LinkConfig>

    /**
     * textRes and spanRes must be string resource IDs.
     */
    class HeaderConfig(
        @StringRes
        val textRes: Int,
        val urls: List<LinkConfig>,
    ) {

        class LinkConfig(
            @StringRes
            val spanRes: Int,
            val url: String,
        )

    }

}
