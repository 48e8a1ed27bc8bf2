/*
 * Lets the UI test interceptor serve as the app's ExternalAppsLauncherInterceptor. Intercept
 * passes the request and activity through unchanged and returns the test interceptor's result as
 * is.
 */
package uz.uzum.tezkor.courier.di.activity

import androidx.appcompat.app.AppCompatActivity
import app.courier.settings.ExternalAppRequest
import uitest.UiTestExternalAppsLauncherInterceptor
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor

internal class UiTestExternalAppsLauncherInterceptorAdapter(
    private val uiTestExternalAppsLauncherInterceptor: UiTestExternalAppsLauncherInterceptor
) : ExternalAppsLauncherInterceptor {
    /**
     * Adds no handling of its own, so whatever the test interceptor decides for a request is the
     * final intercept result.
     */
    override fun intercept(
        request: ExternalAppRequest,
        activity: AppCompatActivity,
    ): ExternalAppsLauncherInterceptor.InterceptResult {
        return uiTestExternalAppsLauncherInterceptor.intercept(request, activity)
    }
}
