/*
 * Supplies SendFaqProgressUseCase objects by pulling a LogisticsCouriersApi from the stored
 * provider inside get() and handing it to newInstance, which calls the constructor; every get()
 * therefore returns a new use case, while create() only wraps the constructor for callers that
 * hold just a provider.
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
public final class SendFaqProgressUseCaseFactory implements Factory<SendFaqProgressUseCase> {
  private final Provider<LogisticsCouriersApi> apiProvider;

  public SendFaqProgressUseCaseFactory(Provider<LogisticsCouriersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SendFaqProgressUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static SendFaqProgressUseCaseFactory create(Provider<LogisticsCouriersApi> apiProvider) {
    return new SendFaqProgressUseCaseFactory(apiProvider);
  }

  public static SendFaqProgressUseCase newInstance(LogisticsCouriersApi api) {
    return new SendFaqProgressUseCase(api);
  }
}
