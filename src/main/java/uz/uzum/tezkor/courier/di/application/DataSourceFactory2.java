/*
 * Exposes a ContextHolder as the debug ContextProvider through the module's
 * bindDebugApplicationConfig; that ContextProvider is the third input StateHolderFactory consumes.
 * get() obtains the holder from inputProvider, and the static provideDataSource makes the module
 * call with a null check.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.ContextProvider;
import uz.uzum.tezkor.courier.domain.ContextHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory2 implements Factory<ContextProvider> {
  private final DebugApplicationModule module;

  private final Provider<ContextHolder> inputProvider;

  public DataSourceFactory2(DebugApplicationModule module,
      Provider<ContextHolder> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static DataSourceFactory2 create(DebugApplicationModule module,
      Provider<ContextHolder> inputProvider) {
    return new DataSourceFactory2(module, inputProvider);
  }

  /**
   * Returns whatever the module returns for the holder, or throws NullPointerException if that is
   * null.
   */
  public static ContextProvider provideDataSource(DebugApplicationModule module,
      ContextHolder input) {
    return Preconditions.checkNotNullFromProvides(module.bindDebugApplicationConfig(input));
  }

  @Override
  public ContextProvider get() {
    return provideDataSource(module, inputProvider.get());
  }
}
