/*
 * Builds CodesViewModelImpl from a CodesUseCase, a CodeItemMapper and a StringResolver. The
 * factory holds one provider per argument, and create is a static alias for the constructor. get()
 * pulls all three values and passes them to newInstance, which calls the view model's constructor.
 */
package uz.uzum.tezkor.codes.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.device.StringResolver;
import uz.uzum.tezkor.codes.domain.CodesUseCase;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CodesViewModelImplFactory implements Factory<CodesViewModelImpl> {
  private Provider<CodesUseCase> useCaseProvider;

  private Provider<CodeItemMapper> mapperProvider;

  private Provider<StringResolver> stringResolverProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved at construction
   * time.
   */
  public CodesViewModelImplFactory(Provider<CodesUseCase> useCaseProvider,
      Provider<CodeItemMapper> mapperProvider, Provider<StringResolver> stringResolverProvider) {
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  public static CodesViewModelImplFactory create(Provider<CodesUseCase> useCaseProvider,
      Provider<CodeItemMapper> mapperProvider, Provider<StringResolver> stringResolverProvider) {
    return new CodesViewModelImplFactory(useCaseProvider, mapperProvider, stringResolverProvider);
  }

  @Override
  public CodesViewModelImpl get() {
    // The providers are read in argument order on each call, so every get() returns a new view
    // model built from what the providers give at that moment.
    return newInstance(useCaseProvider.get(), mapperProvider.get(), stringResolverProvider.get());
  }

  public static CodesViewModelImpl newInstance(CodesUseCase useCase, CodeItemMapper mapper,
      StringResolver stringResolver) {
    return new CodesViewModelImpl(useCase, mapper, stringResolver);
  }
}
