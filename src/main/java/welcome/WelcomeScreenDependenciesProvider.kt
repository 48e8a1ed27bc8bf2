package welcome

import app.welcome.Logger

/**
 * Implemented by the parent fragment or the activity that hosts the welcome screen.
 */
interface WelcomeScreenDependenciesProvider {
    val dependencies: Logger
}
