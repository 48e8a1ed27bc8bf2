/*
 * Supplies ExternalAppsDependencies built by
 * ExternalAppsActivityModule.createExternalAppsDependencies from a Context, an
 * ExternalAppsLauncherInterceptor and a ConfigSnapshot. get() fetches those three from its
 * providers on each call, in that order, and routes them with the held module through
 * provideInterceptor. The Preconditions check there turns a null module result into a
 * NullPointerException.
 */
package uz.uzum.tezkor.courier.di.activity;

import android.content.Context;

import app.courier.settings.ExternalAppsDependencies;
import app.courier.home.ConfigSnapshot;
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class ExternalAppsInterceptorFactory
    implements dagger.internal.Factory<ExternalAppsDependencies> {
  private final ExternalAppsActivityModule componentProvider;

  /**
   * Yields the Context. get() casts its value, so any other type fails there with
   * ClassCastException.
   */
  private final dagger.internal.Provider activityProvider;

  /**
   * Yields the ExternalAppsLauncherInterceptor passed as the second module argument.
   */
  private final dagger.internal.Provider argProvider;

  /**
   * Yields the ConfigSnapshot, which is the last module argument.
   */
  private final dagger.internal.Provider mainActivityProvider;

  public ExternalAppsInterceptorFactory(ExternalAppsActivityModule componentProvider,
      dagger.internal.Provider activityProvider,
      dagger.internal.Provider argProvider, dagger.internal.Provider mainActivityProvider) {
    this.componentProvider = componentProvider;
    this.activityProvider = activityProvider;
    this.argProvider = argProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public ExternalAppsDependencies get() {
    return provideInterceptor(componentProvider, (Context) activityProvider.get(),
        (ExternalAppsLauncherInterceptor) argProvider.get(), (ConfigSnapshot) mainActivityProvider.get());
  }

  /**
   * Builds the same factory as the constructor; its parameter order must match the constructor's.
   */
  public static ExternalAppsInterceptorFactory create(
      ExternalAppsActivityModule componentProvider, dagger.internal.Provider activityProvider,
      dagger.internal.Provider argProvider, dagger.internal.Provider mainActivityProvider) {
    return new ExternalAppsInterceptorFactory(componentProvider, activityProvider, argProvider, mainActivityProvider);
  }

  public static ExternalAppsDependencies provideInterceptor(
      ExternalAppsActivityModule instance, Context context,
      ExternalAppsLauncherInterceptor interceptor, ConfigSnapshot configSnapshot) {
    return (ExternalAppsDependencies) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createExternalAppsDependencies(context, interceptor, configSnapshot));
  }
}
