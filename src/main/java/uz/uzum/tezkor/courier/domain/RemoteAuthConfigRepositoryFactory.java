/*
 * Supplies RemoteAuthConfigRepository from four providers: ConfigReader, Gson,
 * FirebaseRudderAnalytics and GetSelectedBaseUrlUsecase. Each get() resolves them in that order
 * and passes them positionally to the repository's constructor. The use case is the product of
 * ProvideSelectedBaseUrlUsecaseFactory, so that factory's inputs also feed this repository.
 */
package uz.uzum.tezkor.courier.domain;

import com.google.gson.Gson;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.courier.home.ConfigReader;
import uz.uzum.tezkor.courier.FirebaseRudderAnalytics;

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
public final class RemoteAuthConfigRepositoryFactory implements Factory<RemoteAuthConfigRepository> {
  // The four provider fields correspond one to one with the constructor parameters. A new
  // dependency must be added to the fields, the constructor, create(), get() and the static method
  // in the same position.
  private final Provider<ConfigReader> configReaderProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FirebaseRudderAnalytics> firebaseRudderAnalyticsProvider;

  // The same use case type that BaseUrlProviderFactory consumes; here it is handed to the
  // repository as its last argument.
  private final Provider<GetSelectedBaseUrlUsecase> selectedBaseUrlUsecaseProvider;

  public RemoteAuthConfigRepositoryFactory(Provider<ConfigReader> configReaderProvider,
      Provider<Gson> gsonProvider,
      Provider<FirebaseRudderAnalytics> firebaseRudderAnalyticsProvider,
      Provider<GetSelectedBaseUrlUsecase> selectedBaseUrlUsecaseProvider) {
    this.configReaderProvider = configReaderProvider;
    this.gsonProvider = gsonProvider;
    this.firebaseRudderAnalyticsProvider = firebaseRudderAnalyticsProvider;
    this.selectedBaseUrlUsecaseProvider = selectedBaseUrlUsecaseProvider;
  }

  @Override
  public RemoteAuthConfigRepository get() {
    // Providers run left to right, reader first and use case last. An exception from any of them
    // aborts the call before the repository is constructed, and a successful call always builds a
    // new repository.
    return provideRemoteAuthConfigRepository(configReaderProvider.get(), gsonProvider.get(), firebaseRudderAnalyticsProvider.get(), selectedBaseUrlUsecaseProvider.get());
  }

  public static RemoteAuthConfigRepositoryFactory create(
      Provider<ConfigReader> configReaderProvider, Provider<Gson> gsonProvider,
      Provider<FirebaseRudderAnalytics> firebaseRudderAnalyticsProvider,
      Provider<GetSelectedBaseUrlUsecase> selectedBaseUrlUsecaseProvider) {
    return new RemoteAuthConfigRepositoryFactory(configReaderProvider, gsonProvider, firebaseRudderAnalyticsProvider, selectedBaseUrlUsecaseProvider);
  }

  // Static path for callers holding all four values; the repository's constructor receives them
  // unchanged and unchecked for null.
  public static RemoteAuthConfigRepository provideRemoteAuthConfigRepository(
      ConfigReader configReader, Gson gson, FirebaseRudderAnalytics firebaseRudderAnalytics,
      GetSelectedBaseUrlUsecase selectedBaseUrlUsecase) {
    return new RemoteAuthConfigRepository(configReader, gson, firebaseRudderAnalytics, selectedBaseUrlUsecase);
  }
}
