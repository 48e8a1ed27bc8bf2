package zendesk.analyticskit.android.internal.di

import javax.inject.Scope

/**
 * An identifying scope for everything inside the Component, so Dagger can uniquely identify
 * the scope.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class ComponentScope
