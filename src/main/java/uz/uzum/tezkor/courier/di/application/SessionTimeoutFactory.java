/*
 * Turns a NetworkTimeoutProvider into a timeout value through
 * NetworkModule2.provideNetworkTimeout. Its Long output matches the Provider<Long> that both
 * OkHttpClient factories take.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import uz.uzum.tezkor.courier.domain.NetworkTimeoutProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionTimeoutFactory implements Factory<Long> {
  private final NetworkModule2 networkModule;

  private final Provider<NetworkTimeoutProvider> sessionProvider;

  public SessionTimeoutFactory(NetworkModule2 networkModule,
      Provider<NetworkTimeoutProvider> sessionProvider) {
    this.networkModule = networkModule;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Long get() {
    // provideSessionTimeout returns a primitive long that is autoboxed here; for example, 30
    // becomes Long 30.
    return provideSessionTimeout(networkModule, sessionProvider.get());
  }

  public static SessionTimeoutFactory create(NetworkModule2 networkModule,
      Provider<NetworkTimeoutProvider> sessionProvider) {
    return new SessionTimeoutFactory(networkModule, sessionProvider);
  }

  public static long provideSessionTimeout(NetworkModule2 instance,
      NetworkTimeoutProvider session) {
    // There is no null check, since a primitive long cannot be null.
    return instance.provideNetworkTimeout(session);
  }
}
