/*
 * Top-level factory returning a new welcome screen fragment.
 */
package uz.uzum.tezkor.courier.welcome_screen.ui

import androidx.fragment.app.Fragment

fun create(): Fragment {
    return WelcomeScreenFragment()
}
