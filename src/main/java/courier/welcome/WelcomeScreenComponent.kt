package courier.welcome

import courier.welcome.dependencies.Logger2
import courier.welcome.state.StateStore
import uz.uzum.tezkor.courier.welcome_screen.analytics.WelcomeScreenAnalytics
import uz.uzum.tezkor.courier.welcome_screen.presentation.WelcomeScreenViewModel

class WelcomeScreenComponent(dependencies: Logger2) {
    /**
     * Each component owns a fresh store, so no state crosses screen instances.
     */
    private val stateStore: StateStore = StateStore()

    /**
     * Declared before viewModel because property initializers run top to bottom and the view model
     * takes it.
     */
    private val analytics: WelcomeScreenAnalytics = WelcomeScreenAnalytics(dependencies.analyticsTracker())

    val viewModel: WelcomeScreenViewModel = WelcomeScreenViewModel(dependencies.viewModelSource(), dependencies.viewModelSettings(), stateStore, analytics)
}
