/*
 * Handles welcome screen actions: login clicks are tracked and then routed to the navigator, while
 * become-courier clicks fetch the form URL, track it and open it.
 */
package uz.uzum.tezkor.courier.welcome_screen.presentation

import app.courier.settings.UrlLauncher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import becomecourier.GetBecomeCourierFormUrlUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf

import uz.uzum.tezkor.common.flow.onFirst
import uz.uzum.tezkor.courier.welcome_screen.analytics.WelcomeScreenAnalytics

class WelcomeScreenViewModel(
    private val navigator: WelcomeScreenNavigator,
    private val urlLauncher: UrlLauncher,
    private val getBecomeCourierFormUrlUsecase: GetBecomeCourierFormUrlUseCase,
    private val welcomeScreenAnalytics: WelcomeScreenAnalytics
) : ViewModel() {
    /**
     * A single-item flow whose only role is to carry the page-load tracking attached through
     * onFirst.
     */
    val flow = flowOf(Unit).onFirst {
        welcomeScreenAnalytics.trackPageLoad()
    }

    fun onLoginClicked() {
        welcomeScreenAnalytics.trackLoginClick()
        navigator.navigateToLogin()
    }

    fun onBecomeCourierClicked() {
        // Runs on the main dispatcher in viewModelScope, so the work stops if the view model is
        // cleared, and tracking and opening wait for the URL.
        viewModelScope.launch(Dispatchers.Main) {
            val url = getBecomeCourierFormUrlUsecase()
            welcomeScreenAnalytics.trackJoinClick(url)
            urlLauncher.openUrl(url)
        }
    }
}
