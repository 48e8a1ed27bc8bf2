/*
 * Feed of offer ids as a Flow, whose values may be null.
 */
package app.shift.offer

import kotlinx.coroutines.flow.Flow

interface ShiftEventFeed {
    fun observe(): Flow<ShiftOfferId?>
}
