package items

/** Told when a clickable row (the retry row of a details sheet) is tapped. */
interface ClickListener {
    fun onClick()
}
