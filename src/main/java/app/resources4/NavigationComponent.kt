package app.resources4

import app.logging.Logger
import app.navigation.NavigationFeatureComponent
import app.permissions.PermissionResultTracker
import app.routing.Router

public abstract class NavigationComponent {
  public abstract val router: Router
  public abstract val intentHandler: IntentHandler
  public abstract val tracker: PermissionResultTracker

  public abstract val logger: Logger

  public companion object Factory {

    public fun create(dependencies: AppDependencies): NavigationComponent {
      // Each call builds a new NavigationFeatureComponent; keep one instance wherever its state
      // must be shared.
      return NavigationFeatureComponent(dependencies)
    }
  }
}
