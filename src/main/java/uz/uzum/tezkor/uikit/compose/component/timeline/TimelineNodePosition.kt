/*
 * Marks where a node sits in a timeline: first, middle or last.
 */
package uz.uzum.tezkor.uikit.compose.component.timeline

enum class TimelineNodePosition {
    FIRST, MIDDLE, LAST
}
