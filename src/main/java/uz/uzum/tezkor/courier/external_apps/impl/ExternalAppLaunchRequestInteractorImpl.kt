/*
 * Connects callers that want an external app opened with the activity that can open it.
 * requestAppLaunch submits the request to the holder and suspends. The activity collects
 * getLaunchRequests and passes each event back to handleLaunchEvent, which runs the interceptor or
 * starts the intent, shows the error dialog on failure, and publishes the result keyed by request
 * id. The waiting caller then takes the first result whose id matches its own.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import androidx.appcompat.app.AppCompatActivity
import app.courier.settings.ExternalAppLaunchRequestInteractor
import app.courier.settings.ExternalAppRequest
import app.courier.settings.LaunchResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor.InterceptResult

internal class ExternalAppLaunchRequestInteractorImpl(
    private val appLaunchErrorHandler: AppLaunchErrorHandler,
    private val interceptor: ExternalAppsLauncherInterceptor,
    private val externalAppLaunchRequestHolder: ExternalAppLaunchRequestHolder,
) : ExternalAppLaunchRequestInteractor {

    private val launchResults = MutableSharedFlow<Pair<LaunchRequestId, LaunchResult>>(
        extraBufferCapacity = 16
    )

    private val launchRequestFlow: Flow<LaunchRequestEvent> = externalAppLaunchRequestHolder.requests

    override fun getLaunchRequests(): Flow<LaunchRequestEvent> = launchRequestFlow

    /**
     * The event must be a LaunchRequestEvent or the cast throws; handle skips an event that
     * already ran, so a replayed event never launches twice.
     */
    override fun handleLaunchEvent(event: ExternalAppLaunchRequestInteractor.Event, activity: AppCompatActivity) {
        (event as LaunchRequestEvent).handle {
            performExternalAppLaunch(activity, event, it)
        }
    }

    private fun performExternalAppLaunch(
        activity: AppCompatActivity,
        requestEvent: LaunchRequestEvent,
        request: ExternalAppRequest
    ) {
        // An intercepted request counts as Success without starting anything; any throwable from
        // the interceptor or startActivity becomes Failure after the dialog is shown.
        val launchResult = try {
            when (interceptor.intercept(request, activity)) {
                InterceptResult.Intercepted -> Unit
                InterceptResult.Ignored -> {
                    startLaunchActivity(request, activity)
                }
            }
            LaunchResult.Success
        } catch (e: Throwable) {
            appLaunchErrorHandler.showErrorDialog(e, request, activity)
            LaunchResult.Failure(e)
        }

        // emit is a suspending call, so this non-suspending method runs it in a coroutine.
        GlobalScope.launch {
            launchResults.emit(requestEvent.id to launchResult)
        }
    }

    private fun startLaunchActivity(
        request: ExternalAppRequest,
        activity: AppCompatActivity
    ) {
        activity.startActivity(request.intent)
    }

    // Suspends until the result for this request has been emitted
    internal suspend fun requestAppLaunch(request: ExternalAppRequest): LaunchResult {
        // Submitting inside onSubscription means the collector is registered before the request
        // can be handled, so its result cannot be emitted unseen.
        var requestId: LaunchRequestId? = null
        return launchResults
            .onSubscription { requestId = externalAppLaunchRequestHolder.submit(request) }
            .filter { it.first == requestId }
            .first().second
    }
}
