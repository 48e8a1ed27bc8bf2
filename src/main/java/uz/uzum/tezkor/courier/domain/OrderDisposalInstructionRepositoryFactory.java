/*
 * Supplies OrderDisposalInstructionRepositoryImpl, built from the OrderDisposalConfig its provider
 * yields. That config type is the product of OrderDisposalConfigFactory.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class OrderDisposalInstructionRepositoryFactory implements Factory<OrderDisposalInstructionRepositoryImpl> {
  private final Provider<OrderDisposalConfig> orderDisposalConfigProvider;

  public OrderDisposalInstructionRepositoryFactory(
      Provider<OrderDisposalConfig> orderDisposalConfigProvider) {
    this.orderDisposalConfigProvider = orderDisposalConfigProvider;
  }

  public static OrderDisposalInstructionRepositoryFactory create(
      Provider<OrderDisposalConfig> orderDisposalConfigProvider) {
    return new OrderDisposalInstructionRepositoryFactory(orderDisposalConfigProvider);
  }

  @Override
  public OrderDisposalInstructionRepositoryImpl get() {
    // The config is resolved on each call rather than once at construction, and every call builds
    // a new repository.
    return provideOrderDisposalInstructionRepository(orderDisposalConfigProvider.get());
  }

  // Calls the constructor directly, so no null check is needed or applied.
  public static OrderDisposalInstructionRepositoryImpl provideOrderDisposalInstructionRepository(
      OrderDisposalConfig orderDisposalConfig) {
    return new OrderDisposalInstructionRepositoryImpl(orderDisposalConfig);
  }
}
