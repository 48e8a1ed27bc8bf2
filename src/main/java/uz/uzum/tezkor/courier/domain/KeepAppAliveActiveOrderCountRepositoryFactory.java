/*
 * Supplies KeepAppAliveServiceActiveOrderCountRepositoryImpl, which this factory's name shortens.
 * get() builds it from the FlowWithFlag its provider yields.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.FlowWithFlag;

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
public final class KeepAppAliveActiveOrderCountRepositoryFactory implements Factory<KeepAppAliveServiceActiveOrderCountRepositoryImpl> {
  private final Provider<FlowWithFlag> flowWithFlagProvider;

  public KeepAppAliveActiveOrderCountRepositoryFactory(
      Provider<FlowWithFlag> flowWithFlagProvider) {
    this.flowWithFlagProvider = flowWithFlagProvider;
  }

  @Override
  public KeepAppAliveServiceActiveOrderCountRepositoryImpl get() {
    // FlowWithFlag is resolved on each call, and a new repository object is constructed every time
    // because nothing is cached here.
    return provideActiveOrderCountRepository(flowWithFlagProvider.get());
  }

  public static KeepAppAliveActiveOrderCountRepositoryFactory create(
      Provider<FlowWithFlag> flowWithFlagProvider) {
    return new KeepAppAliveActiveOrderCountRepositoryFactory(flowWithFlagProvider);
  }

  // Calls the constructor directly, so it cannot return null and no null check is applied.
  public static KeepAppAliveServiceActiveOrderCountRepositoryImpl provideActiveOrderCountRepository(
      FlowWithFlag flowWithFlag) {
    return new KeepAppAliveServiceActiveOrderCountRepositoryImpl(flowWithFlag);
  }
}
