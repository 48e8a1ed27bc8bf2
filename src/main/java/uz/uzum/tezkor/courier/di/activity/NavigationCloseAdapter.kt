/*
 * Implements NavigationClose by forwarding goBack to NavigationManager.navigateBack and holds no
 * state of its own.
 */
package uz.uzum.tezkor.courier.di.activity

import close.NavigationClose
import uz.uzum.tezkor.courier.navigation.NavigationManager

class NavigationCloseAdapter (
    private val navigationManager: NavigationManager
) : NavigationClose {
    override fun goBack() {
        navigationManager.navigateBack()
    }
}
