/*
 * Row of three text views that shows a second count as zero-padded hours, minutes and seconds,
 * with setters that give all three the same background tint or text colour.
 */
package uz.uzum.tezkor.uikit.view

import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView

class TimerView private constructor() : LinearLayout(null) {

    private lateinit var hoursView: TextView
    private lateinit var minutesView: TextView
    private lateinit var secondsView: TextView

    /**
     * For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01, 02 and 05.
     * Hours do not wrap at 24, so 90000 seconds shows 25 hours.
     */
    fun setTimer(seconds: Long) {
        val hrs = seconds / 3600
        val min = (seconds % 3600) / 60
        val sec = (seconds % 60)

        hoursView.text = String.format("%02d", hrs)
        minutesView.text = String.format("%02d", min)
        secondsView.text = String.format("%02d", sec)
    }

    fun setTimerBackgroundColor(colorInt: Int) {
        hoursView.backgroundTintList = (ColorStateList.valueOf(colorInt))
        minutesView.backgroundTintList = (ColorStateList.valueOf(colorInt))
        secondsView.backgroundTintList = (ColorStateList.valueOf(colorInt))
    }

    fun setTimerColor(colorInt: Int) {
        hoursView.setTextColor(colorInt)
        minutesView.setTextColor(colorInt)
        secondsView.setTextColor(colorInt)
    }
}
