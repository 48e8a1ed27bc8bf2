package courier.analytics

import androidx.fragment.app.FragmentActivity

interface ShiftActions {
    fun start()
    /** Opens the shift's details; null returns to the main screen. */
    fun selectShift(shiftId: String?)
    /**
     * Needs a FragmentActivity, so a plain Context cannot be bound here.
     */
    fun bindActivity(activity: FragmentActivity)
}
