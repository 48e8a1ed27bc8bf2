package time

/**
 * A duration split for a countdown: whole minutes and the seconds left over.
 */
data class MinutesWithSeconds(val minutes: Int, val seconds: Int) {
    companion object {
        fun zero(): MinutesWithSeconds = MinutesWithSeconds(0, 0)

        fun fromSeconds(totalSeconds: Int): MinutesWithSeconds =
            MinutesWithSeconds(totalSeconds / 60, totalSeconds % 60)
    }
}
