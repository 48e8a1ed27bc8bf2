/*
 * Builds the welcome screen's view model eagerly at construction, wiring the navigator and URL
 * launcher from dependencies with a config-backed form-URL use case and analytics.
 */
package courier.welcome

import app.welcome.Logger
import becomecourier.GetBecomeCourierFormUrlUseCase
import uz.uzum.tezkor.courier.welcome_screen.analytics.WelcomeScreenAnalytics
import uz.uzum.tezkor.courier.welcome_screen.presentation.WelcomeScreenViewModel

class WelcomeScreenComponent(dependencies: Logger) {
    /**
     * Each component owns a fresh use case, so no state crosses screen instances.
     */
    private val getBecomeCourierFormUrlUseCase = GetBecomeCourierFormUrlUseCase(dependencies.config)

    private val analytics: WelcomeScreenAnalytics = WelcomeScreenAnalytics(dependencies.analytics)

    /**
     * Created once per component, so every read returns the same view model.
     */
    val viewModel: WelcomeScreenViewModel = WelcomeScreenViewModel(dependencies.welcomeScreenNavigator, dependencies.urlLauncher, getBecomeCourierFormUrlUseCase, analytics)
}
