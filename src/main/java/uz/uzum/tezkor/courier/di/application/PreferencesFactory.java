/*
 * Builds the DebugNetworkInterceptor from the DebugApplicationPlugin that sessionProvider
 * supplies, through the module's provideDebugNetworkInterceptor. get() fetches the plugin first
 * and passes it to the static providePreferences, which makes the module call and rejects null.
 * Each call repeats both steps.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugApplicationPlugin;
import debug.DebugNetworkInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferencesFactory implements Factory<DebugNetworkInterceptor> {
  private DebugApplicationModule module;

  private Provider<DebugApplicationPlugin> sessionProvider;

  public PreferencesFactory(DebugApplicationModule module, Provider<DebugApplicationPlugin> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static PreferencesFactory create(DebugApplicationModule module, Provider<DebugApplicationPlugin> sessionProvider) {
    return new PreferencesFactory(module, sessionProvider);
  }
  /**
   * The input parameter is the plugin; a null interceptor from the module throws
   * NullPointerException.
   */
  public static DebugNetworkInterceptor providePreferences(DebugApplicationModule module,
      DebugApplicationPlugin input) {
    return Preconditions.checkNotNullFromProvides(module.provideDebugNetworkInterceptor(input));
  }

  @Override
  public DebugNetworkInterceptor get() {
    return providePreferences(module, sessionProvider.get());
  }
}
