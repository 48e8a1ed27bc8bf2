package time

/**
 * A duration split into whole hours and the minutes left over.
 */
data class HoursAndMinutes(val hours: Int, val minutes: Int) {
    companion object {
        fun of(totalMinutes: Int): HoursAndMinutes = HoursAndMinutes(totalMinutes / 60, totalMinutes % 60)
    }
}
