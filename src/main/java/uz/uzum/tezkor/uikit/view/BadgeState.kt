/*
 * Three badge looks: hidden, a bare dot, or a count; Number.default holds 1.
 */
package uz.uzum.tezkor.uikit.view

sealed interface BadgeState {
    data object Hidden : BadgeState
    data object Dot : BadgeState

    data class Number(val number: Int) : BadgeState {
        companion object {
            @JvmStatic
            val default = Number(1)
        }
    }
}
