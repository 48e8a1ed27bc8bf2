/*
 * Obtains a TranslateUseCase from TranslateModule.provideTranslateUseCase, passing a TranslateApi
 * read from the provider on every get call. The module instance is fixed at construction. Dagger's
 * null check turns a null use case into NullPointerException.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.network.translate.TranslateApi;
import uz.uzum.tezkor.courier.translate.TranslateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TranslateUseCaseFactory implements Factory<TranslateUseCase> {
  /**
   * Holds the module itself, not a provider, despite the name.
   */
  private TranslateModule moduleProvider;

  /**
   * Must yield a TranslateApi; the name says repository, but the cast requires the API type.
   */
  private Provider repositoryProvider;

  public TranslateUseCaseFactory(TranslateModule moduleProvider, Provider repositoryProvider) {
    this.moduleProvider = moduleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static TranslateUseCaseFactory create(TranslateModule moduleProvider, Provider repositoryProvider) {
    return new TranslateUseCaseFactory(moduleProvider, repositoryProvider);
  }

  @Override
  public TranslateUseCase get() {
    return provideTranslateUseCase(moduleProvider, (TranslateApi) repositoryProvider.get());
  }

  public static TranslateUseCase provideTranslateUseCase(TranslateModule instance,
      TranslateApi repository) { return Preconditions.checkNotNullFromProvides(instance.provideTranslateUseCase(repository)); }
}
