/*
 * Builds a PushMessagesEnvironmentAdapter around a GetSelectedBaseUrlUsecase by calling the
 * adapter's constructor directly, with no module involved. Each get() resolves the use case from
 * its provider and creates a new adapter. The adapter type is one of the inputs CoreServiceFactory
 * takes.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseUrlHolderFactory implements Factory<PushMessagesEnvironmentAdapter> {
  private final dagger.internal.Provider<GetSelectedBaseUrlUsecase> useCaseProvider;

  public BaseUrlHolderFactory(
      dagger.internal.Provider<GetSelectedBaseUrlUsecase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static BaseUrlHolderFactory create(
      dagger.internal.Provider<GetSelectedBaseUrlUsecase> useCaseProvider) {
    return new BaseUrlHolderFactory(useCaseProvider);
  }

  public static PushMessagesEnvironmentAdapter provideInstance(
      GetSelectedBaseUrlUsecase useCase) {
    // There is no null check here, because a constructor call in Java can never yield null.
    return new PushMessagesEnvironmentAdapter(useCase);
  }

  @Override
  public PushMessagesEnvironmentAdapter get() {
    return provideInstance(useCaseProvider.get());
  }
}
