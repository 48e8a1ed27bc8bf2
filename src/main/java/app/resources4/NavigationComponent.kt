/*
 * The entry point of the navigation feature: it exposes a router, an intent handler, permission
 * dependencies and a logger. Factory.create builds the implementation from AppDependencies.
 */
package app.resources4

import app.blocking.Router
import app.navigation.NavigationComponent as NavigationFeatureComponent
import app.welcome.Logger
import permissionsplugin.PermissionsPluginDependencies

public abstract class NavigationComponent {
  public abstract val router: Router
  public abstract val intentHandler: IntentHandler
  public abstract val permissionsPluginDependencies: PermissionsPluginDependencies

  public abstract val logger: Logger

  public companion object Factory {

    public fun create(dependencies: AppDependencies): NavigationComponent {
      // This is app.navigation.NavigationComponent, imported under an alias because it shares this
      // class's simple name; it is returned as this abstract type.
      return NavigationFeatureComponent(dependencies)
    }
  }
}
