/*
 * Builds a PushMessagesAuthAdapter around an AuthRepository by calling its constructor directly.
 * The adapter is one of the inputs CoreServiceFactory takes. Each get() creates a new adapter.
 */
package uz.uzum.tezkor.courier.di.application;

import auth.AuthRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionHolderFactory implements Factory<PushMessagesAuthAdapter> {
  private final dagger.internal.Provider<AuthRepository> sessionProvider;

  public SessionHolderFactory(dagger.internal.Provider<AuthRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SessionHolderFactory create(
      dagger.internal.Provider<AuthRepository> sessionProvider) {
    return new SessionHolderFactory(sessionProvider);
  }

  public static PushMessagesAuthAdapter provideInstance(AuthRepository session) {
    // No null check is needed here, because a constructor call never returns null.
    return new PushMessagesAuthAdapter(session);
  }

  @Override
  public PushMessagesAuthAdapter get() {
    return provideInstance(sessionProvider.get());
  }
}
