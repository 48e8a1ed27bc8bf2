package uitest

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.courier.settings.ExternalAppRequest
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor

/** Where a UI-test start handler may send the activity (UiTestEntryPointAdapter). */
interface UiTestNavigator

/** Handles an activity start intent that a UI-test run sends (UiTestIntentHandler). */
interface UiTestActivityStartHandler {
    fun canHandle(intent: Intent): Boolean
    suspend fun handle(intent: Intent, navigator: UiTestNavigator)
}

/** The UI-test start handlers, run after the deep-link and order handlers (ActivityStartHandlers). */
class UiTestHandlers(val handlers: List<UiTestActivityStartHandler>)

/** What the activity graph hands the UI-test plugin (UiTestModule). */
interface UiTestActivityDependenciesApi

/** Decides whether a UI-test run keeps an external app from being opened. */
interface UiTestExternalAppsLauncherInterceptor {
    fun intercept(
        request: ExternalAppRequest,
        activity: AppCompatActivity,
    ): ExternalAppsLauncherInterceptor.InterceptResult
}

/** The permissions a UI-test run reports as granted; null leaves the answer to the system. */
interface UiTestPermissionsDebugConfig {
    fun checkIds(ids: List<String>): Boolean?
}

/** The auth side that a UI-test run may sign in and out through (AuthHandler). */
interface AuthHandlerContract
