/*
 * Builds a fresh DebugBaseUrlRepositoryImpl around a GetSelectedBaseUrlUsecase each time get is
 * called. The instance method pulls the use case from the stored provider and hands it to the
 * static builder, which can also be called directly.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseUrlViewModelFactory implements Factory<DebugBaseUrlRepositoryImpl> {
  /**
   * Read on every get call, so each repository receives whatever use case this provider returns at
   * that moment.
   */
  private final Provider usecaseProvider;

  public BaseUrlViewModelFactory(Provider usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  @Override
  public DebugBaseUrlRepositoryImpl get() {
    return newBaseUrlViewModel((GetSelectedBaseUrlUsecase) usecaseProvider.get());
  }

  public static BaseUrlViewModelFactory create(Provider usecaseProvider) {
    return new BaseUrlViewModelFactory(usecaseProvider);
  }

  public static DebugBaseUrlRepositoryImpl newBaseUrlViewModel(
      GetSelectedBaseUrlUsecase usecase) { return new DebugBaseUrlRepositoryImpl(usecase); }
}
