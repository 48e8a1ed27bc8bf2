// Stand-in for the Zendesk SDK's logger (the SDK is not served by any registry): only the members
// that the kept Zendesk files call (d, i), written from those callers; it writes to Android's log.
package zendesk.logger

import android.util.Log

object Logger {
    @JvmStatic
    fun d(tag: String?, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    @JvmStatic
    fun i(tag: String?, message: String?) {
        Log.i(tag, message.orEmpty())
    }
}
