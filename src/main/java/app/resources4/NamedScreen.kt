/*
 * Exposes one non-null title, supplied as AppDependencies.preferences.
 */
package app.resources4

public interface NamedScreen {
  public val title: String

}
