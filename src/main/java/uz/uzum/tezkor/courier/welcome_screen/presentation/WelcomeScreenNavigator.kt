/*
 * Navigation callback the welcome screen view model uses to open login.
 */
package uz.uzum.tezkor.courier.welcome_screen.presentation

interface WelcomeScreenNavigator {
    fun navigateToLogin()
}
