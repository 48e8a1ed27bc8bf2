/*
 * Produces GetFaqUseCase objects: get() asks the stored provider for a LogisticsCouriersApi and
 * passes it to newInstance, which builds a new use case on each call, so the factory itself keeps
 * nothing between calls.
 */
package uz.uzum.tezkor.courier.profile_screen.data.faq;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import uz.uzum.tezkor.courier.data.logistics_couriers.api.LogisticsCouriersApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFaqUseCaseFactory implements Factory<GetFaqUseCase> {
  private final Provider<LogisticsCouriersApi> apiProvider;

  public GetFaqUseCaseFactory(Provider<LogisticsCouriersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetFaqUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static GetFaqUseCaseFactory create(Provider<LogisticsCouriersApi> apiProvider) {
    return new GetFaqUseCaseFactory(apiProvider);
  }

  /**
   * Skips the provider when the caller already holds an api.
   */
  public static GetFaqUseCase newInstance(LogisticsCouriersApi api) {
    return new GetFaqUseCase(api);
  }
}
