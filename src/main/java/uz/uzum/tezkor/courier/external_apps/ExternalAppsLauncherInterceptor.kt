/*
 * Lets a handler inspect an external app request with its hosting activity and report whether it
 * handled it.
 */
package uz.uzum.tezkor.courier.external_apps

import androidx.appcompat.app.AppCompatActivity
import app.courier.settings.ExternalAppRequest

interface ExternalAppsLauncherInterceptor {
    fun intercept(request: ExternalAppRequest, activity: AppCompatActivity): InterceptResult

    enum class InterceptResult {
        Intercepted,
        Ignored,
    }
}
