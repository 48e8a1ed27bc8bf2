/*
 * Exposes the FirebaseCrashlytics singleton as a property on any Dispatcher.
 */
package app.crash

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dispatch.Dispatcher

val Dispatcher.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
