/*
 * Forwards logs to Firebase Crashlytics, recording each throwable as a non-fatal exception.
 */
package app.courier.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger : Logger {

    override fun log(message: String, throwable: Throwable) {
        // The message is logged first so it is attached to the exception recorded on the next
        // line.
        FirebaseCrashlytics.getInstance().log(message)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }

    override fun logThrowable(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
