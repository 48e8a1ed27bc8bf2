/*
 * Names three rating colours, each paired with a lowercase string value.
 */
package uz.uzum.tezkor.uikit.view

enum class RatingColor(val value: String) {
    GREEN("green"),
    YELLOW("yellow"),
    GRAY("gray");

    companion object
}
