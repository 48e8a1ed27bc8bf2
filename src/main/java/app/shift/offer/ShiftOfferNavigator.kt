/*
 * Suspending navigation that needs the hosting AppCompatActivity to open from.
 */
package app.shift.offer

import androidx.appcompat.app.AppCompatActivity

interface ShiftOfferNavigator {
    suspend fun open(activity: AppCompatActivity)
}
