/*
 * Supplies StartAndStopKeepAppAliveServiceUsecase from a FlowSource provider and a
 * KeepAppAliveStartModeConfig provider. Both are resolved on each get() and passed to the
 * constructor in that order. The config type is the product of KeepAppAliveStartModeConfigFactory,
 * and the resulting use case is one of the inputs ProvideActivityScopedTasksFactory takes.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.FlowSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StartAndStopKeepAppAliveServiceUsecaseFactory implements Factory<StartAndStopKeepAppAliveServiceUsecase> {
  private final Provider<FlowSource> flowSourceProvider;

  // Provider of the config that KeepAppAliveStartModeConfigFactory builds from a ConfigSnapshot.
  private final Provider<KeepAppAliveStartModeConfig> keepAppAliveStartModeConfigProvider;

  public StartAndStopKeepAppAliveServiceUsecaseFactory(Provider<FlowSource> flowSourceProvider,
      Provider<KeepAppAliveStartModeConfig> keepAppAliveStartModeConfigProvider) {
    this.flowSourceProvider = flowSourceProvider;
    this.keepAppAliveStartModeConfigProvider = keepAppAliveStartModeConfigProvider;
  }

  @Override
  public StartAndStopKeepAppAliveServiceUsecase get() {
    // FlowSource is resolved before the config. A new use case object is returned on every call
    // because this factory keeps nothing.
    return provideStartAndStopKeepAppAliveServiceUsecase(flowSourceProvider.get(), keepAppAliveStartModeConfigProvider.get());
  }

  public static StartAndStopKeepAppAliveServiceUsecaseFactory create(
      Provider<FlowSource> flowSourceProvider,
      Provider<KeepAppAliveStartModeConfig> keepAppAliveStartModeConfigProvider) {
    return new StartAndStopKeepAppAliveServiceUsecaseFactory(flowSourceProvider, keepAppAliveStartModeConfigProvider);
  }

  // Builds the use case directly from the two values given, without a null check.
  public static StartAndStopKeepAppAliveServiceUsecase provideStartAndStopKeepAppAliveServiceUsecase(
      FlowSource flowSource, KeepAppAliveStartModeConfig keepAppAliveStartModeConfig) {
    return new StartAndStopKeepAppAliveServiceUsecase(flowSource, keepAppAliveStartModeConfig);
  }
}
