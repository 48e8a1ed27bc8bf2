package app.shift.details

interface ShiftDetailsListener {

    /**
     * The adapter calls this only for items with a non-null hint.
     */
    fun onDetailsClick(title: String, hint: String?)
}
