/*
 * Wraps an AuthRepository in RalmeFenAuthRepositoryAdapter for injection. The repository is
 * resolved through dataProvider on each request.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.AuthRepository;

/**
 * Uses no module; it constructs RalmeFenAuthRepositoryAdapter directly from the AuthRepository
 * provider, anew on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCourierFactory implements Factory<RalmeFenAuthRepositoryAdapter> {
  private final Provider<AuthRepository> dataProvider;

  public ProvideCourierFactory(Provider<AuthRepository> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public RalmeFenAuthRepositoryAdapter get() {
    return provideCourier(dataProvider.get());
  }

  public static ProvideCourierFactory create(Provider<AuthRepository> dataProvider) {
    return new ProvideCourierFactory(dataProvider);
  }

  public static RalmeFenAuthRepositoryAdapter provideCourier(AuthRepository data) {
    // A constructor call cannot yield null, so no null check wraps it. The repository is passed to
    // the adapter as given.
    return new RalmeFenAuthRepositoryAdapter(data);
  }
}
