/*
 * Supplies BaseUrlProviderImpl from a String provider and a GetSelectedBaseUrlUsecase provider.
 * Both are resolved on each get() and passed in that order to the constructor. The use case is the
 * type that ProvideSelectedBaseUrlUsecaseFactory produces.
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
public final class BaseUrlProviderFactory implements Factory<BaseUrlProviderImpl> {
  // Any String provider is accepted; which one the caller passes decides the string value handed
  // to BaseUrlProviderImpl.
  private final Provider<String> baseUrlProvider;

  private final Provider<GetSelectedBaseUrlUsecase> selectedBaseUrlUsecaseProvider;

  public BaseUrlProviderFactory(Provider<String> baseUrlProvider,
      Provider<GetSelectedBaseUrlUsecase> selectedBaseUrlUsecaseProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.selectedBaseUrlUsecaseProvider = selectedBaseUrlUsecaseProvider;
  }

  @Override
  public BaseUrlProviderImpl get() {
    // The string is resolved before the use case. A new BaseUrlProviderImpl is built on each call
    // because nothing is stored.
    return provideBaseUrlProvider(baseUrlProvider.get(), selectedBaseUrlUsecaseProvider.get());
  }

  public static BaseUrlProviderFactory create(Provider<String> baseUrlProvider,
      Provider<GetSelectedBaseUrlUsecase> selectedBaseUrlUsecaseProvider) {
    return new BaseUrlProviderFactory(baseUrlProvider, selectedBaseUrlUsecaseProvider);
  }

  // Static path for callers that already hold both values; it calls the constructor directly, with
  // no null check.
  public static BaseUrlProviderImpl provideBaseUrlProvider(String baseUrl,
      GetSelectedBaseUrlUsecase selectedBaseUrlUsecase) {
    return new BaseUrlProviderImpl(baseUrl, selectedBaseUrlUsecase);
  }
}
