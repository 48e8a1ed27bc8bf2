package uz.uzum.tezkor.courier.di.activity

import belsaria.BelsaRiaNavigator
import fragments.ClickAction
import uz.uzum.tezkor.courier.navigation.NavigationManager

/**
 * A thin forwarder: each BelsaRiaNavigator call maps to one NavigationManager call, with
 * arguments passed unchanged.
 */
class BelsaRiaNavigatorImpl(
    private val navigationManager: NavigationManager,
) : BelsaRiaNavigator {

    override fun openFragment(
        tag: String,
        fragmentProvider: ClickAction,
    ) {
        // Replaces the current fragment under tag instead of adding to it.
        navigationManager.replaceFragment(tag, fragmentProvider)
    }

    override fun openWebPage(title: String, url: String) {
        navigationManager.openWebView(title, url)
    }

    override fun goBack() {
        navigationManager.goBack()
    }
}
