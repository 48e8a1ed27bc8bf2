package app.shift.offer

import kotlinx.coroutines.flow.Flow

interface ShiftStateSource {
    /**
     * Whether the courier is logged in; unlike the offer id flows, values are never null.
     */
    fun observe(): Flow<Boolean>
}
