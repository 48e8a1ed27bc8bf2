/*
 * Builds the dial intent for a phone number and the display form of that number; both use the same
 * plus-prefix rule, so the tel: URI and the shown text match.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import android.content.Intent
import android.net.Uri

internal object DialerIntents {

    fun createDialIntent(phoneNumber: String): Intent {
        return buildDialIntent(phoneNumber)
    }

    fun formatPhoneNumber(phoneNumber: String): String {
        return ensurePlusPrefix(phoneNumber)
    }

    private fun buildDialIntent(phoneNumber: String): Intent {
        val formattedNumber = ensurePlusPrefix(phoneNumber)
        return Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$formattedNumber")
        }
    }

    /**
     * A number that contains + anywhere is returned as is; otherwise one is prepended, so 12345
     * becomes +12345.
     */
    private fun ensurePlusPrefix(phoneNumber: String): String {
        return if (phoneNumber.contains("+")) phoneNumber else "+$phoneNumber"
    }
}
