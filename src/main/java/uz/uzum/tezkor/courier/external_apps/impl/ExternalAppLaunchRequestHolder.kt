/*
 * Queues launch requests for the UI side and tags each with an id from an atomic counter starting
 * at 0, so ids stay unique across threads.
 */
package uz.uzum.tezkor.courier.external_apps.impl

import app.courier.settings.ExternalAppRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.concurrent.atomic.AtomicLong

internal class ExternalAppLaunchRequestHolder {

    private val idCounter = AtomicLong(0)
    private val nextId: LaunchRequestId
        get() = LaunchRequestId(idCounter.getAndIncrement())

    /**
     * Unlimited extra buffer means tryEmit always succeeds without suspending; a replay of 1 hands
     * the latest request to a collector that subscribes after it was submitted.
     */
    private val mutableRequests = MutableSharedFlow<LaunchRequestEvent>(
        replay = 1,
        extraBufferCapacity = Channel.UNLIMITED
    )
    val requests: Flow<LaunchRequestEvent> = mutableRequests

    fun submit(request: ExternalAppRequest): LaunchRequestId {
        val id = nextId
        mutableRequests.tryEmit(LaunchRequestEvent(request, id))
        return id
    }
}
