/*
 * Supplies an ExternalAppsApplicationPlugin by calling SessionStoreModule.provideSessionStore,
 * with no other input. The module is asked again on every get().
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.settings.ExternalAppsApplicationPlugin;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseFactory implements Factory<ExternalAppsApplicationPlugin> {
  private final SessionStoreModule component;

  public DatabaseFactory(SessionStoreModule component) {
    this.component = component;
  }

  public static DatabaseFactory create(SessionStoreModule component) {
    return new DatabaseFactory(component);
  }

  public static ExternalAppsApplicationPlugin provideInstance(SessionStoreModule component) {
    // The module method's result is returned as an ExternalAppsApplicationPlugin. A null return
    // throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(component.provideSessionStore());
  }

  @Override
  public ExternalAppsApplicationPlugin get() {
    return provideInstance(component);
  }
}
