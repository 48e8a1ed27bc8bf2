package uz.uzum.tezkor.courier.common

/**
 * A screen told when the screen above it has been closed and it is on top again.
 */
interface BackNavigableFragment {
    fun onNavigatedBack()
}
