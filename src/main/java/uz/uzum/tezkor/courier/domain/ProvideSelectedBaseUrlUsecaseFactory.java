/*
 * Supplies GetSelectedBaseUrlUsecase from four String providers, each resolved on every get() and
 * forwarded positionally to the constructor. BaseUrlProviderFactory and
 * RemoteAuthConfigRepositoryFactory both take this use case type as an input.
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
public final class ProvideSelectedBaseUrlUsecaseFactory implements Factory<GetSelectedBaseUrlUsecase> {
  // All four fields share the type Provider<String>, so the compiler cannot catch swapped
  // arguments. Passing the providers to the constructor in a different order silently changes
  // which string lands in which constructor slot.
  private final Provider<String> firstProvider;

  private final Provider<String> secondProvider;

  private final Provider<String> thirdProvider;

  private final Provider<String> fourthProvider;

  public ProvideSelectedBaseUrlUsecaseFactory(Provider<String> firstProvider,
      Provider<String> secondProvider, Provider<String> thirdProvider,
      Provider<String> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public GetSelectedBaseUrlUsecase get() {
    // Resolves first through fourth in that order and builds a new use case on each call.
    return provideSelectedBaseUrlUsecase(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static ProvideSelectedBaseUrlUsecaseFactory create(Provider<String> firstProvider,
      Provider<String> secondProvider, Provider<String> thirdProvider,
      Provider<String> fourthProvider) {
    return new ProvideSelectedBaseUrlUsecaseFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  // Hands the four strings to the constructor in the same order received, without a null check.
  public static GetSelectedBaseUrlUsecase provideSelectedBaseUrlUsecase(String first, String second,
      String third, String fourth) {
    return new GetSelectedBaseUrlUsecase(first, second, third, fourth);
  }
}
