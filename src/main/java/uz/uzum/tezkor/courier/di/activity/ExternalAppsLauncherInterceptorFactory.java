/*
 * Dagger factory that exposes a UiTestExternalAppsLauncherInterceptor under the
 * ExternalAppsLauncherInterceptor type. It passes the interceptor through the module's
 * provideUiTestExternalAppsLauncherInterceptor method and rejects a null result.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uitest.UiTestExternalAppsLauncherInterceptor;
import uz.uzum.tezkor.courier.external_apps.ExternalAppsLauncherInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalAppsLauncherInterceptorFactory implements Factory<ExternalAppsLauncherInterceptor> {
  /**
   * Both fields are final and set once in the constructor, so a factory always delegates to the
   * same module and provider.
   */
  private final ExternalAppsActivityModule module;

  private final Provider<UiTestExternalAppsLauncherInterceptor> provider;

  public ExternalAppsLauncherInterceptorFactory(ExternalAppsActivityModule module,
      Provider<UiTestExternalAppsLauncherInterceptor> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ExternalAppsLauncherInterceptorFactory create(ExternalAppsActivityModule module,
      Provider<UiTestExternalAppsLauncherInterceptor> provider) {
    return new ExternalAppsLauncherInterceptorFactory(module, provider);
  }

  /**
   * The argument's type differs from the returned type, and the module method is what maps one to
   * the other. A null from it throws NullPointerException.
   */
  public static ExternalAppsLauncherInterceptor provideExternalAppsLauncherInterceptor(
      ExternalAppsActivityModule module, UiTestExternalAppsLauncherInterceptor arg) {
    return Preconditions.checkNotNullFromProvides(module.provideUiTestExternalAppsLauncherInterceptor(arg));
  }

  @Override
  public ExternalAppsLauncherInterceptor get() {
    return provideExternalAppsLauncherInterceptor(module, provider.get());
  }
}
