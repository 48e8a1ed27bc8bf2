package uz.uzum.tezkor.uikit.compose.component.timeline

/** One step of a timeline: a title with a description below it. */
data class TimelineItem(
    val title: String,
    val description: String,
)
