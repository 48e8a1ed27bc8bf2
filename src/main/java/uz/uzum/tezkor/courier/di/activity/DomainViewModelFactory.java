/*
 * Supplies ApplicationIdInfoImpl instances, each built from an AppVersionProvider fetched from the
 * held provider. Nothing is cached, so every get call produces a distinct instance.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.AppVersionProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainViewModelFactory implements Factory<ApplicationIdInfoImpl> {
  /**
   * Despite its name, this provider must yield an AppVersionProvider, as the cast in get requires.
   */
  private Provider useCaseProvider;

  public DomainViewModelFactory(Provider useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static DomainViewModelFactory create(Provider useCaseProvider) {
    return new DomainViewModelFactory(useCaseProvider);
  }

  @Override
  public ApplicationIdInfoImpl get() {
    return newDomainViewModel((AppVersionProvider) useCaseProvider.get());
  }

  public static ApplicationIdInfoImpl newDomainViewModel(
      AppVersionProvider useCaseProvider) { return new ApplicationIdInfoImpl(useCaseProvider); }
}
