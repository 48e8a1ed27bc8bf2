/*
 * Adapts the domain DebugSettings into a DebugSettingsConfig through the module's
 * bindDebugSettingsConfig. get() resolves DebugSettings from inputProvider and passes it to the
 * static provideSettings, which makes the module call and throws NullPointerException if the
 * module returns null. Nothing is cached, so each call repeats the lookup.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugSettingsConfig;
import uz.uzum.tezkor.courier.domain.DebugSettings;

/**
 * Exposes DebugSettings as the DebugSettingsConfig that StateHolderFactory takes as its
 * second input.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsFactory2 implements Factory<DebugSettingsConfig> {
  private final DebugApplicationModule module;

  private final Provider<DebugSettings> inputProvider;

  public SettingsFactory2(DebugApplicationModule module, Provider<DebugSettings> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static SettingsFactory2 create(DebugApplicationModule module,
      Provider<DebugSettings> inputProvider) {
    return new SettingsFactory2(module, inputProvider);
  }

  /**
   * Can be called directly with a DebugSettings already in hand, bypassing the provider.
   */
  public static DebugSettingsConfig provideSettings(DebugApplicationModule module,
      DebugSettings input) {
    return Preconditions.checkNotNullFromProvides(module.bindDebugSettingsConfig(input));
  }

  @Override
  public DebugSettingsConfig get() {
    return provideSettings(module, inputProvider.get());
  }
}
