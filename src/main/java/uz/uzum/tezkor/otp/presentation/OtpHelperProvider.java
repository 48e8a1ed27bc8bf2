/*
 * Creates ResendTextFactory from a StringResolver by direct construction. The resolver provider is
 * fixed at construction, and each get call asks it again and wraps the result in a new factory.
 */
package uz.uzum.tezkor.otp.presentation;

import app.device.StringResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtpHelperProvider implements Factory<ResendTextFactory> {
  private Provider<StringResolver> storageProvider;

  public OtpHelperProvider(Provider<StringResolver> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ResendTextFactory get() {
    return provideOtpHelper(storageProvider.get());
  }

  /**
   * The component builds the same object inline in its presenter method, using a resolver made
   * from its context.
   */
  public static ResendTextFactory provideOtpHelper(StringResolver storage) {
    return new ResendTextFactory(storage);
  }
}
