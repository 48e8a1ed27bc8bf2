/*
 * Gathers the three inputs of DebugApplicationPluginDependencies, a BaseUrlSource, a
 * DebugSettingsConfig and a ContextProvider, and passes them in that order to the module's
 * provideDebugApplicationPluginDependencies. The second and third are the types SettingsFactory2
 * and DataSourceFactory2 produce. SessionFactory feeds the result, together with a Context, into
 * the debug plugin. get() resolves the providers first to third before provideStateHolder makes
 * the checked module call.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.BaseUrlSource;
import debug.ContextProvider;
import debug.DebugApplicationPluginDependencies;
import debug.DebugSettingsConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateHolderFactory implements Factory<DebugApplicationPluginDependencies> {
  private final DebugApplicationModule module;

  /**
   * first, second and third mean nothing beyond their position in the module call.
   */
  private final Provider<BaseUrlSource> firstProvider;

  private final Provider<DebugSettingsConfig> secondProvider;

  private final Provider<ContextProvider> thirdProvider;

  public StateHolderFactory(DebugApplicationModule module, Provider<BaseUrlSource> firstProvider,
      Provider<DebugSettingsConfig> secondProvider, Provider<ContextProvider> thirdProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static StateHolderFactory create(DebugApplicationModule module,
      Provider<BaseUrlSource> firstProvider, Provider<DebugSettingsConfig> secondProvider,
      Provider<ContextProvider> thirdProvider) {
    return new StateHolderFactory(module, firstProvider, secondProvider, thirdProvider);
  }

  public static DebugApplicationPluginDependencies provideStateHolder(
      DebugApplicationModule module, BaseUrlSource first, DebugSettingsConfig second,
      ContextProvider third) {
    return Preconditions.checkNotNullFromProvides(module.provideDebugApplicationPluginDependencies(first, second, third));
  }

  @Override
  public DebugApplicationPluginDependencies get() {
    // Evaluated left to right, so an exception from firstProvider stops the other two from being
    // queried.
    return provideStateHolder(module, firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
