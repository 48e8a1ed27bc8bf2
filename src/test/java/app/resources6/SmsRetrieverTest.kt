/*
 * Feeds hand-built SMS-retrieved broadcasts to the receiver and reads the code it passes on to the
 * retriever's state. Each intent carries a status extra and a message extra, so one helper can
 * model success, timeout, and messages with or without digits.
 */
package app.resources6

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmsRetrieverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val retriever = SmsRetrieverImpl(context)
    /**
     * The receiver hands what it reads to this retriever, so the assertions read their result from
     * retriever.state.
     */
    private val receiver = SmsBroadcastReceiver().also { it.retriever = retriever }

    private fun sms(statusCode: Int, message: String?) =
        Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status(statusCode))
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message)

    @Test
    fun theFirstDigitsOfARetrievedSmsBecomeTheCode() {
        // Only the first run of digits is kept: 48213 is taken and the later 5 is not.
        receiver.onReceive(context, sms(CommonStatusCodes.SUCCESS, "Code 48213, valid 5 min"))
        assertEquals("48213", retriever.state.value)
    }

    @Test
    fun aTimeoutOrAMessageWithoutDigitsKeepsTheCode() {
        receiver.onReceive(context, sms(CommonStatusCodes.SUCCESS, "1234 is your code"))
        // A timeout is ignored even though its message holds digits, and a success with no digits
        // also leaves 1234 in place.
        receiver.onReceive(context, sms(CommonStatusCodes.TIMEOUT, "9999"))
        receiver.onReceive(context, sms(CommonStatusCodes.SUCCESS, "no code here"))
        assertEquals("1234", retriever.state.value)

        // Stopping clears the code back to an empty string.
        retriever.stopRetrieve()
        assertEquals("", retriever.state.value)
    }
}
