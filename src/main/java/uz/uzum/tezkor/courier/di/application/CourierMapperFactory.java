/*
 * Builds UiTestInitializerApplicationDependencies through the module's
 * provideUiTestInitializerDependencies, from a DoubleConfigDebugSettings, the type
 * DomainMapperFactory yields. get() resolves the settings from inputProvider and passes them to
 * the static provideCourierMapper. That method makes the module call and makes sure the module
 * never hands back null.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import config.DoubleConfigDebugSettings;
import uitest.UiTestInitializerApplicationDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierMapperFactory implements Factory<UiTestInitializerApplicationDependencies> {
  private final UiTestInitializerApplicationModule module;

  private final Provider<DoubleConfigDebugSettings> inputProvider;

  public CourierMapperFactory(UiTestInitializerApplicationModule module,
      Provider<DoubleConfigDebugSettings> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  public static CourierMapperFactory create(UiTestInitializerApplicationModule module,
      Provider<DoubleConfigDebugSettings> inputProvider) {
    return new CourierMapperFactory(module, inputProvider);
  }

  /**
   * Works without a factory instance; a null from the module becomes a NullPointerException here.
   */
  public static UiTestInitializerApplicationDependencies provideCourierMapper(
      UiTestInitializerApplicationModule module, DoubleConfigDebugSettings input) {
    return Preconditions.checkNotNullFromProvides(module.provideUiTestInitializerDependencies(input));
  }

  @Override
  public UiTestInitializerApplicationDependencies get() {
    return provideCourierMapper(module, inputProvider.get());
  }
}
