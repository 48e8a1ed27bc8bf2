package uz.uzum.tezkor.courier

/** A screen event's page data and parameters, sent together as one JSON parameter. */
data class ScreenEventData(val pageData: Any?, val params: Any?)
