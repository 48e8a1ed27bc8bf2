package time

/** A span of whole seconds split into minutes and the seconds left over, e.g. 75 s is 1 min 15 s. */
data class MinutesWithSeconds(val minutes: Int, val seconds: Int) {
    companion object {
        fun fromSeconds(totalSeconds: Int): MinutesWithSeconds = MinutesWithSeconds(totalSeconds / 60, totalSeconds % 60)
    }
}
