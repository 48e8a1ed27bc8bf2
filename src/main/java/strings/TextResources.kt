package strings

import resources.R

/**
 * The texts of the goal details screen.
 */
object TextResources {
    object Strings {
        @JvmField val hintsTitle = R.string.goal_hints_title
    }
}
