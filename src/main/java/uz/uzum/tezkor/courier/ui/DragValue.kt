package uz.uzum.tezkor.courier.ui

/**
 * Private, so only code in this file can refer to these values.
 */
private enum class DragValue {
    Start,
    End,
}
