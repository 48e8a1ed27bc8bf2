/*
 * Sets visibility in a suspending call and returns a Boolean outcome.
 */
package orders.di

interface VisibilityUpdater {
    suspend fun setVisible(isVisible: Boolean): Boolean
}
