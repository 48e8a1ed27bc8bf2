/*
 * Turns three injected strings into the DebugSetting.BaseUrlDebugSetting through
 * DebugApplicationModule. All three providers share the type Provider<String>, so the compiler
 * cannot catch swapped arguments, and only the positional order keeps each string in its slot.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;
import debug.DebugSetting;

/**
 * Builds the DebugSetting.BaseUrlDebugSetting from three strings through provideBaseUrlSetting.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsFactory implements Factory<DebugSetting.BaseUrlDebugSetting> {
  private final DebugApplicationModule authModule;

  private final Provider<String> clientIdProvider;

  private final Provider<String> clientSecretProvider;

  private final Provider<String> scopeProvider;

  /**
   * The constructor stores the providers in the same positions it receives them. Passing them in a
   * different order silently swaps the clientId, clientSecret and scope values.
   */
  public CredentialsFactory(DebugApplicationModule authModule, Provider<String> clientIdProvider,
      Provider<String> clientSecretProvider, Provider<String> scopeProvider) {
    this.authModule = authModule;
    this.clientIdProvider = clientIdProvider;
    this.clientSecretProvider = clientSecretProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public DebugSetting.BaseUrlDebugSetting get() {
    // The order must stay clientId, clientSecret, scope, matching provideBaseUrlSetting.
    return provideCredentials(authModule, clientIdProvider.get(), clientSecretProvider.get(), scopeProvider.get());
  }

  /**
   * create forwards its arguments unchanged and in the same order, so both construction paths
   * place the strings identically.
   */
  public static CredentialsFactory create(DebugApplicationModule authModule,
      Provider<String> clientIdProvider, Provider<String> clientSecretProvider,
      Provider<String> scopeProvider) {
    return new CredentialsFactory(authModule, clientIdProvider, clientSecretProvider, scopeProvider);
  }

  /**
   * A null from provideBaseUrlSetting throws NullPointerException.
   */
  public static DebugSetting.BaseUrlDebugSetting provideCredentials(DebugApplicationModule instance,
      String clientId, String clientSecret, String scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlSetting(clientId, clientSecret, scope));
  }
}
