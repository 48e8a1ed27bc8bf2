/*
 * Implements DialerLauncher by passing each phone number to onPhoneNumberBlock, which must be
 * assigned first.
 */
package app.search

import app.courier.settings.DialerLauncher
import app.functions.BlockFunction
import app.proguard.KeepForReflection

@KeepForReflection
class PhoneNumberSender : DialerLauncher {
    private lateinit var onPhoneNumberBlock: BlockFunction

    override suspend fun onPhoneNumber(phoneNumber: String) = onPhoneNumberBlock.invoke(phoneNumber)
}
