/*
 * Builds a new AuthHandler around the AuthRepository fetched from its provider on every get call.
 * The result type is what ProvideUiTestClientFactory passes to the UI-test module.
 */
package uz.uzum.tezkor.courier.di.activity;

import auth.AuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory2 implements Factory<AuthHandler> {
  /**
   * Must yield an AuthRepository for the cast in get to succeed.
   */
  private final Provider sourceProvider;

  public ViewModelFactory2(Provider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AuthHandler get() {
    return newViewModel((AuthRepository) sourceProvider.get());
  }

  public static ViewModelFactory2 create(Provider sourceProvider) {
    return new ViewModelFactory2(sourceProvider);
  }

  public static AuthHandler newViewModel(AuthRepository repository) { return new AuthHandler(repository); }
}
