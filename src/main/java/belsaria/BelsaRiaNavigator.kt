package belsaria

import androidx.fragment.app.Fragment

/** Where the refill flow leads: its amount screen, the payment page, back. */
interface BelsaRiaNavigator {
    fun openFragment(tag: String, fragmentProvider: () -> Fragment)

    fun openWebPage(title: String, url: String)

    fun goBack()
}
