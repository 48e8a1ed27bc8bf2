/*
 * Exposes one boolean flag, supplied as AppDependencies.featureToggles.
 */
package app.resources4

public interface FeatureToggle {
  public val isEnabled: Boolean
}
