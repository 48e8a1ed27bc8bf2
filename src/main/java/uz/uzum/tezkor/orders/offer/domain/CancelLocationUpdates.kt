/*
 * Cancels the given coroutine Job; calling it on an already finished job does nothing.
 */
package uz.uzum.tezkor.orders.offer.domain

import kotlinx.coroutines.Job

internal fun cancelLocationUpdates(locationUpdatesJob: Job) = locationUpdatesJob.cancel()
