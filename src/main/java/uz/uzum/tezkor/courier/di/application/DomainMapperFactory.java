/*
 * Turns the concrete DoubleConfigDebugSettingsImpl into its DoubleConfigDebugSettings type through
 * the module's bindDebugSettingsRepository, giving CourierMapperFactory the input it needs. get()
 * resolves the implementation from inputProvider. provideDomainMapper then calls the module and
 * throws NullPointerException if it returns null.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import config.DoubleConfigDebugSettings;
import uz.uzum.tezkor.courier.domain.DoubleConfigDebugSettingsImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainMapperFactory implements Factory<DoubleConfigDebugSettings> {
  private final UiTestInitializerApplicationModule module;

  private final Provider<DoubleConfigDebugSettingsImpl> inputProvider;

  public DomainMapperFactory(UiTestInitializerApplicationModule module,
      Provider<DoubleConfigDebugSettingsImpl> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static DomainMapperFactory create(UiTestInitializerApplicationModule module,
      Provider<DoubleConfigDebugSettingsImpl> inputProvider) {
    return new DomainMapperFactory(module, inputProvider);
  }

  public static DoubleConfigDebugSettings provideDomainMapper(
      UiTestInitializerApplicationModule module, DoubleConfigDebugSettingsImpl input) {
    return Preconditions.checkNotNullFromProvides(module.bindDebugSettingsRepository(input));
  }

  @Override
  public DoubleConfigDebugSettings get() {
    // Each call asks inputProvider again; any sharing of the implementation depends on that
    // provider, not on this class.
    return provideDomainMapper(module, inputProvider.get());
  }
}
