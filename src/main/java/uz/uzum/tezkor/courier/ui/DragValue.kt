package uz.uzum.tezkor.courier.ui

/**
 * The two anchors of SliderButton's thumb; internal, so that SliderButton.kt can name them.
 */
internal enum class DragValue {
    Start,
    End,
}
