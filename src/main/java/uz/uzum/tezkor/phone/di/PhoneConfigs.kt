/*
 * Host-supplied settings for the phone screen: the auth client id and realm, the countries on
 * offer, and the header text with its links.
 */
package uz.uzum.tezkor.phone.di

import androidx.annotation.StringRes
import app.codes.model2.CodesDomainModel

interface PhoneConfigs {

    val clientId: String

    val realm: String

    val header: HeaderConfig

    /** The countries the phone screen offers. */
    val links: List<CodesDomainModel>

    /**
     * Each LinkConfig pairs a string resource for a span of the header text with its URL.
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
