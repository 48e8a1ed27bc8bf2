/*
 * Gives access to a NavigationComponent instance.
 */
package app.resources4

public interface NavigationProvider {
  public val component: NavigationComponent
}
