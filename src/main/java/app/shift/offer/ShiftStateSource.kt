package app.shift.offer

import kotlinx.coroutines.flow.Flow

interface ShiftStateSource {
    /**
     * Unlike the offer id flows, emitted shifts are never null.
     */
    fun observe(): Flow<Shift>
}
