package uz.uzum.tezkor.courier.common

import kotlinx.coroutines.flow.Flow

/**
 * A [Flow] of one-time [Event]s.
 */
interface EventFlow<T : Any> : Flow<Event<T>>
